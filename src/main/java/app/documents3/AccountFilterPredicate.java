/*
 * Keeps an account either when the params allow currency accounts or, failing that, only when its
 * id is in the AllowedAccounts id set; AccountsZipper runs it after the status and type filters.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import app.model4.ClientInfo;
import app.ui.util.AllowedAccounts;

final class AccountFilterPredicate implements Function1<ClientInfo.ClientAccountGroup.ClientAccount, Boolean> {
    final AccountListUseCase.AccountListParams params;

    AccountFilterPredicate(AccountListUseCase.AccountListParams params) {
        this.params = params;
    }

    @Override
    public final Boolean invoke(ClientInfo.ClientAccountGroup.ClientAccount account) {
        return (this.params.isAllowCurrency() || AllowedAccounts.INSTANCE.getAccountIds().contains(account.getId()));
    }
}
