/*
 * Dagger factory that builds a MonthPickerField from a ModelHolder, an Android Context and
 * SystemProperties. get reads the three providers and passes them to the static create, which
 * returns a new instance each time.
 */
package app.payment2;

import android.content.Context;

import app.profile.SystemProperties;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class PaymentPresenterFactory implements Factory<MonthPickerField> {
    /**
     * Argument order here matches the MonthPickerField constructor: model holder, context, then
     * properties.
     */
    public static MonthPickerField create(ModelHolder modelHolder, Context context, SystemProperties clientProperties) {
        return new MonthPickerField(modelHolder, context, clientProperties);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SystemProperties> clientPropertiesProvider;

    public PaymentPresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider, Provider<SystemProperties> clientPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    @Override
    public MonthPickerField get() {
        return create(this.modelHolderProvider.get(), this.contextProvider.get(), this.clientPropertiesProvider.get());
    }
}
