package app.payment2;

import app.dialog.ConfirmDialogFragment;

import app.model.ModelHolder;

import app.profile.SystemProperties;

import dagger.internal.Factory;

public final class ModelWithHelpersFactory implements Factory<RecipientAccountPresenter> {
    /**
     * Builds a new RecipientAccountPresenter on every call from the three given dependencies;
     * nothing is cached.
     */
    public static RecipientAccountPresenter create(
            ModelHolder modelHolder,
            ConfirmDialogFragment confirmDialogFragment,
            SystemProperties systemProperties) {
        return new RecipientAccountPresenter(modelHolder, confirmDialogFragment, systemProperties);
    }
}
