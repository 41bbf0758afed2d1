package app.payment2;

import app.accounts.filter.AccountListProvider;

import android.content.Context;

import app.profile.SystemProperties;

import app.model.ModelHolder;

import dagger.internal.Factory;

public final class AccountsInputControllerFactory implements Factory<AccountsInputController> {

    /**
     * Static creator. It passes all four arguments unchanged and returns a new instance each call.
     */
    public static AccountsInputController create(
            ModelHolder modelHolder, Context context, AccountListProvider accountsPreparer, SystemProperties systemProperties) {
        return new AccountsInputController(modelHolder, context, accountsPreparer, systemProperties);
    }
}
