/*
 * Adapts the step indicator's click callback to DocumentPaymentPresenter.onStepClicked:
 * WizardActivity.onCreate builds it around the presenter, and invoke unboxes the tapped step index
 * and forwards it.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard;

import fentevia.DocumentPaymentPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class StepClickListener extends FunctionReferenceImpl implements Function1 {
    StepClickListener(Object receiver) {
        super(1, receiver, DocumentPaymentPresenter.class, "onStepClicked", "onStepClicked(I)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The index arrives boxed; any Number is accepted and narrowed to int.
        onStepClicked(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void onStepClicked(int p1) {
        ((DocumentPaymentPresenter) this.receiver).onStepClicked(p1);
    }
}
