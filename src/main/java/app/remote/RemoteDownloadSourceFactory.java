package app.remote;

/**
 * Each get() makes a new RemoteDownloadSource from the BankApi that apiProvider returns at that
 * moment; no instance is cached.
 */
public final class RemoteDownloadSourceFactory implements rt.d_2<RemoteDownloadSource> {
   private final Wt.a_2<app.auth.BankApi> apiProvider;

   public RemoteDownloadSourceFactory(Wt.a_2<app.auth.BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static RemoteDownloadSourceFactory create(Wt.a_2<app.auth.BankApi> apiProvider) {
      return new RemoteDownloadSourceFactory(apiProvider);
   }

   public static RemoteDownloadSource newInstance(app.auth.BankApi api) {
      return new RemoteDownloadSource(api);
   }

   @Override
   public RemoteDownloadSource get() {
      return newInstance(this.apiProvider.get());
   }
}
