package app.payment2;

import android.content.Context;

import models.ModelHolder;

import rt.d_2;

import app.profile.SystemProperties;

public final class TermModelFactory implements d_2<DocumentYearController> {
    /**
     * Builds a new DocumentYearController on every call, with nothing cached.
     */
    public static DocumentYearController createModel(ModelHolder modelHolder, Context context, SystemProperties systemProperties) {
        return new DocumentYearController(modelHolder, context, systemProperties);
    }
}
