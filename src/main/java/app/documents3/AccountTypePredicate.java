/*
 * Passes an account only when its type is in the given list, so an empty list drops every account.
 * AccountsZipper supplies the params' types and, with accountOnly, adds loan and investment types.
 */
package app.documents3;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.model4.ClientInfo;
import app.settings2.AccountType;

final class AccountTypePredicate implements Function1<ClientInfo.ClientAccountGroup.ClientAccount, Boolean> {
    final List<AccountType> accountTypes;

    AccountTypePredicate(List<AccountType> accountTypes) {
        this.accountTypes = accountTypes;
    }

    @Override
    public final Boolean invoke(ClientInfo.ClientAccountGroup.ClientAccount account) {
        return this.accountTypes.contains(account.getType());
    }
}
