/*
 * Dagger factory for LogoutCall. get() takes a BankApi from the stored provider and constructs a
 * new LogoutCall each time, and newInstance does the same from a given api.
 */
package app.remote;

public final class LogoutCallFactory implements dagger.internal.Factory<LogoutCall> {
   private final javax.inject.Provider<app.auth.BankApi> apiProvider;

   public LogoutCallFactory(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static LogoutCallFactory create(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      return new LogoutCallFactory(apiProvider);
   }

   public static LogoutCall newInstance(app.auth.BankApi api) {
      return new LogoutCall(api);
   }

   @Override
   public LogoutCall get() {
      return newInstance(this.apiProvider.get());
   }
}
