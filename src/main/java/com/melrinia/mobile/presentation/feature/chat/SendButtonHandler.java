/*
 * Zero-argument Kotlin function reference bound to a ChatPresenter. Calling invoke runs the
 * presenter's onSendButtonClick and returns Unit. ChatMellelorActivity sets it as the send
 * button's click action. A receiver of another type fails with ClassCastException.
 */
package com.melrinia.mobile.presentation.feature.chat;

import kotlin.Unit;

import presenter.ChatPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SendButtonHandler extends FunctionReferenceImpl implements Function0 {
    SendButtonHandler(Object receiver) {
        super(0, receiver, ChatPresenter.class, "onSendButtonClick",
                "onSendButtonClick()V", 0);
    }

    @Override
    public Object invoke() {
        onSendClicked();
        return Unit.INSTANCE;
    }

    public final void onSendClicked() {
        ((ChatPresenter) this.receiver).onSendButtonClick();
    }
}
