package app.payment2;

import android.content.Context;

import rt.d_2;

import app.model.ModelHolder;

public final class InputTypeFieldHandlerFactory implements d_2<InputTypeFieldHandler> {
    /**
     * Creates a new InputTypeFieldHandler for the given holder and context each call.
     */
    public static InputTypeFieldHandler newInstance(ModelHolder modelHolder, Context context) {
        return new InputTypeFieldHandler(modelHolder, context);
    }
}
