package app.payment2;

import app.model.ModelHolder;

import rt.d_2;

/**
 * Builds a new ReceiveDateBinder on every call; nothing is cached.
 */
public final class ModelFactory implements d_2<ReceiveDateBinder> {
    public static ReceiveDateBinder create(ModelHolder modelHolder) {
        return new ReceiveDateBinder(modelHolder);
    }
}
