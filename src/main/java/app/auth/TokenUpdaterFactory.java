/*
 * Dagger factory for TokenUpdater that holds five providers. Four are resolved on each get(), and
 * the UpdateTokenDs provider is passed on as a Provider, so TokenUpdater looks it up on every
 * refresh. create wraps the providers, and newInstance builds from the resolved values.
 */
package app.auth;

import javax.inject.Provider;

import app.session.SessionManager;

import storage.AccessTokenStorage;
import storage.RefreshTokenStorage;

import credentials.DeviceCredentialsStorage;

import datasource.UpdateTokenDs;

import dagger.internal.Factory;

public final class TokenUpdaterFactory implements Factory<TokenUpdater> {

    private final Provider<DeviceCredentialsStorage> deviceCredentialsProvider;
    private final Provider<RefreshTokenStorage> refreshTokenProvider;
    private final Provider<AccessTokenStorage> accessTokenProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<UpdateTokenDs> updateTokenProvider;

    public TokenUpdaterFactory(Provider<DeviceCredentialsStorage> deviceCredentialsProvider, Provider<RefreshTokenStorage> refreshTokenProvider, Provider<AccessTokenStorage> accessTokenProvider, Provider<SessionManager> sessionManagerProvider, Provider<UpdateTokenDs> updateTokenProvider) {
        this.deviceCredentialsProvider = deviceCredentialsProvider;
        this.refreshTokenProvider = refreshTokenProvider;
        this.accessTokenProvider = accessTokenProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.updateTokenProvider = updateTokenProvider;
    }

    /**
     * Static entry point taking the same five providers as the constructor.
     */
    public static TokenUpdaterFactory create(Provider<DeviceCredentialsStorage> deviceCredentialsProvider, Provider<RefreshTokenStorage> refreshTokenProvider, Provider<AccessTokenStorage> accessTokenProvider, Provider<SessionManager> sessionManagerProvider, Provider<UpdateTokenDs> updateTokenProvider) {
        return new TokenUpdaterFactory(deviceCredentialsProvider, refreshTokenProvider, accessTokenProvider, sessionManagerProvider, updateTokenProvider);
    }

    /**
     * Despite the parameter names, only the last argument is a Provider; the first four are ready
     * instances.
     */
    public static TokenUpdater newInstance(DeviceCredentialsStorage deviceCredentialsProvider, RefreshTokenStorage refreshTokenProvider, AccessTokenStorage accessTokenProvider, SessionManager sessionManagerProvider, Provider<UpdateTokenDs> updateTokenProvider) {
        return new TokenUpdater(deviceCredentialsProvider, refreshTokenProvider, accessTokenProvider, sessionManagerProvider, updateTokenProvider);
    }

    @Override
    public TokenUpdater get() {
        // Calls get() on four providers but passes updateTokenProvider itself, matching
        // TokenUpdater's constructor, which takes a Provider in that position. Each call returns a
        // new TokenUpdater.
        return newInstance(deviceCredentialsProvider.get(), refreshTokenProvider.get(), accessTokenProvider.get(), sessionManagerProvider.get(), updateTokenProvider);
    }
}
