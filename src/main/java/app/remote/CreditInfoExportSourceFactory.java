package app.remote;

/**
 * Each get() creates a new CreditInfoExportSource from the BankApi that apiProvider returns at that
 * moment; no instance is cached.
 */
public final class CreditInfoExportSourceFactory implements dagger.internal.Factory<CreditInfoExportSource> {
   private final javax.inject.Provider<app.auth.BankApi> apiProvider;

   public CreditInfoExportSourceFactory(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static CreditInfoExportSourceFactory create(javax.inject.Provider<app.auth.BankApi> apiProvider) {
      return new CreditInfoExportSourceFactory(apiProvider);
   }

   public static CreditInfoExportSource newInstance(app.auth.BankApi api) {
      return new CreditInfoExportSource(api);
   }

   @Override
   public CreditInfoExportSource get() {
      return newInstance(this.apiProvider.get());
   }
}
