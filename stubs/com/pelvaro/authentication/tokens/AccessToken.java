/*
 * Stand-in for outside code: the authentication library's user identity token, which this
 * library only holds and prints. See README.md.
 */
package com.pelvaro.authentication.tokens;

/**
 * A token naming the user it was issued for.
 */
public abstract class AccessToken
{
    private final String userIdentity;

    protected AccessToken(String userIdentity)
    {
        this.userIdentity = userIdentity;
    }

    /**
     * @return the identity of the user this token stands for
     */
    public String getUserIdentity()
    {
        return userIdentity;
    }
}
