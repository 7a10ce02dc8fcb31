/*
 * Connection route that only records whether the server's alternate address is used; the flag is
 * fixed at construction.
 */
package com.pelvaro.wing.config;

/**
 * A direct connection route to the server.
 */
public final class SimpleConnectionRoute implements ConnectionRoute
{
    /**
     * @param useAlternateAddress
     *            whether to connect to the server's alternate address
     */
    public SimpleConnectionRoute(boolean useAlternateAddress)
    {
        this.useAlternateAddress = useAlternateAddress;
    }

    public boolean getUseAlternateAddress()
    {
        return useAlternateAddress;
    }

    //****************************************************************
    // Object Override
    //****************************************************************

    public boolean equals(Object obj)
    {
        // Two routes are equal when both are SimpleConnectionRoute and their flags match; a null
        // argument fails the instanceof test.
        return (obj instanceof SimpleConnectionRoute)
            && useAlternateAddress == ((SimpleConnectionRoute) obj).useAlternateAddress;
    }

    public int hashCode()
    {
        // Maps false to 0 and true to 1, so routes that are equal have the same hash code.
        return useAlternateAddress ? 1 : 0;
    }

    /** Whether or not to use the server's alternate address */
    private boolean useAlternateAddress = false;
};
