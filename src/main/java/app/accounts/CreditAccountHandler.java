package app.accounts;

import app.model.ModelHolder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import ui.selectaccount.SelectAccountItem;

public final class CreditAccountHandler extends DocumentHolderPresenter implements AccountHandler {
    public CreditAccountHandler(@NotNull ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    public void apply(@NotNull SelectAccountItem account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // The account number goes to the purchase account field and the currency to the purchase currency
        // field. Nothing else in the document changes.
        getSession().getPurchaseAccount().setValue(account.getAccountNumber());
        getSession().getPurchaseCurrency().setValue(account.getCurrency());
    }
}
