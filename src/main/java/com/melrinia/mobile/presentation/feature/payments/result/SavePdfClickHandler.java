/*
 * Exposes QrWizardPresenter.onSavePdfClick as a no-argument Kotlin function reference so the PDF
 * button can trigger it. invokeSavePdf casts the stored receiver, which must be the presenter, and
 * invoke wraps that call and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.payments.result;

import app.payment.wizard4.QrWizardPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SavePdfClickHandler extends FunctionReferenceImpl implements Function0 {
    SavePdfClickHandler(Object receiver) {
        super(0, receiver,
                QrWizardPresenter.class,
                "onSavePdfClick",
                "onSavePdfClick()V",
                0
        );
    }

    @Override
    public Object invoke() {
        this.invokeSavePdf();
        return Unit.INSTANCE;
    }

    public final void invokeSavePdf() {
        ((QrWizardPresenter)this.receiver).onSavePdfClick();
    }
}
