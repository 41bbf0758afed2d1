package app.payment2;

import codes.CustomerType;

import io.reactivex.Maybe;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import payment.document2.AccountTypeResult;

/**
 * Function reference to AccountField.getAccountType, bound to one AccountField instance.
 */
final class AccountTypeFunction extends FunctionReferenceImpl implements Function1<String, Maybe<AccountTypeResult<CustomerType>>> {
    AccountTypeFunction(Object receiver) {
        // Arity 1, with the name and JVM signature that identify the referenced method.
        super(1, receiver, AccountField.class, "getAccountType", "getAccountType(Ljava/lang/String;)Lio/reactivex/Maybe;", 0);
    }

    @Override
    public final Maybe<AccountTypeResult<CustomerType>> invoke(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Calls through the static bridge because getAccountType is private.
        return AccountField.lookupAccountType((AccountField) this.receiver, p0);
    }
}
