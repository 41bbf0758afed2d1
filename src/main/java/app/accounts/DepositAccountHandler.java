/*
 * Account handler that fills the commission fields of the current payment document from the chosen
 * account. It reaches the document through getSession.
 */
package app.accounts;

import app.model.ModelHolder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import ui.selectaccount.SelectAccountItem;

public final class DepositAccountHandler extends DocumentHolderPresenter implements AccountHandler {
    public DepositAccountHandler(@NotNull ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    public void apply(@NotNull SelectAccountItem account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // The account number goes into the commission account field and the currency into the
        // commission currency field. No other field changes.
        getSession().getCommissionAccount().setValue(account.getAccountNumber());
        getSession().getCommissionCurrency().setValue(account.getCurrency());
    }
}
