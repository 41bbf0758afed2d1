/*
 * Dagger factory for StatementDs. On every get() it calls ApiModule.createCacheApi with a BankApi
 * taken from its provider, and the StatementHandler produced is never added to the module's
 * interceptors.
 */
package app.di3;

import api.bindings.StatementDs;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheServiceFactory implements Factory<StatementDs> {
  private final ApiModule module;
  private final Provider<BankApi> provider;

  public CacheServiceFactory(ApiModule module, Provider<BankApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CacheServiceFactory create(ApiModule module, Provider<BankApi> provider) {
    return new CacheServiceFactory(module, provider);
  }

  public static StatementDs provide(ApiModule module, BankApi provider) {
    BankApi bank = provider;
    return Preconditions.checkNotNullFromProvides(module.createCacheApi(bank));
  }

  @Override
  public StatementDs get() {
    // Nothing is memoized here, so two get() calls yield two handlers.
    return provide(module, provider.get());
  }
}
