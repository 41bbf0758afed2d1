/*
 * Supplies the access token as a ValueProvider by reading AccessTokenStorage on every provide()
 * call, with no caching in this class.
 */
package app.provider2;

import app.provider.ValueProvider;

import auth.AccessTokenStorage;

public final class AccessTokenProvider implements ValueProvider
{
    public AccessTokenProvider(AccessTokenStorage accessTokenStorage) {
        this.accessTokenStorage = accessTokenStorage;
    }
    
    private final AccessTokenStorage accessTokenStorage;

    @Override
    public String provide()
    {
        return accessTokenStorage.getToken();
    }
}
