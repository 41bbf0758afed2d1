/*
 * Dagger factory for GetEnvironmentUseCase. get() asks the provider for a ClientInfoDeps on every
 * call and builds a new use case. The static create and newInstance let generated code build the
 * factory or the use case directly.
 */
package app.documents3;

import app.dataprovider.ClientInfoDeps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEnvironmentUseCaseFactory implements Factory<GetEnvironmentUseCase> {
   private final Provider<ClientInfoDeps> unauthRepositoryProvider;

   public GetEnvironmentUseCaseFactory(Provider<ClientInfoDeps> unauthRepositoryProvider) {
      this.unauthRepositoryProvider = unauthRepositoryProvider;
   }

   public static GetEnvironmentUseCaseFactory create(Provider<ClientInfoDeps> unauthRepositoryProvider) {
      return new GetEnvironmentUseCaseFactory(unauthRepositoryProvider);
   }

   public static GetEnvironmentUseCase newInstance(ClientInfoDeps unauthRepository) {
      return new GetEnvironmentUseCase(unauthRepository);
   }

   @Override
   public GetEnvironmentUseCase get() {
      // Each call returns a new instance, so use cases from this factory share no state.
      return newInstance(this.unauthRepositoryProvider.get());
   }
}
