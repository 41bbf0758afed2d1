/*
 * Builds a treasury account model by copying the account number, bank BIC and bank name, in that
 * order, from the response; the single shared INSTANCE does all mapping.
 */
package app.mapper4;

import api.response.TreasuryAccount;
import app.model4.TreasuryAccountModel;
import kotlin.jvm.internal.Intrinsics;
import mapping.AbstractMapper;

public final class AccountMapper3 extends AbstractMapper<TreasuryAccount, TreasuryAccountModel> {

    public static final AccountMapper3 INSTANCE = new AccountMapper3();

    private AccountMapper3() {
    }

    @Override
    public TreasuryAccountModel map(TreasuryAccount from) {
        // A null argument makes this check throw before any field is read.
        Intrinsics.checkNotNullParameter(from, "from");
        return new TreasuryAccountModel(from.getAccountNumber(), from.getBankBic(), from.getBankName());
    }
}
