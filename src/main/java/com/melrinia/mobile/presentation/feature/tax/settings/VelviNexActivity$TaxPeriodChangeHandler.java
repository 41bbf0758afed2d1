/*
 * Adapts a one-argument Kotlin callback to VelviNexPresenter.onChangeTaxPeriod, with the presenter
 * kept as receiver. invoke casts the argument to String, where a wrong type throws
 * ClassCastException, and checkNotNullParameter rejects null before forwarding. It returns Unit.
 * It serves as the change listener of the payment period processor.
 */
package com.melrinia.mobile.presentation.feature.tax.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import velvinex.VelviNexPresenter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class VelviNexActivity$TaxPeriodChangeHandler extends FunctionReferenceImpl implements Function1 {
    VelviNexActivity$TaxPeriodChangeHandler(Object obj) {
        super(1, obj, VelviNexPresenter.class, "onChangeTaxPeriod", "onChangeTaxPeriod(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invokeTaxPeriodChange((String) obj);
        return Unit.INSTANCE;
    }

    public final void invokeTaxPeriodChange(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((VelviNexPresenter) this.receiver).onChangeTaxPeriod(p0);
    }
}
