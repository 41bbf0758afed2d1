package app.accounts.filter;

import app.model4.ClientInfo;
import app.model4.Investment;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The accounts the recipient of an investment operation may pick: the investments' own accounts
 * when the user may save payments (replenishing an investment), and the payment accounts when the
 * user may save withdrawals to them; never the payer's account.
 */
public final class RecipientInvestmentAccountSelector {
    public static final RecipientInvestmentAccountSelector INSTANCE = new RecipientInvestmentAccountSelector();

    private RecipientInvestmentAccountSelector() {
    }

    public final Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> loadAccounts(AccountListProvider.AccountPreparer.BaseInvestmentPreparer.Recipient recipient, ClientInfo clientInfo, List<Investment> investments, boolean withdrawalAllowed, boolean paymentAllowed) {
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        return Single.just(InvestmentAccounts.select(clientInfo, investments, paymentAllowed, withdrawalAllowed, false, recipient.getPayerAccountNumber()));
    }
}
