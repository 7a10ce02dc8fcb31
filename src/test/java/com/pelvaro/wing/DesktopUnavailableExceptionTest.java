/*
 * Tests that DesktopUnavailableException keeps its error type, uses a fixed message, and takes its
 * suggested resolutions from a cause that implements ResolvableException. Resolvable is such a
 * cause, suggests only RESTART_DESKTOP, and is reused by ResourceUnavailableExceptionTest.
 */
package com.pelvaro.wing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.pelvaro.wing.types.DesktopUnavailableErrorType;
import com.pelvaro.wing.types.ErrorResolution;

import org.junit.Test;

public class DesktopUnavailableExceptionTest
{
    /** A cause that suggests restarting the desktop. */
    static class Resolvable extends Exception implements ResolvableException
    {
        public ErrorResolution[] getSuggestedResolutions()
        {
            return new ErrorResolution[] { ErrorResolution.RESTART_DESKTOP };
        }

        public boolean hasSuggestedResolution(ErrorResolution resolution)
        {
            // Compared by identity, so only RESTART_DESKTOP gives true.
            return resolution == ErrorResolution.RESTART_DESKTOP;
        }
    }

    @Test
    public void reportsItsTypeAndTheResolutionsOfItsCause()
    {
        DesktopUnavailableException e = new DesktopUnavailableException(
            DesktopUnavailableErrorType.WORKSTATION_IN_MAINTENANCE, new Resolvable());
        // The message is the same whatever the error type.
        assertEquals("Desktop unavailable", e.getMessage());
        assertSame(DesktopUnavailableErrorType.WORKSTATION_IN_MAINTENANCE, e.getErrorType());
        assertArrayEquals(new ErrorResolution[] { ErrorResolution.RESTART_DESKTOP },
            e.getSuggestedResolutions());

        // With no cause there are no resolutions, and the result is null rather than an empty
        // array.
        assertNull(new DesktopUnavailableException(DesktopUnavailableErrorType.CONNECTION_REFUSED)
            .getSuggestedResolutions());
    }
}
