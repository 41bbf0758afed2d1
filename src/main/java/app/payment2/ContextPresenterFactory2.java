package app.payment2;

import android.content.Context;

import app.profile.SystemProperties;

import app.model.ModelHolder;

import dagger.internal.Factory;

/**
 * Builds a new CreditContractFieldHandler from the model holder, context and properties on every
 * call.
 */
public final class ContextPresenterFactory2 implements Factory<CreditContractFieldHandler> {
   public static CreditContractFieldHandler create(ModelHolder modelHolder, Context context, SystemProperties systemProperties) {
      return new CreditContractFieldHandler(modelHolder, context, systemProperties);
   }
}
