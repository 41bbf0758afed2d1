package app.remote;

/**
 * Each get() creates a new RemoteSubmitSource from the BankApi that apiProvider returns at that
 * moment; none is reused.
 */
public final class SessionSourceFactory implements rt.d_2<RemoteSubmitSource> {
   private final Wt.a_2<app.auth.BankApi> apiProvider;

   public SessionSourceFactory(Wt.a_2<app.auth.BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static SessionSourceFactory create(Wt.a_2<app.auth.BankApi> apiProvider) {
      return new SessionSourceFactory(apiProvider);
   }

   public static RemoteSubmitSource newInstance(app.auth.BankApi api) {
      return new RemoteSubmitSource(api);
   }

   @Override
   public RemoteSubmitSource get() {
      return newInstance(this.apiProvider.get());
   }
}
