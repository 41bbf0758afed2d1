/*
 * Adapts a one-argument Kotlin callback to VelviNexPresenter.onChangeTaxObject, with the presenter
 * kept as receiver. invoke casts the argument to String, where a wrong type throws
 * ClassCastException, and checkNotNullParameter rejects null before forwarding. It returns Unit.
 * It serves as the change listener of the object-of-taxation processor.
 */
package com.melrinia.mobile.presentation.feature.tax.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import velvinex.VelviNexPresenter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class VelviNexActivity$TaxObjectChangeHandler extends FunctionReferenceImpl implements Function1 {
    VelviNexActivity$TaxObjectChangeHandler(Object obj) {
        super(1, obj, VelviNexPresenter.class, "onChangeTaxObject", "onChangeTaxObject(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invokeTaxObjectChange((String) obj);
        return Unit.INSTANCE;
    }

    public final void invokeTaxObjectChange(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((VelviNexPresenter) this.receiver).onChangeTaxObject(p0);
    }
}
