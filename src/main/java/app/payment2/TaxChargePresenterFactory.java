package app.payment2;

import app.holder.ModelHolder;
import rt.d_2;

public final class TaxChargePresenterFactory implements d_2<TaxChargePresenter> {

    /**
     * Creates a new TaxChargePresenter for the given model holder on every call.
     */
    public static TaxChargePresenter create(ModelHolder modelHolder) {
        return new TaxChargePresenter(modelHolder);
    }

}
