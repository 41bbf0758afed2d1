package model;

import app.document.AccessMode;
import app.model4.ClientAccounts;
import app.model4.ClientInfo;

import io.reactivex.Single;

/**
 * Client-info access filter under the name the investment payment uses; see ClientAccounts.
 */
public final class AccountSource {
    private AccountSource() {
    }

    /** The client info narrowed to the accounts of the access mode (see ClientAccounts.withAccess). */
    public static Single<ClientInfo> withAccessMode(Single<ClientInfo> clientInfo, AccessMode accessMode) {
        return ClientAccounts.withAccess(clientInfo, accessMode);
    }
}
