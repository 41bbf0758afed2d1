/*
 * Dagger factory for QuotedStringSource. Each get() asks the provider for a BankApi and wraps it
 * in a new source, and newInstance builds one from an api already at hand.
 */
package app.remote;

import app.auth.BankApi;

public final class QuotedStringSourceFactory implements dagger.internal.Factory<QuotedStringSource> {
   private final javax.inject.Provider<BankApi> apiProvider;

   public QuotedStringSourceFactory(javax.inject.Provider<BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static QuotedStringSourceFactory create(javax.inject.Provider<BankApi> apiProvider) {
      return new QuotedStringSourceFactory(apiProvider);
   }

   public static QuotedStringSource newInstance(BankApi api) {
      return new QuotedStringSource(api);
   }

   @Override
   public QuotedStringSource get() {
      return newInstance(this.apiProvider.get());
   }
}
