package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;

import app.profile.SystemProperties;

public final class TermModelFactory implements Factory<DocumentYearController> {
    /**
     * Builds a new DocumentYearController on every call, with nothing cached.
     */
    public static DocumentYearController createModel(ModelHolder modelHolder, Context context, SystemProperties systemProperties) {
        return new DocumentYearController(modelHolder, context, systemProperties);
    }
}
