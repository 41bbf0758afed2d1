/*
 * Wraps PaymentPresenter.onAccountChanged as a one-argument Kotlin function, so it can be stored
 * as the account dropdown's selection callback. invoke casts its argument to String, hands it to
 * the presenter held as receiver, and returns Unit. A null account number fails the not-null check
 * before the presenter is called.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import tranche.PaymentPresenter;

final class CreditTrancheActivity$AccountChangedHandler extends FunctionReferenceImpl implements Function1 {
    CreditTrancheActivity$AccountChangedHandler(Object receiver) {
        super(1, receiver, PaymentPresenter.class, "onAccountChanged", "onAccountChanged(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        invokeAccountChanged((String) value);
        return Unit.INSTANCE;
    }

    public final void invokeAccountChanged(String accountNumber) {
        Intrinsics.checkNotNullParameter(accountNumber, "p0");
        ((PaymentPresenter) receiver).onAccountChanged(accountNumber);
    }
}
