/*
 * Checks that fromString maps "0" and "1" to the shared constants by identity, and returns null,
 * not an exception, for any other code.
 */
package com.pelvaro.wing.types;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ClearTypeRemotingTest
{
    @Test
    public void parsesTheTwoOptions()
    {
        assertSame(ClearTypeRemoting.FONT_SMOOTHING_CLIENT_DEFAULT, ClearTypeRemoting.fromString("0"));
        assertSame(ClearTypeRemoting.FONT_SMOOTHING_NONE, ClearTypeRemoting.fromString("1"));
        assertNull(ClearTypeRemoting.fromString("2"));
    }
}
