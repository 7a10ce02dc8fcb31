package com.pelvaro.wing;

import com.pelvaro.wing.types.ErrorResolution;

/**
 * Any Exception which can identify a suggested ErrorResolution is required to implement this interface.
 */
public interface ResolvableException 
{
    /**
     * Retrieve the array of ErrorResolution types that this exception defines.
     * @return the suggested resolutions.
     */
    public ErrorResolution[] getSuggestedResolutions();
    
    /**
     * Test if the supplied resolution is part of the list of suggested resolutions.
     * @param resolution The resolution to test for.
     * @return True if the resolution is suggested, false otherwise.
     */
    public boolean hasSuggestedResolution(ErrorResolution resolution);
}
