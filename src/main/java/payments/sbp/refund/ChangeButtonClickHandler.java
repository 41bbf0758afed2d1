/*
 * Function reference that lets the refund screen's btnChange call
 * PaymentConfirmPresenter.onChangeButtonClicked on the presenter it was built with.
 * ViewExtensions.setOnClick calls invoke, which forwards to the presenter and returns Unit.
 */
package payments.sbp.refund;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.payment.presenter2.PaymentConfirmPresenter;

/**
 * Ссылка на onChangeButtonClicked презентера для кнопки btnChange на экране возврата СБП.
 */
/* synthetic */ final class ChangeButtonClickHandler extends FunctionReferenceImpl implements Function0 {
    ChangeButtonClickHandler(Object obj) {
        // Arity 0, the presenter as receiver, and the owner class, name and JVM signature "()V"
        // that describe the referenced method.
        super(0, obj, PaymentConfirmPresenter.class, "onChangeButtonClicked", "onChangeButtonClicked()V", 0);
    }

    @Override
    public Object invoke() {
        onChangeClicked();
        return Unit.INSTANCE;
    }

    public final void onChangeClicked() {
        ((PaymentConfirmPresenter) this.receiver).onChangeButtonClicked();
    }
}
