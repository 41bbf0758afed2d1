/*
 * Decides whether the client has any accounts that allow a given document type. hasAllowedAccounts
 * asks getAccountsWithAccess for the accessible accounts and then reduces that list to a Boolean
 * with hasAccountsForDocType. getAccountsWithAccess loads client info through the injected loader,
 * filters it with ClientInfoSingles to accounts with access, and wraps the result in its cache.
 * Nothing runs until the returned Single is subscribed.
 */
package app.documents5;

import app.document.AccessMode;

import app.documents3.ClientInfoLoader;

import app.model4.ClientInfo;
import app.model4.ClientInfoSingles;

import app.service.AuthService;

import app.settings2.AccountType;

import app.di5.ClientRepository;

import app.base.BaseRepository;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AccountAccessRepository extends BaseRepository implements AuthService {

    private final ClientRepository clientRepository;
    private final ClientInfoLoader clientInfoUseCase;

    public AccountAccessRepository(
            ClientRepository clientRepository,
            ClientInfoLoader getClientInfoUseCase
    ) {
        super();

        Intrinsics.checkNotNullParameter(clientRepository, "clientRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");

        this.clientRepository = clientRepository;
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    @Override
    public io.reactivex.Single<Boolean> hasAllowedAccounts(
            String docType,
            AccessMode accountAccessType,
            boolean refresh
    ) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(accountAccessType, "accountAccessType");

        io.reactivex.Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> accountsWithAccess =
                getAccountsWithAccess(AccessMode.WITH_ACCESS, refresh);

        io.reactivex.Single<Boolean> result =
                accountsWithAccess.map(accounts -> hasAccountsForDocType(docType, accounts));

        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    public io.reactivex.Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> getAccountsWithAccess(
            AccessMode accountAccessType,
            boolean refresh
    ) {
        Intrinsics.checkNotNullParameter(accountAccessType, "accountAccessType");

        // Client info is requested with refresh false; the caller's refresh flag is applied only
        // by ClientInfoSingles.withCache.
        io.reactivex.Single<ClientInfo> clientInfo = getClientInfo(false);

        return ClientInfoSingles.withCache(
                ClientInfoSingles.filterByAccessType(clientInfo, AccessMode.WITH_ACCESS),
                refresh
        );
    }

    public io.reactivex.Single<ClientInfo> getClientInfo(boolean refresh) {
        return clientInfoUseCase.execute(refresh);
    }

    /**
     * Returns TRUE at the first matching account, and FALSE for an empty list or when nothing
     * matches. For "cash_request" only SETTLEMENT accounts count and blocked ones are skipped, so
     * [blocked SETTLEMENT, unblocked SETTLEMENT] gives TRUE at the second item, while [blocked
     * SETTLEMENT] alone gives FALSE. Any other docType accepts an account whose type is in
     * AccountType's default types, blocked or not.
     */
    private static final Boolean hasAccountsForDocType(String docType, List accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");

        List accountTypes = Intrinsics.areEqual(docType, "cash_request")
                ? CollectionsKt.listOf(AccountType.SETTLEMENT)
                : AccountType.Companion.getDefaultTypes();

        // Cash requests only count unblocked accounts
        if (Intrinsics.areEqual(docType, "cash_request")) {
            for (Object item : (Iterable) accounts) {
                ClientInfo.ClientAccountGroup.ClientAccount account = (ClientInfo.ClientAccountGroup.ClientAccount) item;
                if (accountTypes.contains(account.getAccountType()) && !account.isBlocked()) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        }

        // Non-cash documents ignore the blocked flag.
        for (Object item : (Iterable) accounts) {
            if (accountTypes.contains(((ClientInfo.ClientAccountGroup.ClientAccount) item).getAccountType())) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
