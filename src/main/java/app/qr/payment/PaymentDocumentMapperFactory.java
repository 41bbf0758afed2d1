/*
 * Dagger factory for PaymentDocumentMapper. Each get() takes SystemProperties from the provider
 * and builds a new mapper, while create and newInstance are static entry points that build the
 * factory or the mapper directly.
 */
package app.qr.payment;

import app.profile.SystemProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDocumentMapperFactory implements Factory<PaymentDocumentMapper> {

  private final Provider<SystemProperties> clientPropertiesProvider;

  public PaymentDocumentMapperFactory(Provider<SystemProperties> clientPropertiesProvider) {
    this.clientPropertiesProvider = clientPropertiesProvider;
  }

  @Override
  public PaymentDocumentMapper get() {
    return newInstance(clientPropertiesProvider.get());
  }

  public static PaymentDocumentMapperFactory create(
      Provider<SystemProperties> clientPropertiesProvider) {
    return new PaymentDocumentMapperFactory(clientPropertiesProvider);
  }

  public static PaymentDocumentMapper newInstance(SystemProperties clientProperties) {
    return new PaymentDocumentMapper(clientProperties);
  }
}
