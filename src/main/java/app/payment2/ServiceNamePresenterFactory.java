package app.payment2;

import android.content.Context;

import app.holder.ModelHolder;
import rt.d_2;

public final class ServiceNamePresenterFactory implements d_2<ServiceNamePresenter> {

    /**
     * Creates a new ServiceNamePresenter from the model holder and context on every call.
     */
    public static ServiceNamePresenter create(ModelHolder modelHolder, Context context) {
        return new ServiceNamePresenter(modelHolder, context);
    }

}
