/*
 * Wraps RateMapper.map as a Kotlin one-argument function reference, which
 * PaymentPresenter.loadPage uses to turn each listed page into entries.
 */
package app.payment.presenter;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.model4.PaymentItem;

import entries.PaymentListItem;

// Pomocna funkce pro prevod PaymentItem -> PaymentListItem
final class ItemListMapper extends FunctionReferenceImpl implements Function1 {
    ItemListMapper(Object receiver) {
        super(1, receiver, RateMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    public final List<PaymentListItem> invoke(List<PaymentItem> p0) {
        return ((RateMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry point for Function1: it casts the argument to List and forwards it.
        return this.invoke((List) o);
    }
}
