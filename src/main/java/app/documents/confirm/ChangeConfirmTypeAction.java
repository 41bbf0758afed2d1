/*
 * Function reference to DocumentConfirmPresenter.onChangeConfirmTypeClick, used as the click
 * action of btnChangeConfirmType.
 */
package app.documents.confirm;

import kotlin.Unit;

import app.documents.confirm.presenter.DocumentConfirmPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Zero-argument click action. invoke runs DocumentConfirmPresenter.onChangeConfirmTypeClick and
 * always returns Unit.INSTANCE.
 */
final class ChangeConfirmTypeAction extends FunctionReferenceImpl implements Function0 {
    ChangeConfirmTypeAction(Object receiver) {
        // The receiver is bound once here, so every later invocation reaches this same object.
        super(0, receiver, DocumentConfirmPresenter.class, "onChangeConfirmTypeClick", "onChangeConfirmTypeClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeChangeType();
        return Unit.INSTANCE;
    }

    /**
     * Casts the receiver stored by the constructor, so invoking fails with ClassCastException if
     * that object is not a DocumentConfirmPresenter.
     */
    public final void invokeChangeType() {
        ((DocumentConfirmPresenter) receiver).onChangeConfirmTypeClick();
    }
}
