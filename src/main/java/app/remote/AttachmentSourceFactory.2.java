package app.remote;

/**
 * Each get() creates a new AttachmentSource2 from the BankApi that apiProvider returns at that
 * moment; no instance is cached.
 */
public final class AttachmentSourceFactory implements rt.d_2<AttachmentSource2> {
   private final Wt.a_2<app.auth.BankApi> apiProvider;

   public AttachmentSourceFactory(Wt.a_2<app.auth.BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static AttachmentSourceFactory create(Wt.a_2<app.auth.BankApi> apiProvider) {
      return new AttachmentSourceFactory(apiProvider);
   }

   public static AttachmentSource2 newInstance(app.auth.BankApi api) {
      return new AttachmentSource2(api);
   }

   @Override
   public AttachmentSource2 get() {
      return newInstance(this.apiProvider.get());
   }
}
