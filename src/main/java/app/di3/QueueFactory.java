/*
 * Dagger factory for CacheableDocsDs, delegating each get() to ApiModule.createUserApi with the
 * BankApi its provider returns.
 */
package app.di3;

import api.bindings.CacheableDocsDs;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QueueFactory implements Factory<CacheableDocsDs> {
  private final ApiModule module;

  private final Provider<BankApi> provider;

  public QueueFactory(ApiModule module, Provider<BankApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CacheableDocsDs provide(ApiModule module, BankApi api) {
    // Each result is a new CachedRecordSource that the module has already registered in its
    // interceptors list.
    CacheableDocsDs c = module.createUserApi(api);
    return Preconditions.checkNotNullFromProvides(c);
  }

  public static QueueFactory create(ApiModule module, Provider<BankApi> provider) {
    return new QueueFactory(module, provider);
  }

  @Override
  public CacheableDocsDs get() {
    return provide(module, provider.get());
  }
}
