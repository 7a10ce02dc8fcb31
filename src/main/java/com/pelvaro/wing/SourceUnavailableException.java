package com.pelvaro.wing;

/**
 * This Exception type represents a problem communicating with an XML Server.
 *
 * When a SourceUnavailableException is used, it should be for any XML communication problem while
 * attempting to read content from an XML Service. This could be something like the XML service not
 * listening, or the delegated ticket being invalid. This should <b>not</b> be used when the source
 * of the failure was not the XML service itself, but local resources such as the host machine
 * running out of sockets. Other types of Throwables should be used for such errors.
 *
 */
public class SourceUnavailableException extends SourceIOException
{
    public SourceUnavailableException(String msg)
    {
        super(msg);
    }
    
    /**
     * Use this form when a lower-level throwable caused the failure, so it is handed on together
     * with the message.
     */
    public SourceUnavailableException(String msg, Throwable throwable)
    {
        super(msg, throwable);
    }
}
