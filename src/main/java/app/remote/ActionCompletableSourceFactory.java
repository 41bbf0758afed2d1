/*
 * Dagger factory for ActionCompletableSource. create wraps a BankApi provider, and each get() call
 * asks that provider for an api and builds a new source through newInstance.
 */
package app.remote;

import app.auth.BankApi;

public final class ActionCompletableSourceFactory implements dagger.internal.Factory<ActionCompletableSource> {
   private final javax.inject.Provider<BankApi> apiProvider;

   public ActionCompletableSourceFactory(javax.inject.Provider<BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static ActionCompletableSourceFactory create(javax.inject.Provider<BankApi> apiProvider) {
      return new ActionCompletableSourceFactory(apiProvider);
   }

   /**
    * Builds a source directly from a given api, bypassing the provider.
    */
   public static ActionCompletableSource newInstance(BankApi api) {
      return new ActionCompletableSource(api);
   }

   @Override
   public ActionCompletableSource get() {
      return newInstance(this.apiProvider.get());
   }
}
