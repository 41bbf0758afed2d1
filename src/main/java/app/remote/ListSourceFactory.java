/*
 * Dagger factory that yields an AttachmentFetcher built on a BankApi. get() fetches the api from
 * the provider on every call, so each call returns a new instance.
 */
package app.remote;

public final class ListSourceFactory implements dagger.internal.Factory<AttachmentFetcher> {
   private final javax.inject.Provider<app.auth.BankApi> apiProvider;

   public ListSourceFactory(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static ListSourceFactory create(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      return new ListSourceFactory(apiProvider);
   }

   public static AttachmentFetcher newInstance(app.auth.BankApi api) {
      return new AttachmentFetcher(api);
   }

   @Override
   public AttachmentFetcher get() {
      return newInstance(this.apiProvider.get());
   }
}
