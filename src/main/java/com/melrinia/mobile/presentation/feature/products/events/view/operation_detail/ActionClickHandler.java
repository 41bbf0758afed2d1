package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail;

import Xt.Unit;

import bottomaction.BottomAction;

import feature.operation.sbp.SbpOperationPresenter;

import ju.Function1;

import ku.FunctionReferenceImpl;
import ku.Intrinsics;

/**
 * Forwards a bottom-panel tap to the presenter's handleAction. The receiver must be an
 * SbpOperationPresenter, otherwise invoke throws ClassCastException.
 */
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
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((SbpOperationPresenter) this.receiver).handleAction(p0);
    }
}
