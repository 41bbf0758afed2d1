package app.accounts.filter;

import app.model4.ClientInfo;
import app.model4.Investment;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The accounts the payer of an investment operation may pick: the investments' own accounts when
 * the user may save withdrawals from them, and the payment accounts (card accounts too when they
 * are switched on) when the user may save payments (replenishing an investment); never the
 * recipient's account.
 */
public final class PayerInvestmentAccountSelector {
    public static final PayerInvestmentAccountSelector INSTANCE = new PayerInvestmentAccountSelector();

    private PayerInvestmentAccountSelector() {
    }

    public final Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> loadAccounts(AccountListProvider.AccountPreparer.BaseInvestmentPreparer.Payer payer, ClientInfo clientInfo, List<Investment> investments, boolean withdrawalAllowed, boolean paymentAllowed, boolean cardAccountEnabled) {
        Intrinsics.checkNotNullParameter(payer, "payer");
        return Single.just(InvestmentAccounts.select(clientInfo, investments, withdrawalAllowed, paymentAllowed, cardAccountEnabled, payer.getRecipientAccountNumber()));
    }
}
