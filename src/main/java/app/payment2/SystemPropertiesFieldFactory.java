/*
 * Dagger factory that produces a CurrencyConvertDateField. Each get call fetches a ModelHolder, a
 * SystemProperties and a Context from the providers. newInstance takes these three arguments in
 * the same order and passes them straight to the CurrencyConvertDateField constructor, so code
 * that builds one directly must keep that order.
 */
package app.payment2;

import android.content.Context;

import app.profile.SystemProperties;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class SystemPropertiesFieldFactory implements Factory<CurrencyConvertDateField> {
    public static CurrencyConvertDateField newInstance(ModelHolder modelHolder, SystemProperties systemProperties, Context context) {
        return new CurrencyConvertDateField(modelHolder, systemProperties, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;
    private final Provider<Context> contextProvider;

    public SystemPropertiesFieldFactory(Provider<ModelHolder> modelHolderProvider, Provider<SystemProperties> systemPropertiesProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public CurrencyConvertDateField get() {
        return newInstance(this.modelHolderProvider.get(), this.systemPropertiesProvider.get(), this.contextProvider.get());
    }
}
