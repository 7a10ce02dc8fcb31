/*
 * Type-safe constant for MPS address resolution; the private constructor leaves DNS_PORT as the
 * only instance, so instances can be compared by identity.
 */
package com.pelvaro.wing.config;

/**
 * The way addresses are resolved for the MPS protocol.
 */
public class MPSAddressingType
{
    private String name = null;

    private MPSAddressingType(String name)
    {
        this.name = name;
    }

    public final static MPSAddressingType DNS_PORT = new MPSAddressingType("dns-port");

    public String toString()
    {
        return name;
    }
}
