package app.remote;

/**
 * Each get() builds a new RemotePriceSource with the BankApi apiProvider returns at that call; no
 * instance is cached.
 */
public final class RemotePriceSourceFactory implements rt.d_2<RemotePriceSource> {
   private final Wt.a_2<app.auth.BankApi> apiProvider;

   public RemotePriceSourceFactory(Wt.a_2<app.auth.BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static RemotePriceSourceFactory create(Wt.a_2<app.auth.BankApi> apiProvider) {
      return new RemotePriceSourceFactory(apiProvider);
   }

   public static RemotePriceSource newInstance(app.auth.BankApi api) {
      return new RemotePriceSource(api);
   }

   @Override
   public RemotePriceSource get() {
      return newInstance(this.apiProvider.get());
   }
}
