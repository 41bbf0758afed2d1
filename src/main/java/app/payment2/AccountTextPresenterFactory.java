/*
 * Builds AccountTextPresenter instances for dependency injection. Each get() call asks the two
 * stored providers for a ModelHolder and a Context and passes them to the static newInstance.
 * Callers can also use newInstance directly with their own arguments.
 */
package app.payment2;

import android.content.Context;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountTextPresenterFactory implements Factory<AccountTextPresenter> {
    public static AccountTextPresenter newInstance(ModelHolder modelHolder, Context context) {
        return new AccountTextPresenter(modelHolder, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;

    public AccountTextPresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AccountTextPresenter get() {
        return newInstance(this.modelHolderProvider.get(), this.contextProvider.get());
    }
}
