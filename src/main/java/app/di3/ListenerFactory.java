/*
 * Supplies a B2BPaymentLinkSendByEmailDataSource to injection by pairing ApiModule.createAuthApi
 * with the BankApi its provider resolves. The static provide can also be called directly with a
 * ready module and api, which skips the provider.
 */
package app.di3;

import api.bindings.B2BPaymentLinkSendByEmailDataSource;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for B2BPaymentLinkSendByEmailDataSource. Each get() builds a new
 * SbpQrCodesEmailSource, which is not tracked for clearing.
 */
public final class ListenerFactory implements Factory<B2BPaymentLinkSendByEmailDataSource> {
  private final ApiModule module;

  private final Provider<BankApi> provider;

  public ListenerFactory(ApiModule module, Provider<BankApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static B2BPaymentLinkSendByEmailDataSource provide(ApiModule module, BankApi api) {
    var service = module.createAuthApi(api);
    // Rejects a null return with an exception, so injection sites can rely on a non-null source.
    return Preconditions.checkNotNullFromProvides(service);
  }

  public static ListenerFactory create(ApiModule module, Provider<BankApi> provider) {
    return new ListenerFactory(module, provider);
  }

  @Override
  public B2BPaymentLinkSendByEmailDataSource get() {
    return provide(module, provider.get());
  }
}
