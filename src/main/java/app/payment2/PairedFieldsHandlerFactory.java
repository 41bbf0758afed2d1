package app.payment2;

import android.content.Context;

import dagger.internal.Factory;

import app.model.ModelHolder;

public final class PairedFieldsHandlerFactory implements Factory<PairedFieldsHandler> {
    /**
     * Creates a new PairedFieldsHandler for the given holder and context each call.
     */
    public static PairedFieldsHandler newInstance(ModelHolder modelHolder, Context context) {
        return new PairedFieldsHandler(modelHolder, context);
    }
}
