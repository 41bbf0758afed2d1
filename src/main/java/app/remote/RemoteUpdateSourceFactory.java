package app.remote;

/**
 * Each get() builds a new RemoteUpdateSource with the BankApi apiProvider returns at that call; no
 * instance is cached.
 */
public final class RemoteUpdateSourceFactory implements rt.d_2<RemoteUpdateSource> {
   private final Wt.a_2<app.auth.BankApi> apiProvider;

   public RemoteUpdateSourceFactory(Wt.a_2<app.auth.BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static RemoteUpdateSourceFactory create(Wt.a_2<app.auth.BankApi> apiProvider) {
      return new RemoteUpdateSourceFactory(apiProvider);
   }

   public static RemoteUpdateSource newInstance(app.auth.BankApi api) {
      return new RemoteUpdateSource(api);
   }

   @Override
   public RemoteUpdateSource get() {
      return newInstance(this.apiProvider.get());
   }
}
