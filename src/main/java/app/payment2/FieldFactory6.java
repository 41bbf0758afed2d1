package app.payment2;

import holder.ModelHolder;

import rt.d_2;

public final class FieldFactory6 implements d_2<AmountFieldPresenter> {
    /**
     * Returns a new presenter on each call. No instance is shared.
     */
    public static AmountFieldPresenter newInstance(ModelHolder modelHolder) {
        return new AmountFieldPresenter(modelHolder);
    }
}
