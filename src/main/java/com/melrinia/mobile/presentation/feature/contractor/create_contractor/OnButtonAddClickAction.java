/*
 * Bound function object that forwards a click to onButtonAddClick on the presenter it was given,
 * returning Unit as Function0 requires.
 */
package com.melrinia.mobile.presentation.feature.contractor.create_contractor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import addcontractor.ContractorAddPresenter;

final class OnButtonAddClickAction extends FunctionReferenceImpl implements Function0 {
    OnButtonAddClickAction(Object receiver) {
        // Arity 0, with the presenter as receiver; invoke casts it back to ContractorAddPresenter.
        super(0, receiver, ContractorAddPresenter.class, "onButtonAddClick", "onButtonAddClick()V", 0);
    }

    @Override
    public Object invoke() {
        onButtonAddClick();
        return Unit.INSTANCE;
    }

    public final void onButtonAddClick() {
        ((ContractorAddPresenter)this.receiver).onButtonAddClick();
    }
}
