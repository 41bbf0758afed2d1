package app.documents3;

import app.accounts.filter.AccountListProvider;
import app.model4.ClientInfo;
import app.model4.DefaultAccountId;
import app.usecase.UseCase2;

import io.reactivex.Single;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether an SBP QR code credited to the given account can be moved to another one: true when
 * the accounts a QR code may take (the account choice of the QR code's account change) hold one
 * whose number differs from it.
 */
public final class CheckDifferentAccountsUseCase extends UseCase2<Boolean, String> {
    private final AccountListProvider accountListProvider;

    public CheckDifferentAccountsUseCase(AccountListProvider accountListProvider) {
        Intrinsics.checkNotNullParameter(accountListProvider, "accountListProvider");
        this.accountListProvider = accountListProvider;
    }

    @Override
    protected Single<? extends Boolean> buildUseCaseSingle(String account) {
        if (account == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        return this.accountListProvider.prepare(new AccountListProvider.AccountPreparer.SbpQrCodeChangeAccount(""))
                .map(accounts -> hasOtherAccount(accounts, account));
    }

    private static Boolean hasOtherAccount(List<Pair<ClientInfo.ClientAccountGroup.ClientAccount, DefaultAccountId>> accounts, String account) {
        for (Pair<ClientInfo.ClientAccountGroup.ClientAccount, DefaultAccountId> pair : accounts) {
            if (!Intrinsics.areEqual(pair.getFirst().getNumber(), account)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
