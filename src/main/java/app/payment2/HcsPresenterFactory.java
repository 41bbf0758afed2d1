package app.payment2;

import dagger.internal.Factory;

import app.model.ModelHolder;

/**
 * Builds a BankCodePresenter from the model holder alone.
 */
public final class HcsPresenterFactory implements Factory<BankCodePresenter> {
    public static BankCodePresenter create(ModelHolder modelHolder) {
        return new BankCodePresenter(modelHolder);
    }
}
