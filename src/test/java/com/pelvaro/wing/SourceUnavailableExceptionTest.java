/*
 * Tests that SourceUnavailableException, a SourceIOException, keeps its message with or without a
 * cause and returns the very cause it was given.
 */
package com.pelvaro.wing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;

import org.junit.Test;

public class SourceUnavailableExceptionTest
{
    @Test
    public void keepsItsMessageWithOrWithoutACause()
    {
        assertEquals("no XML service", new SourceUnavailableException("no XML service").getMessage());

        IOException cause = new IOException();
        SourceIOException e = new SourceUnavailableException("ticket refused", cause);
        assertEquals("ticket refused", e.getMessage());
        assertSame(cause, e.getCause());
    }
}
