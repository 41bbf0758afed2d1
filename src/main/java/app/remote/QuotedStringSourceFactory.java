package app.remote;

import app.auth.BankApi;

/**
 * Each get() builds a new QuotedStringSource with the BankApi apiProvider returns at that moment;
 * nothing is cached here.
 */
public final class QuotedStringSourceFactory implements rt.d_2<QuotedStringSource> {
   private final Wt.a_2<BankApi> apiProvider;

   public QuotedStringSourceFactory(Wt.a_2<BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static QuotedStringSourceFactory create(Wt.a_2<BankApi> apiProvider) {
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
