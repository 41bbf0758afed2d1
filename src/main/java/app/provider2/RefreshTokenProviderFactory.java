/*
 * Dagger factory for RefreshTokenProvider: get() asks the injected Presenter for the storage on
 * each call and wraps it through newInstance, so every get() builds a new RefreshTokenProvider;
 * create and newInstance are the static entry points.
 */
package app.provider2;

import auth.RefreshTokenStorage;

import inject.Presenter;

import dagger.internal.Factory;

public final class RefreshTokenProviderFactory implements Factory<RefreshTokenProvider> {
  private final Presenter<RefreshTokenStorage> provider;

  public RefreshTokenProviderFactory(Presenter<RefreshTokenStorage> provider) {
    this.provider = provider;
  }

  @Override
  public RefreshTokenProvider get() {
    return newInstance(provider.get());
  }

  public static RefreshTokenProviderFactory create(Presenter<RefreshTokenStorage> provider) {
    return new RefreshTokenProviderFactory(provider);
  }

  public static RefreshTokenProvider newInstance(RefreshTokenStorage refreshTokenStorage) {
    return new RefreshTokenProvider(refreshTokenStorage);
  }
}
