/*
 * Zero-argument Kotlin function reference bound to a ChatPresenter. Calling invoke runs the
 * presenter's onSaveButtonClick and returns Unit. ChatMellelorActivity sets it as the save
 * button's click action. A receiver of another type fails with ClassCastException.
 */
package com.melrinia.mobile.presentation.feature.chat;

import kotlin.Unit;

import presenter.ChatPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SaveButtonHandler extends FunctionReferenceImpl implements Function0 {
    SaveButtonHandler(Object receiver) {
        super(0, receiver, ChatPresenter.class, "onSaveButtonClick",
                "onSaveButtonClick()V", 0);
    }

    @Override
    public Object invoke() {
        onSaveClicked();
        return Unit.INSTANCE;
    }

    public final void onSaveClicked() {
        ((ChatPresenter) this.receiver).onSaveButtonClick();
    }
}
