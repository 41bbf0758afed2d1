/*
 * Function0 that calls onCreateAccountTransfer on the SelectPaymentTypePresenter given as receiver
 * and returns Unit. SelectPaymentTypeFragment passes one to ViewUtils.setOnClickAction for the
 * by-account row. The receiver is cast on every call, so it must be that presenter type.
 */
package com.melrinia.mobile.presentation.feature.payments.other.select_payment_type;

import selectpayment.SelectPaymentTypePresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class CreateAccountTransferFunction extends FunctionReferenceImpl implements Function0 {
    CreateAccountTransferFunction(Object receiver) {
        super(0, receiver, SelectPaymentTypePresenter.class, "onCreateAccountTransfer", "onCreateAccountTransfer()V", 0);
    }

    public final void callCreateAccountTransfer() {
        ((SelectPaymentTypePresenter) this.receiver).onCreateAccountTransfer();
    }

    @Override
    public Object invoke() {
        callCreateAccountTransfer();
        return Unit.INSTANCE;
    }
}
