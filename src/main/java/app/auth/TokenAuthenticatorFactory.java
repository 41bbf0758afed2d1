/*
 * Dagger factory that keeps three providers and builds a new TokenAuthenticator from them on each
 * get(). create wraps the providers in a factory. newInstance builds directly from ready
 * instances, and get() goes through it.
 */
package app.auth;

import app.provider.ActionHandler;
import app.provider.NameProvider;
import app.provider.ValueProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticatorFactory implements Factory<TokenAuthenticator> {

    private final Provider<ValueProvider> accessTokenProvider;
    private final Provider<NameProvider> refreshTokenProvider;
    private final Provider<ActionHandler> authFailHandler;

    public TokenAuthenticatorFactory(Provider<ValueProvider> accessTokenProvider, Provider<NameProvider> refreshTokenProvider, Provider<ActionHandler> authFailHandler) {
        this.accessTokenProvider = accessTokenProvider;
        this.refreshTokenProvider = refreshTokenProvider;
        this.authFailHandler = authFailHandler;
    }

    public static TokenAuthenticatorFactory create(Provider<ValueProvider> accessTokenProvider, Provider<NameProvider> refreshTokenProvider, Provider<ActionHandler> authFailHandler) {
        return new TokenAuthenticatorFactory(accessTokenProvider, refreshTokenProvider, authFailHandler);
    }

    public static TokenAuthenticator newInstance(ValueProvider accessTokenProvider, NameProvider refreshTokenProvider, ActionHandler authFailHandler) {
        return new TokenAuthenticator(accessTokenProvider, refreshTokenProvider, authFailHandler);
    }

    @Override
    public TokenAuthenticator get() {
        // The providers are resolved here rather than in the constructor, so each call takes
        // whatever instances their scoping gives at that moment and returns a new authenticator.
        return newInstance(accessTokenProvider.get(), refreshTokenProvider.get(), authFailHandler.get());
    }
}
