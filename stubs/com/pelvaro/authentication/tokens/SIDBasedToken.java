/*
 * Stand-in for outside code: the authentication library's token that names its user by SID. See
 * README.md.
 */
package com.pelvaro.authentication.tokens;

/**
 * A token naming its user by security identifier.
 */
public class SIDBasedToken extends AccessToken
{
    public SIDBasedToken(String sid)
    {
        super(sid);
    }
}
