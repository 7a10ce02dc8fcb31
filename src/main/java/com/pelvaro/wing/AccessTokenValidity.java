/*
 * Holds the result of checking an access token: a validity flag and an expiry time in epoch
 * milliseconds, both fixed by the constructor and read through getters.
 */
package com.pelvaro.wing;

/**
 * The result of checking an access token: whether it is valid and when it expires.
 */
public class AccessTokenValidity
{
    /**
     * The only constructor always replaces these initial values.
     */
    private boolean valid = false;
    private long expiryTimeMillis = 0;

    /**
     * @param valid whether the token is valid
     * @param expiryTimeMillis when the token expires, in milliseconds since the epoch
     */
    public AccessTokenValidity(boolean valid, long expiryTimeMillis)
    {
        this.valid = valid;
        this.expiryTimeMillis = expiryTimeMillis;
    }

    public boolean isValid()
    {
        return valid;
    }

    /**
     * @return when the token expires, in milliseconds since the epoch
     */
    public long getExpiryTimeMillis()
    {
        return expiryTimeMillis;
    }
}
