/*
 * Immutable server address and port for a farm connection. The constructor rejects a null or empty
 * address with IllegalArgumentException, but stores the port as given, with no range check.
 */
package com.pelvaro.wing.config;

/**
 * One server connection of a farm: the server's address and port.
 */
public final class MPSConnectionConfig
{
    public MPSConnectionConfig(String address, int port)
    {
        // Verify that address is non-null and non-empty
        if (address == null || address.length() == 0)
        {
            throw new IllegalArgumentException("Address must be non-null and non-empty");
        }

        // If we get here, then we can set it
        this.address = address;
        this.port = port;
    }

    public String getAddress()
    {
        return address;
    }

    public int getPort()
    {
        return port;
    }

    /** The address of the server */
    private String address = null;

    /** The port of the server */
    private int port = 0;
};
