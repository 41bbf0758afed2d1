/*
 * Binds QrWizardPresenter.onCopyPaymentClick as a zero-argument Kotlin function reference for a
 * click listener. The receiver given to the constructor must be a QrWizardPresenter; invoke casts
 * it, calls the method and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.payments.result;

import app.payment.wizard4.QrWizardPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class CopyPaymentClickHandler extends FunctionReferenceImpl implements Function0 {
    CopyPaymentClickHandler(Object receiver) {
        super(0, receiver, QrWizardPresenter.class,
                "onCopyPaymentClick", "onCopyPaymentClick()V", 0);
    }

    @Override
    public Object invoke() {
       this.invokeCopyPayment();
        return Unit.INSTANCE;
    }

    public final void invokeCopyPayment() {
        ((QrWizardPresenter)this.receiver).onCopyPaymentClick();
    }
}
