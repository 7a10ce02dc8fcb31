/*
 * Signals that a desktop cannot be provided, holding a DesktopUnavailableErrorType for callers and
 * passing the fixed text "Desktop unavailable" to ResourceUnavailableException.
 */
package com.pelvaro.wing;

import com.pelvaro.wing.types.DesktopUnavailableErrorType;

public class DesktopUnavailableException extends ResourceUnavailableException
{
    private DesktopUnavailableErrorType errorType = null;
    
    public DesktopUnavailableException (DesktopUnavailableErrorType errorType)
    {
        // Delegates with a null cause, so both constructors store the error type through one path.
        this(errorType, null);
    }
    
    public DesktopUnavailableException (DesktopUnavailableErrorType errorType, Throwable cause)
    {
        super ("Desktop unavailable", null, cause);
        this.errorType = errorType;
    }
    
    public DesktopUnavailableErrorType getErrorType()
    {
        return errorType;
    }
}
