package app.payment2;

import app.profile.SystemProperties;

import dagger.internal.Factory;

import app.model.ModelHolder;

/**
 * Builds a TermField from the model holder and client properties.
 */
public final class DocumentPresenterFactory implements Factory<TermField> {
    public static TermField create(ModelHolder modelHolder, SystemProperties clientProperties) {
        return new TermField(modelHolder, clientProperties);
    }
}
