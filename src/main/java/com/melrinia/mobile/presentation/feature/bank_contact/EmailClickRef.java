/*
 * Bound function reference to BankContactPresenter.onEmailClick. The presenter given to the
 * constructor is stored as the receiver. invoke casts its argument to String and forwards it.
 */
package com.melrinia.mobile.presentation.feature.bank_contact;

import presenter.BankContactPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class EmailClickRef extends FunctionReferenceImpl implements Function1 {
    EmailClickRef(Object tmp) {
        // Arity 1, owner class, name and JVM signature identify the target. Kotlin uses them,
        // together with the receiver, for reference equality.
        super(1, tmp, BankContactPresenter.class, "onEmailClick", "onEmailClick(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        emailClicked((String) obj);
        return Unit.INSTANCE;
    }

    public final void emailClicked(String str) {
        // A null address fails here before reaching the presenter.
        Intrinsics.checkNotNullParameter(str, "p0");
        ((BankContactPresenter) receiver).onEmailClick(str);
    }
}
