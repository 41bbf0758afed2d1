package app.payment2;

import android.content.Context;

import app.profile.SystemProperties;

import dagger.internal.Factory;

import app.model.ModelHolder;

public final class SystemPropertiesFieldFactory implements Factory<CurrencyConvertDateField> {
    /**
     * Creates a new CurrencyConvertDateField from the given holder, properties and context on each
     * call.
     */
    public static CurrencyConvertDateField newInstance(ModelHolder modelHolder, SystemProperties systemProperties, Context context) {
        return new CurrencyConvertDateField(modelHolder, systemProperties, context);
    }
}
