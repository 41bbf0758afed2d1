/*
 * Turns StepManagerPresenter.onStepClicked(int) into a one-argument Kotlin function reference for
 * the step indicator. invoke receives the step as a boxed Object, unboxes it through
 * Number.intValue and forwards it; a non-numeric argument throws ClassCastException.
 */
package com.melrinia.mobile.presentation.feature.payments.step_manager;

import kotlin.Unit;

import stepmanager.StepManagerPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class StepClickHandler extends FunctionReferenceImpl implements Function1 {
    StepClickHandler(Object receiver) {
        super(1, receiver,
                StepManagerPresenter.class, "onStepClicked", "onStepClicked(I)V", 0
        );
    }

    @Override
    public Object invoke(Object step) {
        this.invokeStepClick(((Number)step).intValue());
        return Unit.INSTANCE;
    }

    public final void invokeStepClick(int step) {
        ((StepManagerPresenter)this.receiver).onStepClicked(step);
    }
}
