package app.payment2;

import app.model.ModelHolder;
import dagger.internal.Factory;

/**
 * Creates a new PeriodRadioPresenter for the given model holder on every call.
 */
public final class PeriodRadioPresenterFactory implements Factory<PeriodRadioPresenter> {

    public static PeriodRadioPresenter create(ModelHolder modelHolder) {
        return new PeriodRadioPresenter(modelHolder);
    }

}
