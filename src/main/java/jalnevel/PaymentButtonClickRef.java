/*
 * Wraps the presenter's onPaymentButtonClick as a one-argument Kotlin function, so
 * JalneVelTasksFragment can hand it to its adapter as the payment-button callback. invoke casts
 * the item and forwards it.
 */
package jalnevel;

import kotlin.Unit;

import taxitem.TaxCalendarItemModel;

import app.jalnevel.presenter.JalneVelPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PaymentButtonClickRef extends FunctionReferenceImpl implements Function1 {
    PaymentButtonClickRef(Object receiver) {
        super(1,
                receiver,
                JalneVelPresenter.class,
                "onPaymentButtonClick",
                "onPaymentButtonClick(Lcom/melrinia/mobile/presentation/feature/tax/calendar/screens/list/adapter/model/TaxCalendarItemModel;)V",
                0);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of another type throws ClassCastException here, and a null item fails the
        // check in invokePresenter.
        invokePresenter((TaxCalendarItemModel) obj);
        return Unit.INSTANCE;
    }

    public final void invokePresenter(TaxCalendarItemModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((JalneVelPresenter) receiver).onPaymentButtonClick(p0);
    }
}
