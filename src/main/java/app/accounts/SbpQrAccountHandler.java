/*
 * Account handler that puts the chosen account into the payer fields of the payment document, and
 * adds the BIC and currency only for the SBP_QR transfer type. When given an investments map, it
 * also fills the transfer abstract.
 */
package app.accounts;

import java.util.Map;

import app.binding2.TransferAbstractKt;

import app.model4.Investment;

import app.payment.type.PaymentTransferType;

import app.model.ModelHolder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import ui.selectaccount.SelectAccountItem;

public final class SbpQrAccountHandler extends DocumentHolderPresenter implements AccountHandler {
    public SbpQrAccountHandler(@NotNull ModelHolder modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    public void apply(@NotNull SelectAccountItem account) {
        Intrinsics.checkNotNullParameter(account, "account");
        getSession().getPayerAccount().setValue(account.getAccountNumber());
        // The payer account is set for every transfer type. The payer bank BIC and the currency
        // change only when the holder's transfer type is SBP_QR; otherwise they keep their earlier
        // values.
        if (getChannel() == PaymentTransferType.SBP_QR) {
            getSession().getPayerBankBic().setText(account.getBic());
            getSession().getCurrency().setText(account.getCurrency());
        }
    }

    @Override
    public void applyWithInvestments(@NotNull SelectAccountItem account, @NotNull Map<String, Investment> allInvestments) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(allInvestments, "allInvestments");
        // Same order as InvestmentAccountHandler: apply fills the fields first, then the transfer
        // abstract is built from the map and the account id.
        apply(account);
        TransferAbstractKt.fillTransferAbstract(getSession(), allInvestments, account.getId());
    }
}
