/*
 * Passes an account only when its status is among those of the params' status filter, so ALL
 * passes every status and ONLY_CLOSE passes only CLOSED ones.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import app.model4.ClientInfo;

final class AccountStatusPredicate implements Function1<ClientInfo.ClientAccountGroup.ClientAccount, Boolean> {
    final AccountListUseCase.AccountListParams params;

    AccountStatusPredicate(AccountListUseCase.AccountListParams params) {
        this.params = params;
    }

    @Override
    public final Boolean invoke(ClientInfo.ClientAccountGroup.ClientAccount account) {
        return this.params.getStatusFilter().getStatuses().contains(account.getStatus());
    }
}
