package app.payment2;

import rt.d_2;

import wh.ModelHolder;

/**
 * Builds a BankCodePresenter from the model holder alone.
 */
public final class HcsPresenterFactory implements d_2<BankCodePresenter> {
    public static BankCodePresenter create(ModelHolder modelHolder) {
        return new BankCodePresenter(modelHolder);
    }
}
