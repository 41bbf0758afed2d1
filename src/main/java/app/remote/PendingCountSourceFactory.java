/*
 * Dagger factory for PendingCountSource. get() resolves the BankApi provider and builds a new
 * source on each call, so each instance gets its own count subject and subscription.
 */
package app.remote;

import app.auth.BankApi;

public final class PendingCountSourceFactory implements dagger.internal.Factory<PendingCountSource> {
   private final javax.inject.Provider<BankApi> apiProvider;

   public PendingCountSourceFactory(javax.inject.Provider<BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static PendingCountSourceFactory create(javax.inject.Provider<BankApi> apiProvider) {
      return new PendingCountSourceFactory(apiProvider);
   }

   public static PendingCountSource newInstance(BankApi api) {
      return new PendingCountSource(api);
   }

   @Override
   public PendingCountSource get() {
      return newInstance(this.apiProvider.get());
   }
}
