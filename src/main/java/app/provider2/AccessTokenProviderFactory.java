/*
 * Dagger factory for AccessTokenProvider: get() asks the injected Presenter for the storage on
 * each call and wraps it through newInstance, so every get() builds a new AccessTokenProvider;
 * create and newInstance are the static entry points.
 */
package app.provider2;

import auth.AccessTokenStorage;

import inject.Presenter;

import dagger.internal.Factory;

public final class AccessTokenProviderFactory implements Factory<AccessTokenProvider> {
  private final Presenter<AccessTokenStorage> provider;

  public AccessTokenProviderFactory(Presenter<AccessTokenStorage> provider) {
    this.provider = provider;
  }

  @Override
  public AccessTokenProvider get() {
    return newInstance(provider.get());
  }

  public static AccessTokenProviderFactory create(Presenter<AccessTokenStorage> provider) {
    return new AccessTokenProviderFactory(provider);
  }

  public static AccessTokenProvider newInstance(AccessTokenStorage accessTokenStorage) {
    return new AccessTokenProvider(accessTokenStorage);
  }
}
