package app.accounts.filter;

import app.model4.ClientInfo;
import app.model4.Investment;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The accounts the payer of an investment operation may pick (the recipient's account is set):
 * InvestmentAccountSelector's choice, investment accounts allowed with the withdrawal right,
 * settlement accounts with the payment right, card accounts when switched on.
 */
public final class PayerInvestmentAccountSelector {
    public static final PayerInvestmentAccountSelector INSTANCE = new PayerInvestmentAccountSelector();

    private PayerInvestmentAccountSelector() {
    }

    public final Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> loadAccounts(AccountListProvider.AccountPreparer.BaseInvestmentPreparer.Payer payer, ClientInfo clientInfo, List<Investment> investments, boolean withdrawalAllowed, boolean paymentAllowed, boolean cardAccountEnabled) {
        Intrinsics.checkNotNullParameter(payer, "payer");
        return InvestmentAccountSelector.INSTANCE.loadAccounts(payer, clientInfo, investments, withdrawalAllowed, paymentAllowed, cardAccountEnabled);
    }
}
