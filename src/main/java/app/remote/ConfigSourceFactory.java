/*
 * Dagger factory that builds an EventFetcher from a BankApi. Each get() takes an api from the
 * stored provider and makes a new instance, while newInstance skips the provider.
 */
package app.remote;

import app.auth.BankApi;

public final class ConfigSourceFactory implements dagger.internal.Factory<EventFetcher> {
   private final javax.inject.Provider<BankApi> apiProvider;

   public ConfigSourceFactory(javax.inject.Provider<BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static ConfigSourceFactory create(javax.inject.Provider<BankApi> apiProvider) {
      return new ConfigSourceFactory(apiProvider);
   }

   public static EventFetcher newInstance(BankApi api) {
      return new EventFetcher(api);
   }

   @Override
   public EventFetcher get() {
      return newInstance(this.apiProvider.get());
   }
}
