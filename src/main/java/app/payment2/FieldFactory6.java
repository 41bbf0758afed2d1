package app.payment2;

import app.model.ModelHolder;

import dagger.internal.Factory;

public final class FieldFactory6 implements Factory<AmountFieldPresenter> {
    /**
     * Returns a new presenter on each call. No instance is shared.
     */
    public static AmountFieldPresenter newInstance(ModelHolder modelHolder) {
        return new AmountFieldPresenter(modelHolder);
    }
}
