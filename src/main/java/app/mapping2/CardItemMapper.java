/*
 * Stateless singleton mapper that turns a contractor's bank account into an AccountModel by
 * copying its id, bank name, account, BIC and bank account.
 */
package app.mapping2;

import account.AccountModel;

import app.contractor.ContractorInfo;

import kotlin.jvm.internal.Intrinsics;

import mapping.Mapper;

public final class CardItemMapper extends Mapper<ContractorInfo.Account, AccountModel> {
    public static final CardItemMapper INSTANCE = new CardItemMapper();

    private CardItemMapper() {
    }

    @Override
    public AccountModel map(ContractorInfo.Account account) {
        Intrinsics.checkNotNullParameter(account, "from");
        // The argument order must match AccountModel's constructor; a null account throws before
        // any mapping.
        return new AccountModel(account.getId(), account.getBankName(), account.getAccount(), account.getBic(), account.getBankAccount());
    }
}
