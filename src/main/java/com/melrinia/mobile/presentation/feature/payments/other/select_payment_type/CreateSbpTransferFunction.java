/*
 * Function0 that calls onCreateSbpTransfer on the SelectPaymentTypePresenter given as receiver and
 * returns Unit. SelectPaymentTypeFragment attaches it to the SBP row's click. The receiver is cast
 * on every call, so it must be that presenter type.
 */
package com.melrinia.mobile.presentation.feature.payments.other.select_payment_type;

import selectpayment.SelectPaymentTypePresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class CreateSbpTransferFunction extends FunctionReferenceImpl implements Function0 {
    CreateSbpTransferFunction(Object receiver) {
        super(0, receiver, SelectPaymentTypePresenter.class, "onCreateSbpTransfer", "onCreateSbpTransfer()V", 0);
    }

    public final void callCreateSbpTransfer() {
        ((SelectPaymentTypePresenter) this.receiver).onCreateSbpTransfer();
    }

    @Override
    public Object invoke() {
        callCreateSbpTransfer();
        return Unit.INSTANCE;
    }
}
