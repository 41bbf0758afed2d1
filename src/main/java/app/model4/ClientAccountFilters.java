package app.model4;

import app.document.AccessMode;

import io.reactivex.Single;

import java.util.List;

/**
 * Client-info and account filters under the name the self-transfer check uses; see ClientAccounts.
 */
public final class ClientAccountFilters {
    private ClientAccountFilters() {
    }

    /** The client info narrowed to the accounts of the access mode (see ClientAccounts.withAccess). */
    public static Single<ClientInfo> selectAccounts(Single<ClientInfo> clientInfo, AccessMode accessMode) {
        return ClientAccounts.withAccess(clientInfo, accessMode);
    }

    /** The accounts of the info, without CLOSED ones with excludeClosed (see ClientAccounts.filterAccounts). */
    public static Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> filterAccounts(Single<ClientInfo> clientInfo, boolean excludeClosed) {
        return ClientAccounts.filterAccounts(clientInfo, excludeClosed);
    }
}
