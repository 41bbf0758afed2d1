/*
 * Wraps a ConfirmCloudKeyPresenter as a no-argument Kotlin function that calls its
 * onConfirmKeyDelete. ConfirmCloudKeyActivity sets it as the delete dialog's confirm listener, and
 * invoke returns Unit to satisfy Function0.
 */
package com.melrinia.mobile.presentation.feature.es.confirm;

import confirmkey.ConfirmCloudKeyPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class KeyDeleteRef extends FunctionReferenceImpl implements Function0 {
    KeyDeleteRef(Object obj) {
        super(0, obj, ConfirmCloudKeyPresenter.class, "onConfirmKeyDelete", "onConfirmKeyDelete()V", 0);
    }

    @Override
    public Object invoke() {
        confirmKeyDelete();
        return Unit.INSTANCE;
    }

    public final void confirmKeyDelete() {
        ((ConfirmCloudKeyPresenter) this.receiver).onConfirmKeyDelete();
    }
}
