package account;

import app.contractor.ContractorInfo;

import mapping.AbstractMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a contractor's account to its card model: id, bank name, account number, BIC and
 * correspondent account (the bank's account).
 */
public final class AccountModelMapper extends AbstractMapper<ContractorInfo.Account, AccountModel> {
    public static final AccountModelMapper INSTANCE = new AccountModelMapper();

    private AccountModelMapper() {
    }

    @Override
    public AccountModel map(ContractorInfo.Account from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new AccountModel(from.getId(), from.getBankName(), from.getAccount(), from.getBic(), from.getBankAccount());
    }
}
