/*
 * Combines three Boolean check results into a pair of flags: whether the account may be changed
 * and whether that change may be activated. Both flags stay false unless the stored change type
 * equals the value of SignKeyType.CHANGEABLE.
 */
package app.documents5;

import app.profile.SignKeyType;

import kotlin.TuplesKt;

import io.reactivex.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeAccountZipper<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {

    final String accountChangeType;

    public ChangeAccountZipper(String accountChangeType) {
        this.accountChangeType = accountChangeType;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");

        Boolean activationRight = (Boolean) t3;
        Boolean saveRight = (Boolean) t2;
        Boolean allowedAccount = (Boolean) t1;

        boolean isChangeable = Intrinsics.areEqual(this.accountChangeType, SignKeyType.CHANGEABLE.getValue());

        // Example: with the CHANGEABLE type, t1 true, t2 false and t3 true, the result is (false,
        // true); any other type, including null, gives (false, false).
        boolean canChangeAccount = isChangeable && saveRight && allowedAccount;

        boolean canActivateChange = isChangeable && activationRight;

        return (R) TuplesKt.to(canChangeAccount, canActivateChange);
    }
}
