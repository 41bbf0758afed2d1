/*
 * Dagger factory for CreditContractFieldHandler. get resolves the model holder, context and system
 * properties, then builds a new handler through the static create method, which also works without
 * Dagger.
 */
package app.payment2;

import android.content.Context;

import app.profile.SystemProperties;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreditContractFieldHandlerFactory implements Factory<CreditContractFieldHandler> {
   public static CreditContractFieldHandler create(ModelHolder modelHolder, Context context, SystemProperties systemProperties) {
      return new CreditContractFieldHandler(modelHolder, context, systemProperties);
   }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public CreditContractFieldHandlerFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    @Override
    public CreditContractFieldHandler get() {
        // All three providers are asked again on each call, and a new handler is returned every
        // time.
        return create(this.modelHolderProvider.get(), this.contextProvider.get(), this.systemPropertiesProvider.get());
    }
}
