/*
 * Dagger factory for RemoteProfileSource. get() takes a BankApi from the provider and builds a new
 * source on each call, while newInstance builds one from an api given directly.
 */
package app.remote;

public final class RemoteProfileSourceFactory implements dagger.internal.Factory<RemoteProfileSource> {
   private final javax.inject.Provider<app.auth.BankApi> apiProvider;

   public RemoteProfileSourceFactory(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static RemoteProfileSourceFactory create(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      return new RemoteProfileSourceFactory(apiProvider);
   }

   public static RemoteProfileSource newInstance(app.auth.BankApi api) {
      return new RemoteProfileSource(api);
   }

   @Override
   public RemoteProfileSource get() {
      return newInstance(this.apiProvider.get());
   }
}
