/*
 * Adapts AccountField's private account type lookup to a Kotlin Function1, so loadAccountTypes can
 * hand it to switchMapMaybe.
 */
package app.payment2;

import codes.CustomerType;

import io.reactivex.Maybe;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import payment.document2.AccountTypeResult;

final class AccountTypeFunction implements Function1<String, Maybe<AccountTypeResult<CustomerType>>> {
    private final Object receiver;

    /**
     * receiver must be an AccountField; invoke casts it and throws ClassCastException otherwise.
     */
    AccountTypeFunction(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Maybe<AccountTypeResult<CustomerType>> invoke(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return AccountField.lookupAccountType((AccountField) this.receiver, p0);
    }
}
