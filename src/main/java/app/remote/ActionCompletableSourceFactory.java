package app.remote;

import app.auth.BankApi;

/**
 * Each get() builds a new ActionCompletableSource using the BankApi that apiProvider returns at
 * that call; nothing is cached between calls.
 */
public final class ActionCompletableSourceFactory implements rt.d_2<ActionCompletableSource> {
   private final Wt.a_2<BankApi> apiProvider;

   public ActionCompletableSourceFactory(Wt.a_2<BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static ActionCompletableSourceFactory create(Wt.a_2<BankApi> apiProvider) {
      return new ActionCompletableSourceFactory(apiProvider);
   }

   public static ActionCompletableSource newInstance(BankApi api) {
      return new ActionCompletableSource(api);
   }

   @Override
   public ActionCompletableSource get() {
      return newInstance(this.apiProvider.get());
   }
}
