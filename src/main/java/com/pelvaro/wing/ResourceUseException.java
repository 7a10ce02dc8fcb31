/*
 * Checked exception that carries a message, an optional cause and a description of the resource
 * that failed. The description is stored as given, so getResourceDescription may return null.
 */
package com.pelvaro.wing;

/**
 * Signals a problem using a resource, which the exception describes.
 */
public class ResourceUseException extends Exception
{
    private String resourceDescription = null;

    public ResourceUseException(String msg, String resourceDescription)
    {
        super(msg);
        this.resourceDescription = resourceDescription;
    }

    public ResourceUseException(String msg, String resourceDescription, Throwable cause)
    {
        super(msg, cause);
        this.resourceDescription = resourceDescription;
    }

    /**
     * @return the description of the resource, which may be null
     */
    public String getResourceDescription()
    {
        return resourceDescription;
    }
}
