/*
 * Dagger factory for the QR document mapper: each get call reads the system properties from its
 * provider and returns a freshly built mapper, and create and newInstance are static shortcuts for
 * the factory and the mapper.
 */
package payment.document;

import app.profile.SystemProperties;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class QrDocumentModelMapperFactory implements Factory<QrDocumentModelMapper> {
    private final Provider<SystemProperties> clientPropertiesProvider;

    public QrDocumentModelMapperFactory(Provider<SystemProperties> provider) {
        this.clientPropertiesProvider = provider;
    }

    public static QrDocumentModelMapperFactory create(Provider<SystemProperties> provider) {
        return new QrDocumentModelMapperFactory(provider);
    }

    public static QrDocumentModelMapper newInstance(SystemProperties systemProperties) {
        return new QrDocumentModelMapper(systemProperties);
    }

    @Override
    public QrDocumentModelMapper get() {
        return newInstance((SystemProperties) this.clientPropertiesProvider.get());
    }
}
