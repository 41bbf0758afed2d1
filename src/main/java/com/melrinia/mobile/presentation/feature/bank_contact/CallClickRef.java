/*
 * Bound function reference to BankContactPresenter.onCallClick. The presenter given to the
 * constructor becomes the reference's receiver. invoke casts its argument to String and forwards
 * it.
 */
package com.melrinia.mobile.presentation.feature.bank_contact;

import presenter.BankContactPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CallClickRef extends FunctionReferenceImpl implements Function1 {
    CallClickRef(Object tmp) {
        // Arity 1, owner class, name and JVM signature describe the target. Kotlin uses these,
        // together with the receiver, when comparing references.
        super(1, tmp, BankContactPresenter.class, "onCallClick", "onCallClick(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        callClicked((String) obj);
        return Unit.INSTANCE;
    }

    public final void callClicked(String str) {
        // A null number fails here before it reaches the presenter.
        Intrinsics.checkNotNullParameter(str, "p0");
        ((BankContactPresenter) receiver).onCallClick(str);
    }
}
