/*
 * Dagger factory for RemoteUpdateSource. Each get() asks the provider for a BankApi and returns a
 * new source, and newInstance builds one from a given api.
 */
package app.remote;

public final class RemoteUpdateSourceFactory implements dagger.internal.Factory<RemoteUpdateSource> {
   private final javax.inject.Provider<app.auth.BankApi> apiProvider;

   public RemoteUpdateSourceFactory(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static RemoteUpdateSourceFactory create(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      return new RemoteUpdateSourceFactory(apiProvider);
   }

   public static RemoteUpdateSource newInstance(app.auth.BankApi api) {
      return new RemoteUpdateSource(api);
   }

   @Override
   public RemoteUpdateSource get() {
      // Two get() calls give two separate sources.
      return newInstance(this.apiProvider.get());
   }
}
