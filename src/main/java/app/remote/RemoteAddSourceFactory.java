/*
 * Dagger factory for RemoteAddSource. get() resolves the BankApi provider each time and returns a
 * fresh source, while newInstance takes an api directly.
 */
package app.remote;

public final class RemoteAddSourceFactory implements dagger.internal.Factory<RemoteAddSource> {
   private final javax.inject.Provider<app.auth.BankApi> apiProvider;

   public RemoteAddSourceFactory(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static RemoteAddSourceFactory create(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      return new RemoteAddSourceFactory(apiProvider);
   }

   public static RemoteAddSource newInstance(app.auth.BankApi api) {
      return new RemoteAddSource(api);
   }

   @Override
   public RemoteAddSource get() {
      // No instance is kept, so calling get() twice yields two separate sources.
      return newInstance(this.apiProvider.get());
   }
}
