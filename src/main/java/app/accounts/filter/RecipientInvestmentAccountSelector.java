package app.accounts.filter;

import app.model4.ClientInfo;
import app.model4.Investment;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The accounts the recipient of an investment operation may pick (the payer's account is set):
 * DocSaveRecipientsDs's choice, investment accounts allowed with the withdrawal right, settlement
 * accounts with the payment right.
 */
public final class RecipientInvestmentAccountSelector {
    public static final RecipientInvestmentAccountSelector INSTANCE = new RecipientInvestmentAccountSelector();

    private RecipientInvestmentAccountSelector() {
    }

    public final Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> loadAccounts(AccountListProvider.AccountPreparer.BaseInvestmentPreparer.Recipient recipient, ClientInfo clientInfo, List<Investment> investments, boolean withdrawalAllowed, boolean paymentAllowed) {
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        return DocSaveRecipientsDs.INSTANCE.loadAccounts(recipient, clientInfo, investments, withdrawalAllowed, paymentAllowed);
    }
}
