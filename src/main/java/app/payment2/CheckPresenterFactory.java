package app.payment2;

import android.content.Context;

import app.documents3.ActiveBankAccountsSource;
import app.model.ModelHolder;
import dagger.internal.Factory;

/**
 * Dagger factory; create builds a new ConversionBankFieldPresenter from the holder, account source
 * and context.
 */
public final class CheckPresenterFactory implements Factory<ConversionBankFieldPresenter> {
    public static ConversionBankFieldPresenter create(ModelHolder modelHolder, ActiveBankAccountsSource activeBankAccountsSource, Context context) {
        return new ConversionBankFieldPresenter(modelHolder, activeBankAccountsSource, context);
    }
}
