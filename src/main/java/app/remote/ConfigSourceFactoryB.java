/*
 * Dagger factory for ConfigFetchSource. get() resolves the BankApi provider on every call and
 * returns a new source, and newInstance builds one from an api already in hand.
 */
package app.remote;

import app.auth.BankApi;

public final class ConfigSourceFactoryB implements dagger.internal.Factory<ConfigFetchSource> {
   private final javax.inject.Provider<BankApi> apiProvider;

   public ConfigSourceFactoryB(javax.inject.Provider<BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static ConfigSourceFactoryB create(javax.inject.Provider<BankApi> apiProvider) {
      return new ConfigSourceFactoryB(apiProvider);
   }

   public static ConfigFetchSource newInstance(BankApi api) {
      return new ConfigFetchSource(api);
   }

   @Override
   public ConfigFetchSource get() {
      return newInstance(this.apiProvider.get());
   }
}
