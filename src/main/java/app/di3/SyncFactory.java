/*
 * Dagger factory for CacheablePreviousWorkDayDataSource that calls ApiModule.createStatsApi with
 * the BankApi its provider supplies on each get().
 */
package app.di3;

import api.bindings.CacheablePreviousWorkDayDataSource;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SyncFactory implements Factory<CacheablePreviousWorkDayDataSource> {
  private final ApiModule module;

  private final Provider<BankApi> provider;

  public SyncFactory(ApiModule module, Provider<BankApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CacheablePreviousWorkDayDataSource provide(ApiModule controller, BankApi bank) {
    // createStatsApi builds a CachedServerTimeRepository on a new Cache and appends it to the
    // module's interceptors, so every call here, including each get(), adds an entry.
    CacheablePreviousWorkDayDataSource s = controller.createStatsApi(bank);
    return Preconditions.checkNotNullFromProvides(s);
  }

  public static SyncFactory create(ApiModule module, Provider<BankApi> provider) {
    return new SyncFactory(module, provider);
  }

  @Override
  public CacheablePreviousWorkDayDataSource get() {
    return provide(module, provider.get());
  }
}
