package usecase;

import app.documents3.GetClientInfoUseCase;
import app.model4.ClientInfo;
import app.model4.ClientInfo.ClientAccountGroup.ClientAccount;
import app.usecase.UseCase2;

import io.reactivex.Single;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

/**
 * One account of the client by its id: looked up in the account groups of the client info; fails
 * with NoSuchElementException when the client has no account with that id.
 */
public final class ClientAccountInfoUseCase extends UseCase2<ClientAccount, Long> {
    private final GetClientInfoUseCase getClientInfoUseCase;

    public ClientAccountInfoUseCase(GetClientInfoUseCase getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    @Override
    protected Single<ClientAccount> buildUseCase(Long accountId) {
        if (accountId == null) {
            return Single.error(new IllegalArgumentException("accountId is required"));
        }
        String id = String.valueOf(accountId.longValue());
        return this.getClientInfoUseCase.execute(Boolean.FALSE).map(info -> find(info, id));
    }

    private static ClientAccount find(ClientInfo info, String id) {
        for (ClientInfo.ClientAccountGroup group : info.getAccountGroups()) {
            for (ClientAccount account : group.getAccounts()) {
                if (Intrinsics.areEqual(account.getId(), id)) {
                    return account;
                }
            }
        }
        throw new NoSuchElementException("No account " + id);
    }
}
