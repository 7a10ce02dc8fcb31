package com.pelvaro.wing;

import com.pelvaro.wing.types.ErrorResolution;

/**
 * This exception denotes that the requested resource is known, but
 * it is currently unavailable.
 *
 */

public class ResourceUnavailableException extends ResourceUseException implements ResolvableException
{
    /**
     * Constructor for ResourceUnavailableException.
     * 
     * @param msg
     *            The message associated with the exception.
     * @param resourceDescription
     *            The description of the resource.
     */
    public ResourceUnavailableException(String msg, String resourceDescription)
    {
        super(msg, resourceDescription);
    }

    public ResourceUnavailableException(String serverMsg, String resourceDescription, Throwable e)
    {
        super(serverMsg, resourceDescription, e);
    }

    /**
     * Retrieve the array of ErrorResolution types that this exception defines. If this ResourceUnavailableException
     * was caused by a ResolvableException, then this method will return that exceptions resolutions.
     * @return the suggested resolutions.
     */
    public ErrorResolution[] getSuggestedResolutions()
    {
        // Stays null, not an empty array, when there is no resolvable cause, so callers must check
        // for null.
        ErrorResolution[] resolutions = null;
        Throwable cause = getCause();
        // Only the direct cause is consulted; a cause of this same type delegates again to its own
        // cause.
        if ( (cause != null) && (cause instanceof ResolvableException) )
        {
            ResolvableException resolvable = (ResolvableException)cause;
            resolutions = resolvable.getSuggestedResolutions();
        }
        return resolutions;
    }
    
    /**
     * Test if the supplied resolution is part of the list of suggested resolutions.
     * @param resolution The resolution to test for.
     * @return True if the resolution is suggested, false otherwise.
     */
    public boolean hasSuggestedResolution(ErrorResolution resolution)
    {
        // Stays false when the cause is missing or cannot suggest resolutions.
        boolean retval = false;

        Throwable cause = getCause();
        if ( (cause != null) && (cause instanceof ResolvableException) )
        {
            ResolvableException resolvable = (ResolvableException)cause;
            retval = resolvable.hasSuggestedResolution(resolution);
        }
        return retval;
    }
}
