package app.payment2;

import app.model.ModelHolder;

import dagger.internal.Factory;

public final class GuarantorFactory implements Factory<SwitchPresenter> {
    public static SwitchPresenter create(ModelHolder modelHolder) {
        return new SwitchPresenter(modelHolder);
    }
}
