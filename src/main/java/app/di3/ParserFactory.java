/*
 * Dagger factory for DocsMenuListDataSource that passes the BankApi resolved on each get() to
 * ApiModule.createEventApi.
 */
package app.di3;

import api.bindings.DocsMenuListDataSource;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ParserFactory implements Factory<DocsMenuListDataSource> {
  private final ApiModule module;
  private final Provider<BankApi> provider;

  public ParserFactory(ApiModule module, Provider<BankApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DocsMenuListDataSource provide(ApiModule module, BankApi bank) {
    // The module builds a CachedListSource over its own Cache and records it in interceptors, so
    // one entry per call accumulates there.
    DocsMenuListDataSource e = module.createEventApi(bank);
    return Preconditions.checkNotNullFromProvides(e);
  }

  public static ParserFactory create(ApiModule module, Provider<BankApi> provider) {
    return new ParserFactory(module, provider);
  }

  @Override
  public DocsMenuListDataSource get() {
    return provide(module, provider.get());
  }
}
