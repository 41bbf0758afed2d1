package app.payment2;

import app.model.ModelHolder;
import dagger.internal.Factory;

public final class TaxChargePresenterFactory implements Factory<TaxChargePresenter> {

    /**
     * Creates a new TaxChargePresenter for the given model holder on every call.
     */
    public static TaxChargePresenter create(ModelHolder modelHolder) {
        return new TaxChargePresenter(modelHolder);
    }

}
