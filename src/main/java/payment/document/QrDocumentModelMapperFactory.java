package payment.document;

import app.profile.SystemProperties;

import Wt.a_2;

import rt.d_2;

/**
 * Builds a QrDocumentModelMapper from the provider's current SystemProperties.
 */
public final class QrDocumentModelMapperFactory implements d_2<QrDocumentModelMapper> {
    private final a_2<SystemProperties> clientPropertiesProvider;

    public QrDocumentModelMapperFactory(a_2<SystemProperties> provider) {
        this.clientPropertiesProvider = provider;
    }

    public static QrDocumentModelMapperFactory create(a_2<SystemProperties> provider) {
        return new QrDocumentModelMapperFactory(provider);
    }

    /**
     * Each call returns a new mapper, with no caching.
     */
    public static QrDocumentModelMapper newInstance(SystemProperties systemProperties) {
        return new QrDocumentModelMapper(systemProperties);
    }

    @Override
    public QrDocumentModelMapper get() {
        return newInstance((SystemProperties) this.clientPropertiesProvider.get());
    }
}
