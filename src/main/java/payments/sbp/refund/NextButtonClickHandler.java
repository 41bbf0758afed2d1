/*
 * Function reference that wires the refund screen's btnNext to
 * PaymentConfirmPresenter.onNextButtonClicked. invoke casts the stored receiver back to the
 * presenter, calls it and returns Unit, as setOnClick expects from a Function0.
 */
package payments.sbp.refund;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.payment.presenter2.PaymentConfirmPresenter;

/**
 * Ссылка на onNextButtonClicked презентера для кнопки btnNext на экране возврата СБП.
 */
/* synthetic */ final class NextButtonClickHandler extends FunctionReferenceImpl implements Function0 {
    NextButtonClickHandler(Object obj) {
        // The name and "()V" signature describe the referenced zero-argument void method.
        super(0, obj, PaymentConfirmPresenter.class, "onNextButtonClicked", "onNextButtonClicked()V", 0);
    }

    @Override
    public Object invoke() {
        onNextClicked();
        return Unit.INSTANCE;
    }

    public final void onNextClicked() {
        ((PaymentConfirmPresenter) this.receiver).onNextButtonClicked();
    }
}
