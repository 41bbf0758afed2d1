package app.payment2;

import rt.d_2;

import app.model.ModelHolder;

public final class RequiredFieldHandlerFactory implements d_2<RequiredFieldHandler> {
    /**
     * Creates a new RequiredFieldHandler for the given holder on each call.
     */
    public static RequiredFieldHandler newInstance(ModelHolder modelHolder) {
        return new RequiredFieldHandler(modelHolder);
    }
}
