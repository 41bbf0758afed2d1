/*
 * Dagger factory that builds a new TermField from a ModelHolder and SystemProperties; get pulls
 * both values from their providers and hands them to the static create.
 */
package app.payment2;

import app.profile.SystemProperties;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class DocumentPresenterFactory implements Factory<TermField> {
    public static TermField create(ModelHolder modelHolder, SystemProperties clientProperties) {
        return new TermField(modelHolder, clientProperties);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<SystemProperties> clientPropertiesProvider;

    public DocumentPresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<SystemProperties> clientPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    @Override
    public TermField get() {
        // No instance is cached here; every call to get constructs a new TermField.
        return create(this.modelHolderProvider.get(), this.clientPropertiesProvider.get());
    }
}
