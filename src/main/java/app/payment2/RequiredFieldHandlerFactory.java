package app.payment2;

import dagger.internal.Factory;

import app.model.ModelHolder;

public final class RequiredFieldHandlerFactory implements Factory<RequiredFieldHandler> {
    /**
     * Creates a new RequiredFieldHandler for the given holder on each call.
     */
    public static RequiredFieldHandler newInstance(ModelHolder modelHolder) {
        return new RequiredFieldHandler(modelHolder);
    }
}
