package app.client;

import app.document.AccessMode;
import app.model4.ClientAccounts;
import app.model4.ClientInfo;

import io.reactivex.Single;

/**
 * Client-info filter under the name the account field uses; see ClientAccounts.
 */
public final class ClientInfoAccess {
    private ClientInfoAccess() {
    }

    /** The client info narrowed to the accounts of the access mode (see ClientAccounts.withAccess). */
    public static Single<ClientInfo> load(Single<ClientInfo> clientInfo, AccessMode accessMode) {
        return ClientAccounts.withAccess(clientInfo, accessMode);
    }
}
