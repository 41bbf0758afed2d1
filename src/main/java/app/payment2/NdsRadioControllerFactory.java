package app.payment2;

import app.accounts.NdsAmountField;
import app.profile.SystemProperties;

import app.model.ModelHolder;

import dagger.internal.Factory;

public final class NdsRadioControllerFactory implements Factory<NdsRadioController> {

    /**
     * Static creator. It passes its arguments unchanged and returns a new instance each call.
     */
    public static NdsRadioController create(ModelHolder modelHolder, SystemProperties systemProperties, NdsAmountField paymentDetailsController) {
        return new NdsRadioController(modelHolder, systemProperties, paymentDetailsController);
    }
}
