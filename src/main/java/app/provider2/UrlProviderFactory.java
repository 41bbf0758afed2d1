/*
 * Dagger factory for UrlProvider: get() fetches UrlStorage from the injected Presenter on each
 * call and wraps it through newInstance, so every get() returns a new UrlProvider.
 */
package app.provider2;

import config.UrlStorage;

import inject.Presenter;

import dagger.internal.Factory;

public final class UrlProviderFactory implements Factory<UrlProvider> {
  private final Presenter<UrlStorage> provider;

  public UrlProviderFactory(Presenter<UrlStorage> provider) {
    this.provider = provider;
  }

  @Override
  public UrlProvider get() {
    return newInstance(provider.get());
  }

  public static UrlProviderFactory create(Presenter<UrlStorage> provider) {
    return new UrlProviderFactory(provider);
  }

  public static UrlProvider newInstance(UrlStorage urlStorage) {
    return new UrlProvider(urlStorage);
  }
}
