/*
 * Dagger factory for DocsDataSource that calls ApiModule.createPushApi with the BankApi its
 * provider yields at each get().
 */
package app.di3;

import api.bindings.DocsDataSource;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionFactory implements Factory<DocsDataSource> {
  private final ApiModule module;

  private final Provider<BankApi> provider;

  public SessionFactory(ApiModule module, Provider<BankApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DocsDataSource provide(ApiModule controller, BankApi bank) {
    // The returned CachedListRepo has its own Cache and is already in the module's interceptors
    // when it reaches this line.
    DocsDataSource r = controller.createPushApi(bank);
    return Preconditions.checkNotNullFromProvides(r);
  }

  public static SessionFactory create(ApiModule module, Provider<BankApi> provider) {
    return new SessionFactory(module, provider);
  }

  @Override
  public DocsDataSource get() {
    return provide(module, provider.get());
  }
}
