/*
 * Dagger factory that builds a ConversionBankFieldPresenter from a model holder, an
 * ActiveBankAccountsSource and a Context. get asks each provider for a value on every call and
 * hands the values to the static create, so each call returns a new presenter. create can also be
 * called directly with ready-made arguments.
 */
package app.payment2;

import android.content.Context;

import app.documents3.ActiveBankAccountsSource;
import app.model.ModelHolder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckPresenterFactory implements Factory<ConversionBankFieldPresenter> {
    public static ConversionBankFieldPresenter create(ModelHolder modelHolder, ActiveBankAccountsSource activeBankAccountsSource, Context context) {
        return new ConversionBankFieldPresenter(modelHolder, activeBankAccountsSource, context);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<ActiveBankAccountsSource> activeBankAccountsSourceProvider;
    private final Provider<Context> contextProvider;

    /**
     * Only stores the providers; resolving them is left to get.
     */
    public CheckPresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<ActiveBankAccountsSource> activeBankAccountsSourceProvider, Provider<Context> contextProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.activeBankAccountsSourceProvider = activeBankAccountsSourceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ConversionBankFieldPresenter get() {
        return create(this.modelHolderProvider.get(), this.activeBankAccountsSourceProvider.get(), this.contextProvider.get());
    }
}
