/*
 * Account handler that puts the chosen account's number and currency into the sale fields. It then
 * rewrites the amount field's text according to the account type, starting from the text that
 * field held when the handler was constructed.
 */
package app.accounts;

import app.util.ConstantsLookup;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

import app.settings2.AccountType;

import app.model.ModelHolder;

import org.jetbrains.annotations.NotNull;

import ui.selectaccount.SelectAccountItem;

public final class SettlementAccountHandler extends DocumentHolderPresenter implements AccountHandler {
    public static final Companion Companion = new Companion();

    /**
     * Captured once in the constructor, so repeated apply calls always rebuild from the same base
     * text and never stack suffixes.
     */
    private String title;

    public SettlementAccountHandler(@NotNull ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        this.title = getSession().getAmountField().getDisplayText();
    }

    private void setTitleWithSuffix(SelectAccountItem account) {
        String str = title + " Д.У.";
        String comments = account.getComments();
        // Example: title "Payment" with comments "fund 7" produces the title, then the fixed
        // suffix, then " fund 7". When comments has zero length, the ConstantsLookup value is
        // appended instead.
        String trailingText = comments.length() > 0 ? " " + comments : ConstantsLookup.lookup(StringCompanionObject.INSTANCE);
        getSession().getAmountField().setText(str + trailingText);
    }

    @Override
    public void apply(@NotNull SelectAccountItem account) {
        Intrinsics.checkNotNullParameter(account, "account");
        getSession().getSaleCurrency().setValue(account.getCurrency());
        getSession().getSaleAccount().setValue(account.getAccountNumber());
        // Only the two DU account types get the suffix. Any other type restores the base title,
        // which undoes any suffixed text from an earlier apply.
        if (account.getType() == AccountType.SETTLEMENT_DU || account.getType() == AccountType.CURRENT_DU) {
            setTitleWithSuffix(account);
        } else {
            getSession().getAmountField().setText(title);
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
