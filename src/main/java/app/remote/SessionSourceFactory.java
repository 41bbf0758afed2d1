/*
 * Dagger factory that builds RemoteSubmitSource. get() resolves the BankApi provider on each call
 * and returns a new source, and newInstance builds one from a given api.
 */
package app.remote;

public final class SessionSourceFactory implements dagger.internal.Factory<RemoteSubmitSource> {
   private final javax.inject.Provider<app.auth.BankApi> apiProvider;

   public SessionSourceFactory(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static SessionSourceFactory create(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      return new SessionSourceFactory(apiProvider);
   }

   public static RemoteSubmitSource newInstance(app.auth.BankApi api) {
      return new RemoteSubmitSource(api);
   }

   @Override
   public RemoteSubmitSource get() {
      return newInstance(this.apiProvider.get());
   }
}
