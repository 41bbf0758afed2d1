package app.documents.confirm;

import Xt.Unit;

import app.documents.confirm.presenter.DocumentConfirmPresenter;

import ju.Function0;

import ku.FunctionReferenceImpl;

/**
 * Zero-argument click action. invoke runs DocumentConfirmPresenter.onChangeConfirmTypeClick and
 * always returns Unit.a.
 */
final class ChangeConfirmTypeAction extends FunctionReferenceImpl implements Function0 {
    ChangeConfirmTypeAction(Object receiver) {
        super(0, receiver, DocumentConfirmPresenter.class, "onChangeConfirmTypeClick", "onChangeConfirmTypeClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeChangeType();
        return Unit.a;
    }

    public final void invokeChangeType() {
        ((DocumentConfirmPresenter) b).onChangeConfirmTypeClick();
    }
}
