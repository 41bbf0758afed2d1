package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;

public final class FullNamePresenterFactory implements Factory<FullNamePresenter> {
    /**
     * Builds a new FullNamePresenter on every call; nothing is cached.
     */
    public static FullNamePresenter create(ModelHolder modelHolder, Context context) {
        return new FullNamePresenter(modelHolder, context);
    }
}
