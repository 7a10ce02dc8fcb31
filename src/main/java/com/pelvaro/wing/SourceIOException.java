/*
 * Checked exception for read failures from a source, with a message and an optional cause.
 */
package com.pelvaro.wing;

/**
 * Signals a failure while reading from a source.
 */
public class SourceIOException extends Exception
{
    public SourceIOException(String msg)
    {
        super(msg);
    }

    public SourceIOException(String msg, Throwable cause)
    {
        super(msg, cause);
    }
}
