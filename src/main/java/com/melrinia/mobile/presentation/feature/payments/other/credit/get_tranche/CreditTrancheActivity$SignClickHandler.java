/*
 * Wraps PaymentPresenter.onClickSign as a no-argument Kotlin function for use as a click listener.
 * invoke calls onClickSign on the presenter held as receiver and returns Unit. The activity wires
 * the sign button to it.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import tranche.PaymentPresenter;

final class CreditTrancheActivity$SignClickHandler extends FunctionReferenceImpl implements Function0 {
    CreditTrancheActivity$SignClickHandler(Object receiver) {
        super(0, receiver, PaymentPresenter.class, "onClickSign", "onClickSign()V", 0);
    }

    @Override
    public Object invoke() {
        invokeSign();
        return Unit.INSTANCE;
    }

    public final void invokeSign() {
        ((PaymentPresenter) receiver).onClickSign();
    }
}
