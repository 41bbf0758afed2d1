package app.payment2;

import app.holder.ModelHolder;
import rt.d_2;

/**
 * Creates a new PeriodRadioPresenter for the given model holder on every call.
 */
public final class PeriodRadioPresenterFactory implements d_2<PeriodRadioPresenter> {

    public static PeriodRadioPresenter create(ModelHolder modelHolder) {
        return new PeriodRadioPresenter(modelHolder);
    }

}
