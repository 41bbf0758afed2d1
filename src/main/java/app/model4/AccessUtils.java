package app.model4;

import app.document.AccessMode;

import io.reactivex.Single;

/**
 * Client-info access filter under the name the account list uses; see ClientAccounts.
 */
public final class AccessUtils {
    private AccessUtils() {
    }

    /** The client info narrowed to the accounts of the access mode (see ClientAccounts.withAccess). */
    public static Single<ClientInfo> applyAccessMode(Single<ClientInfo> clientInfo, AccessMode accessMode) {
        return ClientAccounts.withAccess(clientInfo, accessMode);
    }
}
