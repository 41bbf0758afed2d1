/*
 * Dagger factory for ListFetchSource. Each get() pulls a BankApi from the provider and builds a
 * new source, and newInstance builds one from a given api without the provider.
 */
package app.remote;

import app.auth.BankApi;

public final class ListFetchSourceFactory implements dagger.internal.Factory<ListFetchSource> {
   private final javax.inject.Provider<BankApi> apiProvider;

   public ListFetchSourceFactory(javax.inject.Provider<BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static ListFetchSourceFactory create(javax.inject.Provider<BankApi> apiProvider) {
      return new ListFetchSourceFactory(apiProvider);
   }

   public static ListFetchSource newInstance(BankApi api) {
      return new ListFetchSource(api);
   }

   @Override
   public ListFetchSource get() {
      return newInstance(this.apiProvider.get());
   }
}
