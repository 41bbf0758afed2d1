/*
 * Dagger factory for DocumentFieldFiller: each get reads SystemProperties from the provider and
 * builds a new filler, so calls never share an instance.
 */
package app.documents2;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.profile.SystemProperties;

public final class DocumentFieldFillerFactory implements Factory<DocumentFieldFiller> {

    private final Provider<SystemProperties> clientPropertiesProvider;

    public DocumentFieldFillerFactory(Provider<SystemProperties> clientPropertiesProvider) {
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    /**
     * create wraps a provider; newInstance builds a filler directly from a given SystemProperties.
     */
    public static DocumentFieldFillerFactory create(Provider<SystemProperties> clientPropertiesProvider) {
        return new DocumentFieldFillerFactory(clientPropertiesProvider);
    }

    public static DocumentFieldFiller newInstance(SystemProperties clientProperties) {
        return new DocumentFieldFiller(clientProperties);
    }

    @Override
    public DocumentFieldFiller get() {
        return newInstance(this.clientPropertiesProvider.get());
    }
}
