/*
 * Dagger factory for RemotePriceSource. Each get() resolves the BankApi provider and builds a new
 * source, and newInstance does the same from an api passed in.
 */
package app.remote;

public final class RemotePriceSourceFactory implements dagger.internal.Factory<RemotePriceSource> {
   private final javax.inject.Provider<app.auth.BankApi> apiProvider;

   public RemotePriceSourceFactory(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static RemotePriceSourceFactory create(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      return new RemotePriceSourceFactory(apiProvider);
   }

   public static RemotePriceSource newInstance(app.auth.BankApi api) {
      return new RemotePriceSource(api);
   }

   @Override
   public RemotePriceSource get() {
      // No instance is kept between calls.
      return newInstance(this.apiProvider.get());
   }
}
