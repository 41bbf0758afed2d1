package app.model4;

import app.document.AccessMode;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers over a Single of the client's info: its accounts filtered by access, and a cached form
 * of a Single.
 */
public final class ClientInfoSingles {

    private ClientInfoSingles() {
    }

    /**
     * All accounts of every account group, in order, whose access is the given one; ALL keeps
     * every account.
     */
    public static Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> filterByAccessType(
            Single<ClientInfo> clientInfo, AccessMode accessMode) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Intrinsics.checkNotNullParameter(accessMode, "accessMode");
        return clientInfo.map(info -> {
            List<ClientInfo.ClientAccountGroup.ClientAccount> accounts = new ArrayList<>();
            for (ClientInfo.ClientAccountGroup group : info.getAccountGroups()) {
                for (ClientInfo.ClientAccountGroup.ClientAccount account : group.getAccounts()) {
                    if (accessMode == AccessMode.ALL || account.getAccess() == accessMode) {
                        accounts.add(account);
                    }
                }
            }
            return accounts;
        });
    }

    /**
     * Without refresh the source runs once and its result is replayed to every subscriber; with
     * refresh each subscriber runs the source anew.
     */
    public static <T> Single<T> withCache(Single<T> source, boolean refresh) {
        Intrinsics.checkNotNullParameter(source, "source");
        return refresh ? source : source.cache();
    }
}
