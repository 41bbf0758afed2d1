/*
 * Zero-argument Kotlin function reference bound to a ChatPresenter. Calling invoke runs the
 * presenter's onAttachPickClicked and returns Unit. ChatMellelorActivity sets it as the attach
 * button's click action. A receiver that is not a ChatPresenter fails with ClassCastException.
 */
package com.melrinia.mobile.presentation.feature.chat;

import kotlin.Unit;

import presenter.ChatPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class AttachButtonHandler extends FunctionReferenceImpl implements Function0 {
    AttachButtonHandler(Object receiver) {
        super(0, receiver, ChatPresenter.class, "onAttachPickClicked",
                "onAttachPickClicked()V", 0);
    }

    @Override
    public Object invoke() {
        onAttachClicked();
        return Unit.INSTANCE;
    }

    public final void onAttachClicked() {
        ((ChatPresenter) this.receiver).onAttachPickClicked();
    }
}
