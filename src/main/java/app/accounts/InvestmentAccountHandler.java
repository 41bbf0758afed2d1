/*
 * Account handler that writes the chosen account's number into the document's QR id field. When an
 * investments map is supplied, it also fills the transfer abstract from that map.
 */
package app.accounts;

import java.util.Map;

import app.model4.Investment;

import app.binding2.TransferAbstractKt;

import app.model.ModelHolder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import ui.selectaccount.SelectAccountItem;

public final class InvestmentAccountHandler extends DocumentHolderPresenter implements AccountHandler {
    public InvestmentAccountHandler(@NotNull ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    public void apply(@NotNull SelectAccountItem account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // The number is stored as text. ResidencyPresenter later reads this same field as the
        // recipient account for its mask check.
        getSession().getQrIdField().setText(account.getAccountNumber());
    }

    @Override
    public void applyWithInvestments(@NotNull SelectAccountItem account, @NotNull Map<String, Investment> allInvestments) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(allInvestments, "allInvestments");
        // apply runs first, so the QR id field is already set when fillTransferAbstract receives
        // the document, the map and the account id.
        apply(account);
        TransferAbstractKt.fillTransferAbstract(getSession(), allInvestments, account.getId());
    }
}
