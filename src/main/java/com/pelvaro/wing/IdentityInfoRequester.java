/*
 * Declares one operation filling user identity information into a SIDBasedToken.
 */
package com.pelvaro.wing;

import com.pelvaro.authentication.tokens.SIDBasedToken;

public interface IdentityInfoRequester
{
	void fillInUserIdentityInfo( SIDBasedToken t ) throws SourceIOException ;
}
