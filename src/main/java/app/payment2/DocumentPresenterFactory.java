package app.payment2;

import app.profile.SystemProperties;

import rt.d_2;

import wh.ModelHolder;

/**
 * Builds a TermField from the model holder and client properties.
 */
public final class DocumentPresenterFactory implements d_2<TermField> {
    public static TermField create(ModelHolder modelHolder, SystemProperties clientProperties) {
        return new TermField(modelHolder, clientProperties);
    }
}
