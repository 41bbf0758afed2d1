package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;

/**
 * Builds a new PeriodFieldPresenter on every call; nothing is cached.
 */
public final class ContextFactory implements Factory<PeriodFieldPresenter> {
    public static PeriodFieldPresenter create(ModelHolder modelHolder, Context context) {
        return new PeriodFieldPresenter(modelHolder, context);
    }
}
