/*
 * Adapts the presenter's onPaymentClick method to a two-argument Kotlin function, so a list
 * delegate can report a payment item and a flag without depending on the presenter type.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.payments.presenter.SelectPaymentOrderPresenter;

import app.payments.model.SelectPaymentOrderItemModel;

final class PaymentClickRef extends FunctionReferenceImpl implements Function2 {
    PaymentClickRef(Object obj) {
        // Arity 2, bound receiver obj, and the owner class, name and JVM signature of the
        // referenced method.
        super(2, obj, SelectPaymentOrderPresenter.class, "onPaymentClick", "onPaymentClick(Lcom/melrinia/mobile/presentation/feature/payments/other/credit/get_tranche/payments/adapter/model/SelectPaymentOrderItemModel;Z)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A null second argument throws NullPointerException when unboxed to boolean.
        onPaymentClick((SelectPaymentOrderItemModel) obj, (Boolean) obj2);
        return Unit.INSTANCE;
    }

    public final void onPaymentClick(SelectPaymentOrderItemModel p0, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((SelectPaymentOrderPresenter) this.receiver).onPaymentClick(p0, z);
    }
}
