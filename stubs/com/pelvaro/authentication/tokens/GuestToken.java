/*
 * Stand-in for outside code: the authentication library's token of the anonymous user. See
 * README.md.
 */
package com.pelvaro.authentication.tokens;

/**
 * The token of the anonymous user.
 */
public class GuestToken extends AccessToken
{
    public GuestToken()
    {
        super("anonymous");
    }
}
