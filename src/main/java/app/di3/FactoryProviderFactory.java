/*
 * Dagger factory that yields an AppComponent. It takes an AppComponent.AppComponentFactory from
 * its provider and passes it to RequestFactoryModule.createRequestFactory, which calls create() on
 * it with no arguments.
 */
package app.di3;

import app.di.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FactoryProviderFactory implements Factory<AppComponent> {
  private final RequestFactoryModule module;
  private final Provider<AppComponent.AppComponentFactory> provider;

  public FactoryProviderFactory(RequestFactoryModule module, Provider<AppComponent.AppComponentFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static FactoryProviderFactory create(RequestFactoryModule module, Provider<AppComponent.AppComponentFactory> provider) {
    return new FactoryProviderFactory(module, provider);
  }

  public static AppComponent provide(RequestFactoryModule module, AppComponent.AppComponentFactory provider) {
    AppComponent.AppComponentFactory factory = provider;
    // create() is invoked again for every get(), since neither this factory nor the module keeps
    // the component it returned.
    return Preconditions.checkNotNullFromProvides(module.createRequestFactory(factory));
  }

  @Override
  public AppComponent get() {
    return provide(module, provider.get());
  }
}
