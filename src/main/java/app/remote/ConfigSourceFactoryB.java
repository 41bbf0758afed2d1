package app.remote;

import app.auth.BankApi;

/**
 * Each get() creates a new ConfigFetchSource with the BankApi apiProvider returns at that moment;
 * nothing is cached.
 */
public final class ConfigSourceFactoryB implements rt.d_2<ConfigFetchSource> {
   private final Wt.a_2<BankApi> apiProvider;

   public ConfigSourceFactoryB(Wt.a_2<BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static ConfigSourceFactoryB create(Wt.a_2<BankApi> apiProvider) {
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
