/*
 * Dagger factory: each get pulls a ModelHolder and SystemProperties from their providers and
 * builds a new DocumentsPresenter, so every call returns a separate instance. The static create
 * builds one directly without providers.
 */
package app.payment2;

import app.profile.SystemProperties;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class DocumentsPresenterFactory implements Factory<DocumentsPresenter> {
    public static DocumentsPresenter create(ModelHolder modelHolder, SystemProperties systemProperties) {
        return new DocumentsPresenter(modelHolder, systemProperties);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public DocumentsPresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    @Override
    public DocumentsPresenter get() {
        return create(this.modelHolderProvider.get(), this.systemPropertiesProvider.get());
    }
}
