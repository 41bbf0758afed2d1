package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import app.profile.SystemProperties;

import dagger.internal.Factory;

public final class HcsPaymentFieldFactory implements Factory<HcsPaymentField> {
    /**
     * Returns a new field presenter per call. Nothing is reused.
     */
    public static HcsPaymentField newInstance(ModelHolder modelHolder, Context context,
            SystemProperties clientProperties) {
        return new HcsPaymentField(modelHolder, context, clientProperties);
    }
}
