/*
 * Dagger factory that builds a new PaymentTermRadioPresenter on each get call from the ModelHolder
 * its provider returns; create does the same from a ready ModelHolder.
 */
package app.payment2;

import app.model.ModelHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentTermRadioPresenterFactory implements Factory<PaymentTermRadioPresenter> {

    public static PaymentTermRadioPresenter create(ModelHolder modelHolder) {
        return new PaymentTermRadioPresenter(modelHolder);
    }

    private final Provider<ModelHolder> modelHolderProvider;

    public PaymentTermRadioPresenterFactory(Provider<ModelHolder> modelHolderProvider) {
        this.modelHolderProvider = modelHolderProvider;
    }

    @Override
    public PaymentTermRadioPresenter get() {
        return create(this.modelHolderProvider.get());
    }
}
