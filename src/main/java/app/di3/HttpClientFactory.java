/*
 * Dagger factory for DocsListDataSource that routes each get() through ApiModule.createCookieApi
 * with the BankApi from its provider.
 */
package app.di3;

import api.bindings.DocsListDataSource;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HttpClientFactory implements Factory<DocsListDataSource> {
  private final ApiModule module;

  private final Provider<BankApi> provider;

  public HttpClientFactory(ApiModule module, Provider<BankApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DocsListDataSource provide(ApiModule controller, BankApi bank) {
    // Each call builds a CachedReportListRepo over a new Cache and appends it to the module's
    // interceptors, so repeated get() calls accumulate entries there.
    DocsListDataSource d = controller.createCookieApi(bank);
    return Preconditions.checkNotNullFromProvides(d);
  }

  public static HttpClientFactory create(ApiModule module, Provider<BankApi> provider) {
    return new HttpClientFactory(module, provider);
  }

  @Override
  public DocsListDataSource get() {
    return provide(module, provider.get());
  }
}
