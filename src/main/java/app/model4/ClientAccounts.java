package app.model4;

import app.document.AccessMode;
import app.settings2.AccountStatus;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

/**
 * Helpers over the client's info and accounts: the info narrowed to the accounts of an access
 * mode, its accounts as one list (by currency or status), and a default account put first.
 */
public final class ClientAccounts {
    /** The currency code of rouble accounts. */
    public static final String RUB = "RUB";

    private ClientAccounts() {
    }

    /**
     * The client info with every account group keeping only the accounts whose access is the given
     * one (ALL keeps every account); groups left empty stay in the list, empty.
     */
    public static Single<ClientInfo> withAccess(Single<ClientInfo> clientInfo, AccessMode accessMode) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Intrinsics.checkNotNullParameter(accessMode, "accessMode");
        return clientInfo.map(info -> filter(info, accessMode));
    }

    public static ClientInfo filter(ClientInfo info, AccessMode accessMode) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(accessMode, "accessMode");
        if (accessMode == AccessMode.ALL) {
            return info;
        }
        List<ClientInfo.ClientAccountGroup> groups = new ArrayList<>();
        for (ClientInfo.ClientAccountGroup group : info.getAccountGroups()) {
            List<ClientInfo.ClientAccountGroup.ClientAccount> accounts = new ArrayList<>();
            for (ClientInfo.ClientAccountGroup.ClientAccount account : group.getAccounts()) {
                if (account.getAccess() == accessMode) {
                    accounts.add(account);
                }
            }
            groups.add(new ClientInfo.ClientAccountGroup(group.getName(), group.getTitle(), group.getType(), group.getLimit(), group.getCurrency(), group.getBankName(), group.getBic(), group.getCorrAccount(), group.getAddress(), group.getInfo(), accounts, group.getAttributes(), group.isClosed()));
        }
        return new ClientInfo(info.getClient(), info.getParameters(), info.getExtras(), info.getProfile(), info.getRequisites(), groups, info.getUserId(), info.getUserName());
    }

    /** All accounts of all groups, in order. */
    public static List<ClientInfo.ClientAccountGroup.ClientAccount> accounts(ClientInfo info) {
        List<ClientInfo.ClientAccountGroup.ClientAccount> accounts = new ArrayList<>();
        for (ClientInfo.ClientAccountGroup group : info.getAccountGroups()) {
            accounts.addAll(group.getAccounts());
        }
        return accounts;
    }

    /** The accounts of the info; with onlyRub, only the rouble ones. */
    public static Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> filterByCurrency(Single<ClientInfo> clientInfo, boolean onlyRub) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        return clientInfo.map(info -> {
            List<ClientInfo.ClientAccountGroup.ClientAccount> result = new ArrayList<>();
            for (ClientInfo.ClientAccountGroup.ClientAccount account : accounts(info)) {
                if (!onlyRub || Intrinsics.areEqual(account.getCurrency(), RUB)) {
                    result.add(account);
                }
            }
            return result;
        });
    }

    /** The accounts of the info; with excludeClosed, only those not CLOSED. */
    public static Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> filterAccounts(Single<ClientInfo> clientInfo, boolean excludeClosed) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        return clientInfo.map(info -> {
            List<ClientInfo.ClientAccountGroup.ClientAccount> result = new ArrayList<>();
            for (ClientInfo.ClientAccountGroup.ClientAccount account : accounts(info)) {
                if (!excludeClosed || account.getStatus() != AccountStatus.CLOSED) {
                    result.add(account);
                }
            }
            return result;
        });
    }

    /** The accounts in their order, except that the one whose id is defaultAccountId comes first. */
    public static <T extends ClientInfo.ClientAccountGroup.ClientAccount> List<T> prioritize(Sequence<? extends T> accounts, String defaultAccountId) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        List<T> result = new ArrayList<>();
        java.util.Iterator<? extends T> it = accounts.iterator();
        while (it.hasNext()) {
            T account = it.next();
            if (defaultAccountId != null && Intrinsics.areEqual(account.getId(), defaultAccountId)) {
                result.add(0, account);
            } else {
                result.add(account);
            }
        }
        return result;
    }
}
