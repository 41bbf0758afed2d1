package app.payment2;

import app.model.ModelHolder;

import dagger.internal.Factory;

/**
 * Builds a new ReceiveDateBinder on every call; nothing is cached.
 */
public final class ModelFactory implements Factory<ReceiveDateBinder> {
    public static ReceiveDateBinder create(ModelHolder modelHolder) {
        return new ReceiveDateBinder(modelHolder);
    }
}
