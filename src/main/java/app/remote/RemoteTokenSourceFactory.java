/*
 * Dagger factory for RemoteTokenSource. get() resolves the BankApi provider and builds a new
 * source on every call, and newInstance builds one from an api at hand.
 */
package app.remote;

public final class RemoteTokenSourceFactory implements dagger.internal.Factory<RemoteTokenSource> {
   private final javax.inject.Provider<app.auth.BankApi> apiProvider;

   public RemoteTokenSourceFactory(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static RemoteTokenSourceFactory create(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      return new RemoteTokenSourceFactory(apiProvider);
   }

   public static RemoteTokenSource newInstance(app.auth.BankApi api) {
      return new RemoteTokenSource(api);
   }

   @Override
   public RemoteTokenSource get() {
      return newInstance(this.apiProvider.get());
   }
}
