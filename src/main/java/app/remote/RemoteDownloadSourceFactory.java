/*
 * Dagger factory for RemoteDownloadSource. get() takes a BankApi from the provider and builds a
 * new source on each call, and newInstance skips the provider.
 */
package app.remote;

public final class RemoteDownloadSourceFactory implements dagger.internal.Factory<RemoteDownloadSource> {
   private final javax.inject.Provider<app.auth.BankApi> apiProvider;

   public RemoteDownloadSourceFactory(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static RemoteDownloadSourceFactory create(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      return new RemoteDownloadSourceFactory(apiProvider);
   }

   public static RemoteDownloadSource newInstance(app.auth.BankApi api) {
      return new RemoteDownloadSource(api);
   }

   @Override
   public RemoteDownloadSource get() {
      // No instance is kept, so two get() calls return two sources.
      return newInstance(this.apiProvider.get());
   }
}
