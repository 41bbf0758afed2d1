package app.payment2;

import android.content.Context;

import app.model.ModelHolder;
import dagger.internal.Factory;

/**
 * Dagger factory; every create call returns a new ReceiverAccountPresenter.
 */
public final class ReceiverAccountPresenterFactory implements Factory<ReceiverAccountPresenter> {
    public static ReceiverAccountPresenter create(ModelHolder modelHolder, Context context) {
        return new ReceiverAccountPresenter(modelHolder, context);
    }
}
