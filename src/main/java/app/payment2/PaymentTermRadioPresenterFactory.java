package app.payment2;

import app.holder.ModelHolder;
import rt.d_2;

/**
 * Creates a new PaymentTermRadioPresenter for the given model holder on every call.
 */
public final class PaymentTermRadioPresenterFactory implements d_2<PaymentTermRadioPresenter> {

    public static PaymentTermRadioPresenter create(ModelHolder modelHolder) {
        return new PaymentTermRadioPresenter(modelHolder);
    }

}
