package app.payment2;

import android.content.Context;

import app.model.ModelHolder;
import dagger.internal.Factory;

public final class SecondaryServiceNamePresenterFactory implements Factory<SecondaryServiceNamePresenter> {

    /**
     * Creates a new SecondaryServiceNamePresenter from the model holder and context on every call.
     */
    public static SecondaryServiceNamePresenter create(ModelHolder modelHolder, Context context) {
        return new SecondaryServiceNamePresenter(modelHolder, context);
    }

}
