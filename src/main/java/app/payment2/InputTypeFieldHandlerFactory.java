package app.payment2;

import android.content.Context;

import dagger.internal.Factory;

import app.model.ModelHolder;

public final class InputTypeFieldHandlerFactory implements Factory<InputTypeFieldHandler> {
    /**
     * Creates a new InputTypeFieldHandler for the given holder and context each call.
     */
    public static InputTypeFieldHandler newInstance(ModelHolder modelHolder, Context context) {
        return new InputTypeFieldHandler(modelHolder, context);
    }
}
