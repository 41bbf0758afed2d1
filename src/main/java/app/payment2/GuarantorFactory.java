package app.payment2;

import holder.ModelHolder;

import rt.d_2;

public final class GuarantorFactory implements d_2<SwitchPresenter> {
    public static SwitchPresenter create(ModelHolder modelHolder) {
        return new SwitchPresenter(modelHolder);
    }
}
