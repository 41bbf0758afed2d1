package app.documents;

import Wt.a_2;

import app.holders.ModelHolder;

import app.profile.SystemProperties;

import dagger.internal.Factory;

/**
 * Injection factory for DocumentDataLoader. Nothing is cached, so each get() builds a new loader
 * from the providers' current values.
 */
public final class DocumentDataLoaderFactory implements Factory<DocumentDataLoader> {
    private final a_2<SystemProperties> clientPropertiesProvider;
    private final a_2<ModelHolder> modelHolderProvider;

    public DocumentDataLoaderFactory(a_2<ModelHolder> modelHolderProvider, a_2<SystemProperties> clientPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    public static DocumentDataLoaderFactory create(a_2<ModelHolder> modelHolderProvider, a_2<SystemProperties> clientPropertiesProvider) {
        return new DocumentDataLoaderFactory(modelHolderProvider, clientPropertiesProvider);
    }

    /**
     * Static path for building a loader directly, with the same argument order as the constructor.
     */
    public static DocumentDataLoader newLoader(ModelHolder modelHolder, SystemProperties clientProperties) {
        return new DocumentDataLoader(modelHolder, clientProperties);
    }

    @Override
    public DocumentDataLoader get() {
        return newLoader(this.modelHolderProvider.get(), this.clientPropertiesProvider.get());
    }
}
