package app.payment2;

import android.content.Context;

import app.profile.SystemProperties;

import dagger.internal.Factory;

import app.model.ModelHolder;

/**
 * Builds a MonthPickerField even though the factory is named for payments.
 */
public final class PaymentPresenterFactory implements Factory<MonthPickerField> {
    public static MonthPickerField create(ModelHolder modelHolder, Context context, SystemProperties clientProperties) {
        return new MonthPickerField(modelHolder, context, clientProperties);
    }
}
