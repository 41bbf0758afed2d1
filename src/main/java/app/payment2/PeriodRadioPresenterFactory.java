/*
 * Dagger factory that creates a new PeriodRadioPresenter on each get call from the ModelHolder its
 * provider supplies; create does the same from a ready ModelHolder.
 */
package app.payment2;

import app.model.ModelHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PeriodRadioPresenterFactory implements Factory<PeriodRadioPresenter> {

    public static PeriodRadioPresenter create(ModelHolder modelHolder) {
        return new PeriodRadioPresenter(modelHolder);
    }

    private final Provider<ModelHolder> modelHolderProvider;

    public PeriodRadioPresenterFactory(Provider<ModelHolder> modelHolderProvider) {
        this.modelHolderProvider = modelHolderProvider;
    }

    @Override
    public PeriodRadioPresenter get() {
        return create(this.modelHolderProvider.get());
    }
}
