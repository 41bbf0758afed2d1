/*
 * Dagger factory for PaymentFormDefaultsUseCase. It keeps providers for the client-info loader,
 * the system properties and the resource strings. Each get() resolves all three providers and
 * passes the results in constructor order to a new use case. create wraps the providers in a
 * factory, and newInstance builds the use case from instances that are already resolved.
 */
package app.qr.payment;

import app.documents3.ClientInfoLoader;

import app.profile.SystemProperties;

import app.platform.ResourceStrings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentFormDefaultsFactory implements Factory<PaymentFormDefaultsUseCase> {

  private final Provider<ClientInfoLoader> getClientInfoUseCase;

  private final Provider<SystemProperties> clientProperties;

  private final Provider<ResourceStrings> resourceManager;

  public PaymentFormDefaultsFactory(
      Provider<ClientInfoLoader> getClientInfoUseCase,
      Provider<SystemProperties> clientProperties,
      Provider<ResourceStrings> resourceManager) {
    this.getClientInfoUseCase = getClientInfoUseCase;
    this.clientProperties = clientProperties;
    this.resourceManager = resourceManager;
  }

  @Override
  public PaymentFormDefaultsUseCase get() {
    // The providers are resolved on every call, so each get() returns a new use case; whether the
    // dependencies themselves are shared depends on how their providers are scoped.
    return newInstance(getClientInfoUseCase.get(), clientProperties.get(), resourceManager.get());
  }

  public static PaymentFormDefaultsFactory create(
      Provider<ClientInfoLoader> getClientInfoUseCase,
      Provider<SystemProperties> clientProperties,
      Provider<ResourceStrings> resourceManager) {
    return new PaymentFormDefaultsFactory(getClientInfoUseCase, clientProperties, resourceManager);
  }

  public static PaymentFormDefaultsUseCase newInstance(
      ClientInfoLoader getClientInfoUseCase,
      SystemProperties clientProperties,
      ResourceStrings resourceManager) {
    return new PaymentFormDefaultsUseCase(
        getClientInfoUseCase,
        clientProperties,
        resourceManager);
  }
}
