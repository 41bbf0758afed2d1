/*
 * Dagger factory for AccountRestrictionsDs that delegates to ApiModule.createClientApi, passing
 * the BankApi its provider supplies at each get().
 */
package app.di3;

import api.bindings.AccountRestrictionsDs;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClientFactory implements Factory<AccountRestrictionsDs> {
  private final ApiModule module;

  private final Provider<BankApi> provider;

  public ClientFactory(ApiModule module, Provider<BankApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AccountRestrictionsDs provide(ApiModule module, BankApi api) {
    // createClientApi registers each DetailCache it builds, so every call here, and thus every
    // get(), adds one more entry to the module's interceptors.
    return Preconditions.checkNotNullFromProvides(module.createClientApi(api));
  }

  public static ClientFactory create(ApiModule module, Provider<BankApi> provider) {
    return new ClientFactory(module, provider);
  }

  @Override
  public AccountRestrictionsDs get() {
    return provide(module, provider.get());
  }
}
