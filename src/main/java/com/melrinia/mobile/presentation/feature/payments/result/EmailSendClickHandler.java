/*
 * Adapts QrWizardPresenter.onEmailSendClick to the Kotlin Function0 shape that the click helpers
 * accept. The constructor records the receiver and the method signature, and each invoke casts
 * that receiver back to the presenter, forwards the click and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.payments.result;

import app.payment.wizard4.QrWizardPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class EmailSendClickHandler extends FunctionReferenceImpl implements Function0 {
    EmailSendClickHandler(Object receiver) {
        super(0, receiver,
                QrWizardPresenter.class,
                "onEmailSendClick",
                "onEmailSendClick()V",
                0
        );
    }

    @Override
    public Object invoke() {
        this.invokeEmailSend();
        return Unit.INSTANCE;
    }

    public final void invokeEmailSend() {
        ((QrWizardPresenter)this.receiver).onEmailSendClick();
    }
}
