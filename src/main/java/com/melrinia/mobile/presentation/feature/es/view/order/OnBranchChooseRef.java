/*
 * Wraps a presenter as a one-argument function that passes a branch name to its onBranchChoose and
 * returns Unit. BranchSelectContent calls it before writing the chosen name into the screen state.
 * A non-String argument fails the cast in invoke.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import app.branch.OrderEsPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class OnBranchChooseRef extends FunctionReferenceImpl implements Function1 {

    OnBranchChooseRef(Object p1) {
        super(1, p1, OrderEsPresenter.class, "onBranchChoose", "onBranchChoose(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        chooseBranch((String) p0);
        return Unit.INSTANCE;
    }

    public final void chooseBranch(String p0) {
        ((OrderEsPresenter) this.receiver).onBranchChoose(p0);
    }
}
