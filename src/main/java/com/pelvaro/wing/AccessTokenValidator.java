package com.pelvaro.wing;

import com.pelvaro.authentication.tokens.AccessToken;
import com.pelvaro.authentication.tokens.SIDBasedToken;

/**
 * Both checks return an AccessTokenValidity bundle rather than a boolean. A token that cannot be
 * decoded throws SourceIOException instead of yielding a result.
 */
public abstract interface AccessTokenValidator {

/**
 * Analyzes an access token and determines its expiry.
 * 
 * @param token the token to be analyzed
 * @return Bundle of information specifying expiry
 * @throws SourceIOException in case of token decoding errors 
 */	
AccessTokenValidity checkAccessTokenWithExpiry(AccessToken token) throws SourceIOException;


/**
 * Checks whether an access token is valid based on its account information.
 * 
 * @param accountInfo the token to be checked
 * @return Bundle of information specifying validity
 * @throws SourceIOException in case of token decoding errors
 */
AccessTokenValidity checkAccessTokenWithAccountInfo(SIDBasedToken accountInfo) throws SourceIOException;

}
