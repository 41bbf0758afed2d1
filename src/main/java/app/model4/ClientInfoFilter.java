package app.model4;

import app.document.AccessMode;

import io.reactivex.Single;

/**
 * Client-info filters under the name the currency exchange source uses; see ClientAccounts.
 */
public final class ClientInfoFilter {
    private ClientInfoFilter() {
    }

    /** The client info narrowed to the accounts of the access mode (see ClientAccounts.withAccess). */
    public static Single<ClientInfo> filterByAccess(Single<ClientInfo> clientInfo, AccessMode accessMode) {
        return ClientAccounts.withAccess(clientInfo, accessMode);
    }
}
