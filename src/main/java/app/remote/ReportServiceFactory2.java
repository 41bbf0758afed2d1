package app.remote;

/**
 * Each get() builds a new LogoutCall from whatever apiProvider returns at that moment; no instance
 * is reused.
 */
public final class ReportServiceFactory2 implements rt.d_2<LogoutCall> {
   private final Wt.a_2<app.auth.BankApi> apiProvider;

   public ReportServiceFactory2(Wt.a_2<app.auth.BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static ReportServiceFactory2 create(Wt.a_2<app.auth.BankApi> apiProvider) {
      return new ReportServiceFactory2(apiProvider);
   }

   public static LogoutCall newInstance(app.auth.BankApi api) {
      return new LogoutCall(api);
   }

   @Override
   public LogoutCall get() {
      return newInstance(this.apiProvider.get());
   }
}
