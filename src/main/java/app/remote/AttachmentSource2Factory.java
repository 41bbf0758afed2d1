package app.remote;

/**
 * Each get() creates a new AttachmentSource2 from the BankApi that apiProvider returns at that
 * moment; no instance is cached.
 */
public final class AttachmentSource2Factory implements dagger.internal.Factory<AttachmentSource2> {
   private final javax.inject.Provider<app.auth.BankApi> apiProvider;

   public AttachmentSource2Factory(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static AttachmentSource2Factory create(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      return new AttachmentSource2Factory(apiProvider);
   }

   public static AttachmentSource2 newInstance(app.auth.BankApi api) {
      return new AttachmentSource2(api);
   }

   @Override
   public AttachmentSource2 get() {
      return newInstance(this.apiProvider.get());
   }
}
