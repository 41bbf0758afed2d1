/*
 * Wraps PaymentTotalActivity.closeScreen as a no-argument Kotlin function reference that a click
 * listener can call: invoke casts the stored receiver to the activity, runs closeScreen and
 * returns Unit.
 */
package com.melrinia.mobile.presentation.feature.payments.result;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class CloseScreenHandler extends FunctionReferenceImpl implements Function0 {
    CloseScreenHandler(Object receiver) {
        super(0, receiver, PaymentTotalActivity.class,
        "closeScreen", "closeScreen()V", 0);
    }

    @Override
    public Object invoke() {
        this.invokeCloseScreen();
        return Unit.INSTANCE;
    }

    public final void invokeCloseScreen() {
        ((PaymentTotalActivity)this.receiver).closeScreen();
    }
}
