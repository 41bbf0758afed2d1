/*
 * Dagger factory for RemoteDeleteSource. Each get() pulls a BankApi from the provider and builds a
 * new source, and newInstance builds one from an api given directly.
 */
package app.remote;

public final class RemoteDeleteSourceFactory implements dagger.internal.Factory<RemoteDeleteSource> {
   private final javax.inject.Provider<app.auth.BankApi> apiProvider;

   public RemoteDeleteSourceFactory(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static RemoteDeleteSourceFactory create(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      return new RemoteDeleteSourceFactory(apiProvider);
   }

   public static RemoteDeleteSource newInstance(app.auth.BankApi api) {
      return new RemoteDeleteSource(api);
   }

   @Override
   public RemoteDeleteSource get() {
      // Nothing is cached, so every get() call returns a distinct instance.
      return newInstance(this.apiProvider.get());
   }
}
