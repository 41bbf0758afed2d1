package app.payment2;

import app.accounts.filter.AccountListProvider;
import app.profile.SystemProperties;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.model.ModelHolder;

/**
 * Adds no behaviour to CommissionAccountPresenter. The null checks run after super, so the superclass
 * constructor sees the arguments before they are checked.
 */
public final class AccountsInputController extends CommissionAccountPresenter {
    public AccountsInputController(
            ModelHolder modelHolder,
            Context context,
            AccountListProvider accountsPreparer,
            SystemProperties systemProperties) {
        super(modelHolder, context, accountsPreparer, systemProperties);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountsPreparer, "accountsPreparer");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");

    }
}
