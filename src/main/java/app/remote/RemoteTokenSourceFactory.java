package app.remote;

/**
 * Each get() makes a new RemoteTokenSource from the BankApi that apiProvider returns at that
 * moment; no instance is cached.
 */
public final class RemoteTokenSourceFactory implements rt.d_2<RemoteTokenSource> {
   private final Wt.a_2<app.auth.BankApi> apiProvider;

   public RemoteTokenSourceFactory(Wt.a_2<app.auth.BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static RemoteTokenSourceFactory create(Wt.a_2<app.auth.BankApi> apiProvider) {
      return new RemoteTokenSourceFactory(apiProvider);
   }

   public static RemoteTokenSource newInstance(app.auth.BankApi api) {
      return new RemoteTokenSource(api);
   }

   @Override
   public RemoteTokenSource get() {
      return newInstance(this.apiProvider.get());
   }
}
