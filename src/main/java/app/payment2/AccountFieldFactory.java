package app.payment2;

import android.content.Context;

import app.accounts.ResidencyPresenter;
import app.model.ModelHolder;
import app.di5.AccountRepository;

import dagger.internal.Factory;

/**
 * Creates an AccountField from its four dependencies, in constructor order.
 */
public final class AccountFieldFactory implements Factory<AccountField> {
    public static AccountField create(ModelHolder modelHolder, AccountRepository accountRepository, Context context, ResidencyPresenter residencyPresenter) {
        return new AccountField(modelHolder, accountRepository, context, residencyPresenter);
    }
}
