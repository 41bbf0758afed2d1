package app.payment2;

import dagger.internal.Factory;

import app.model.ModelHolder;

public final class SenderAccountPresenterFactory implements Factory<DigitsField> {
    /**
     * Builds a new DigitsField on every call.
     */
    public static DigitsField newInstance(ModelHolder modelHolder) {
        return new DigitsField(modelHolder);
    }
}
