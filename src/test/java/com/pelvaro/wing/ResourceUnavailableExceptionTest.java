/*
 * Tests that ResourceUnavailableException takes its suggested resolutions from a resolvable cause,
 * even through nested wrapping. When the cause isn't resolvable, or there is no cause, it gives
 * null and false.
 */
package com.pelvaro.wing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelvaro.wing.types.ErrorResolution;

import org.junit.Test;

public class ResourceUnavailableExceptionTest
{
    @Test
    public void suggestsOnlyTheResolutionsOfAResolvableCause()
    {
        // The Resolvable sits two causes down, below a DesktopUnavailableException with a null
        // error type, and its resolutions still surface at the top.
        ResourceUnavailableException cause = new DesktopUnavailableException(null,
            new ResourceUnavailableException("inner", "desk",
                new DesktopUnavailableExceptionTest.Resolvable()));
        ResourceUnavailableException e = new ResourceUnavailableException("outer", "desk", cause);
        assertArrayEquals(new ErrorResolution[] { ErrorResolution.RESTART_DESKTOP },
            e.getSuggestedResolutions());
        assertTrue(e.hasSuggestedResolution(ErrorResolution.RESTART_DESKTOP));

        ResourceUnavailableException plain = new ResourceUnavailableException("outer", "desk",
            new IllegalStateException());
        // A cause that isn't resolvable counts as having no resolutions.
        assertNull(plain.getSuggestedResolutions());
        assertFalse(plain.hasSuggestedResolution(ErrorResolution.RESTART_DESKTOP));
        assertNull(new ResourceUnavailableException("outer", "desk").getSuggestedResolutions());
    }
}
