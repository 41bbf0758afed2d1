/*
 * Dagger factory for DocumentDataLoader that pulls a model holder and client properties from its
 * providers on each get call and builds a new loader from them. newLoader does the same from
 * instances already in hand, and create only wraps the two providers.
 */
package app.documents;

import javax.inject.Provider;

import app.model.ModelHolder;

import app.profile.SystemProperties;

import dagger.internal.Factory;

public final class DocumentDataLoaderFactory implements Factory<DocumentDataLoader> {
    private final Provider<SystemProperties> clientPropertiesProvider;
    private final Provider<ModelHolder> modelHolderProvider;

    /**
     * The model holder provider comes first, matching newLoader's argument order.
     */
    public DocumentDataLoaderFactory(Provider<ModelHolder> modelHolderProvider, Provider<SystemProperties> clientPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    public static DocumentDataLoaderFactory create(Provider<ModelHolder> modelHolderProvider, Provider<SystemProperties> clientPropertiesProvider) {
        return new DocumentDataLoaderFactory(modelHolderProvider, clientPropertiesProvider);
    }

    public static DocumentDataLoader newLoader(ModelHolder modelHolder, SystemProperties clientProperties) {
        return new DocumentDataLoader(modelHolder, clientProperties);
    }

    @Override
    public DocumentDataLoader get() {
        return newLoader(this.modelHolderProvider.get(), this.clientPropertiesProvider.get());
    }
}
