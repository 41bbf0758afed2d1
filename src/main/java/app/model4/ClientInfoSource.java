package app.model4;

import app.document.AccessMode;

import io.reactivex.Single;

/**
 * Client-info access filter under the name app.documents5.SbpQrCodeService uses; see ClientAccounts.
 */
public final class ClientInfoSource {
    private ClientInfoSource() {
    }

    /** The client info narrowed to the accounts of the access mode (see ClientAccounts.withAccess). */
    public static Single<ClientInfo> withAccessMode(Single<ClientInfo> clientInfo, AccessMode accessMode) {
        return ClientAccounts.withAccess(clientInfo, accessMode);
    }
}
