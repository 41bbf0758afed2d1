package app.remote;

import app.auth.BankApi;

/**
 * Each get() builds a new ListFetchSource with the BankApi apiProvider supplies at that moment; no
 * instance is reused.
 */
public final class ListFetchSourceFactory implements rt.d_2<ListFetchSource> {
   private final Wt.a_2<BankApi> apiProvider;

   public ListFetchSourceFactory(Wt.a_2<BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static ListFetchSourceFactory create(Wt.a_2<BankApi> apiProvider) {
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
