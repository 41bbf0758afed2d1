package app.payment2;

import app.model.ModelHolder;
import dagger.internal.Factory;

/**
 * Creates a new PaymentTermRadioPresenter for the given model holder on every call.
 */
public final class PaymentTermRadioPresenterFactory implements Factory<PaymentTermRadioPresenter> {

    public static PaymentTermRadioPresenter create(ModelHolder modelHolder) {
        return new PaymentTermRadioPresenter(modelHolder);
    }

}
