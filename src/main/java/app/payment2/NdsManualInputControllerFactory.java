package app.payment2;

import app.accounts.NdsAmountField;
import app.platform.ResourceStrings;
import app.profile.SystemProperties;

import app.model.ModelHolder;

import dagger.internal.Factory;

/**
 * Static creator. Arguments go in the same order to the constructor, which rejects nulls.
 */
public final class NdsManualInputControllerFactory implements Factory<NdsManualInputController> {
    public static NdsManualInputController create(ModelHolder modelHolder, NdsAmountField paymentDetailsController, SystemProperties systemProperties, ResourceStrings resourceStrings) {
        return new NdsManualInputController(modelHolder, paymentDetailsController, systemProperties, resourceStrings);
    }
}
