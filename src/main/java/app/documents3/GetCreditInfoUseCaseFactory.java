/*
 * A Dagger factory that builds GetCreditInfoUseCase from a CreditRepository provider. get() pulls
 * a repository from the provider on every call and hands it to newInstance, so each call yields a
 * new use case. create and newInstance are static entry points for the injection graph.
 */
package app.documents3;

import app.di5.CreditRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetCreditInfoUseCaseFactory implements Factory<GetCreditInfoUseCase> {
   private final Provider<CreditRepository> creditRepositoryProvider;

   public GetCreditInfoUseCaseFactory(Provider<CreditRepository> creditRepositoryProvider) {
      this.creditRepositoryProvider = creditRepositoryProvider;
   }

   @Override
   public GetCreditInfoUseCase get() {
      return newInstance((CreditRepository)this.creditRepositoryProvider.get());
   }

   public static GetCreditInfoUseCaseFactory create(Provider<CreditRepository> creditRepositoryProvider) {
      return new GetCreditInfoUseCaseFactory(creditRepositoryProvider);
   }

   public static GetCreditInfoUseCase newInstance(CreditRepository creditRepository) {
      return new GetCreditInfoUseCase(creditRepository);
   }
}
