/*
 * Dagger factory for ChargeItemsPresenter. get() pulls a fresh model holder and context from the
 * providers and builds a new presenter on every call, and create() builds one directly from given
 * arguments.
 */
package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChargeItemsPresenterFactory implements Factory<ChargeItemsPresenter> {
    public static ChargeItemsPresenter create(ModelHolder modelHolder, Context context) {
        return new ChargeItemsPresenter(modelHolder, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    public ChargeItemsPresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ChargeItemsPresenter get() {
        return create(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
