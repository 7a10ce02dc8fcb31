package com.pelvaro.wing;

import java.util.Collection;
import java.util.Map;

/**
 * Interface for account formatting and conversions.
 */
public abstract interface AccountFormatConverter {

    /**
     * Return account information for the given account references.
     *
     * @param accountRefs set of account references
     * @return Map of account information
     */
    public abstract Map getFullAccountInfo(Collection accountRefs) throws SourceIOException ;

}
