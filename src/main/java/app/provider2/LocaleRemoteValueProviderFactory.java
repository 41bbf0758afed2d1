/*
 * Dagger factory for LocaleRemoteValueProvider: get() fetches the LocaleRepository from the
 * injected Presenter on each call and passes it to newInstance, so every get() returns a new
 * provider; create builds the factory itself.
 */
package app.provider2;

import app.documents5.LocaleRepository;

import inject.Presenter;

import dagger.internal.Factory;

public final class LocaleRemoteValueProviderFactory implements Factory<LocaleRemoteValueProvider> {
  private final Presenter<LocaleRepository> provider;

  public LocaleRemoteValueProviderFactory(Presenter<LocaleRepository> provider) {
    this.provider = provider;
  }

  @Override
  public LocaleRemoteValueProvider get() {
    return newInstance(provider.get());
  }

  public static LocaleRemoteValueProviderFactory create(Presenter<LocaleRepository> provider) {
    return new LocaleRemoteValueProviderFactory(provider);
  }

  public static LocaleRemoteValueProvider newInstance(LocaleRepository localeInteractor) {
    return new LocaleRemoteValueProvider(localeInteractor);
  }
}
