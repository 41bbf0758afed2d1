package app.model4;

import app.document.AccessMode;

import io.reactivex.Single;

import java.util.List;

/**
 * Client-info and account filters under the name the account check uses; see ClientAccounts.
 */
public final class AccountFilters {
    private AccountFilters() {
    }

    /** The client info narrowed to the accounts of the access mode (see ClientAccounts.withAccess). */
    public static Single<ClientInfo> filterByAccess(Single<ClientInfo> clientInfo, AccessMode accessMode) {
        return ClientAccounts.withAccess(clientInfo, accessMode);
    }

    /** The accounts of the info, only rouble ones with onlyRub (see ClientAccounts.filterByCurrency). */
    public static Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> filterByCurrency(Single<ClientInfo> clientInfo, boolean onlyRub) {
        return ClientAccounts.filterByCurrency(clientInfo, onlyRub);
    }
}
