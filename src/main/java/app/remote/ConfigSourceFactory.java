package app.remote;

import app.auth.BankApi;

/**
 * Each get() makes a new EventFetcher from the BankApi apiProvider returns at that moment.
 */
public final class ConfigSourceFactory implements rt.d_2<EventFetcher> {
   private final Wt.a_2<BankApi> apiProvider;

   public ConfigSourceFactory(Wt.a_2<BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static ConfigSourceFactory create(Wt.a_2<BankApi> apiProvider) {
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
