package app.model4;

import app.document.AccessMode;

import io.reactivex.Single;

/**
 * Client-info filter under the name the account list provider uses; see ClientAccounts.
 */
public final class ClientInfoExtensions {
    private ClientInfoExtensions() {
    }

    /** The client info narrowed to the accounts of the access mode (see ClientAccounts.withAccess). */
    public static Single<ClientInfo> filterByAccess(Single<ClientInfo> clientInfo, AccessMode accessMode) {
        return ClientAccounts.withAccess(clientInfo, accessMode);
    }
}
