/*
 * Wraps PaymentPresenter.onClickSave as a no-argument Kotlin function for use as a click listener.
 * invoke calls onClickSave on the presenter held as receiver and returns Unit. The activity wires
 * the save button to it.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import tranche.PaymentPresenter;

final class CreditTrancheActivity$SaveClickHandler extends FunctionReferenceImpl implements Function0 {
    CreditTrancheActivity$SaveClickHandler(Object receiver) {
        super(0, receiver, PaymentPresenter.class, "onClickSave", "onClickSave()V", 0);
    }

    @Override
    public Object invoke() {
        invokeSave();
        return Unit.INSTANCE;
    }

    public final void invokeSave() {
        ((PaymentPresenter) receiver).onClickSave();
    }
}
