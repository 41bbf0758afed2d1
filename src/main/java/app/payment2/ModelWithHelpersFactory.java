/*
 * Dagger factory that builds RecipientAccountPresenter from a model holder, a WizardOwner and the
 * system properties. get() reads all three providers and constructs a new presenter on every call,
 * and the static create() builds one directly from given values.
 */
package app.payment2;

import wizard.WizardOwner;

import app.model.ModelHolder;

import app.profile.SystemProperties;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelWithHelpersFactory implements Factory<RecipientAccountPresenter> {
    public static RecipientAccountPresenter create(
            ModelHolder modelHolder,
            WizardOwner confirmDialogFragment,
            SystemProperties systemProperties) {
        // The WizardOwner value is passed on as the second constructor argument, named
        // confirmDialogFragment here.
        return new RecipientAccountPresenter(modelHolder, confirmDialogFragment, systemProperties);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<WizardOwner> confirmDialogFragmentProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public ModelWithHelpersFactory(Provider<ModelHolder> modelHolderProvider, Provider<WizardOwner> confirmDialogFragmentProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.confirmDialogFragmentProvider = confirmDialogFragmentProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    @Override
    public RecipientAccountPresenter get() {
        return create(this.modelHolderProvider.get(), this.confirmDialogFragmentProvider.get(), this.systemPropertiesProvider.get());
    }
}
