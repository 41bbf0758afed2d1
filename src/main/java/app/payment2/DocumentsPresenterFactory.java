package app.payment2;

import app.profile.SystemProperties;

import dagger.internal.Factory;

import app.model.ModelHolder;

public final class DocumentsPresenterFactory implements Factory<DocumentsPresenter> {
    /**
     * Builds a new DocumentsPresenter on every call; no instance is reused.
     */
    public static DocumentsPresenter create(ModelHolder modelHolder, SystemProperties systemProperties) {
        return new DocumentsPresenter(modelHolder, systemProperties);
    }
}
