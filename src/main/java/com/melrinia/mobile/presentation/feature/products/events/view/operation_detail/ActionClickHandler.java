/*
 * Adapts a presenter method to the Kotlin one-argument function that the Compose bottom action
 * panel calls with a tapped action. invoke casts the argument, hands it to the bound presenter's
 * handleAction and returns Unit to satisfy Function1.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail;

import kotlin.Unit;

import bottomaction.BottomAction;

import feature.operation.sbp.SbpOperationPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ActionClickHandler extends FunctionReferenceImpl implements Function1 {
    ActionClickHandler(Object receiver) {
        super(1, receiver, SbpOperationPresenter.class, "onActionClick", "onActionClick(Lcom/melrinia/mobile/presentation/component/compose/bottom_action/model/BottomActionType;)V", 0);
    }

    @Override
    public Object invoke(Object bottomAction) {
        onActionClick((BottomAction) bottomAction);
        return Unit.INSTANCE;
    }

    public final void onActionClick(BottomAction p0) {
        // A null action fails here with Kotlin's null-parameter error and never reaches the
        // presenter.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((SbpOperationPresenter) this.receiver).handleAction(p0);
    }
}
