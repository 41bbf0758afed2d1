package app.payment2;

import android.content.Context;

import app.model.ModelHolder;
import dagger.internal.Factory;

public final class ServiceNamePresenterFactory implements Factory<ServiceNamePresenter> {

    /**
     * Creates a new ServiceNamePresenter from the model holder and context on every call.
     */
    public static ServiceNamePresenter create(ModelHolder modelHolder, Context context) {
        return new ServiceNamePresenter(modelHolder, context);
    }

}
