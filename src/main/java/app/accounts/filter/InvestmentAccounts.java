package app.accounts.filter;

import app.model4.ClientInfo;
import app.model4.Investment;
import app.settings2.AccountStatus;
import app.settings2.AccountType;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The accounts the two sides of an investment operation are chosen from (see
 * PayerInvestmentAccountSelector and RecipientInvestmentAccountSelector): the client's open
 * accounts of the shown groups, either the accounts the investments are held on or the accounts
 * payments go from (card accounts too when asked), leaving out the account of the other side.
 */
final class InvestmentAccounts {
    private InvestmentAccounts() {
    }

    static List<ClientInfo.ClientAccountGroup.ClientAccount> select(ClientInfo clientInfo, List<Investment> investments, boolean investmentAccounts, boolean paymentAccounts, boolean cardAccounts, String otherSideAccountNumber) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Intrinsics.checkNotNullParameter(investments, "investments");
        Set<String> investmentAccountIds = new HashSet<>();
        for (Investment investment : investments) {
            investmentAccountIds.add(investment.getAccountId());
        }
        List<AccountType> paymentTypes = AccountType.Companion.getPaymentTypes();
        List<ClientInfo.ClientAccountGroup.ClientAccount> result = new ArrayList<>();
        for (ClientInfo.ClientAccountGroup group : clientInfo.getAccountGroups()) {
            if (group.isExcluded()) {
                continue;
            }
            for (ClientInfo.ClientAccountGroup.ClientAccount account : group.getAccounts()) {
                if (account.getStatus() == AccountStatus.CLOSED || Intrinsics.areEqual(account.getAccountNumber(), otherSideAccountNumber)) {
                    continue;
                }
                boolean isInvestmentAccount = investmentAccountIds.contains(account.getAccountId());
                boolean isPaymentAccount = paymentTypes.contains(account.getType()) || (cardAccounts && account.getType() == AccountType.CARD);
                if ((investmentAccounts && isInvestmentAccount) || (paymentAccounts && isPaymentAccount && !isInvestmentAccount)) {
                    result.add(account);
                }
            }
        }
        return result;
    }
}
