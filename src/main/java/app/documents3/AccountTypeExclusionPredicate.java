/*
 * Drops accounts found in the fetched investment or credit lists; types other than investment and
 * loan always pass.
 */
package app.documents3;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.model4.ClientInfo;
import app.ui.util.AllowedAccounts;

final class AccountTypeExclusionPredicate implements Function1<ClientInfo.ClientAccountGroup.ClientAccount, Boolean> {
    final List<String> investmentIds;
    final List<String> creditIds;

    AccountTypeExclusionPredicate(List<String> investmentIds, List<String> creditIds) {
        this.investmentIds = investmentIds;
        this.creditIds = creditIds;
    }

    @Override
    public final Boolean invoke(ClientInfo.ClientAccountGroup.ClientAccount account) {
        switch (account.getType()) {
            case INVESTMENT:
            case INVESTMENT_DU:
                // An investment account is dropped only when its id is allowed and its number is
                // also in investmentIds; failing either test keeps it.
                return !(AllowedAccounts.INSTANCE.getAccountIds().contains(account.getId())
                        && investmentIds.contains(account.getNumber()));
            case LOAN:
                // Loans are matched by display name against the stringified credit ids.
                return !creditIds.contains(account.getDisplayName());
            default:
                return true;
        }
    }
}
