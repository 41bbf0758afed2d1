/*
 * Zero-argument function reference bound to one ClientSelectPresenter. The client-select activity
 * attaches it to the instructions button, and each invoke calls that presenter's
 * onInstructionsButtonClicked and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.authorization.client_select;

import kotlin.Unit;

import clientselect.ClientSelectPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class InstructionsClickHandler extends FunctionReferenceImpl implements Function0 {

    InstructionsClickHandler(Object receiver) {
        super(0, receiver, ClientSelectPresenter.class, "onInstructionsButtonClicked",
                "onInstructionsButtonClicked()V", 0);
    }

    @Override
    public Object invoke() {
        this.onInstructionsClick();
        return Unit.INSTANCE;
    }

    public final void onInstructionsClick() {
        ((ClientSelectPresenter) this.receiver).onInstructionsButtonClicked();
    }

}
