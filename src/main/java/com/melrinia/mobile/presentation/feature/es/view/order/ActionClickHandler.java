/*
 * Adapts a presenter into a one-argument function: invoke casts its argument to BottomActionType,
 * passes it to the presenter's onActionClick and returns Unit. showTemplates gives one to the
 * more-actions sheet as its listener.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import app.branch.OrderEsPresenter;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ActionClickHandler extends FunctionReferenceImpl implements Function1 {

    ActionClickHandler(Object p1) {
        // Arity 1; p1 becomes the receiver that clickAction casts back to OrderEsPresenter.
        super(1, p1, OrderEsPresenter.class, "onActionClick", "onActionClick(Lcom/melrinia/mobile/presentation/component/compose/bottom_action/model/BottomActionType;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        clickAction((BottomActionType) p0);
        return Unit.INSTANCE;
    }

    public final void clickAction(BottomActionType p0) {
        ((OrderEsPresenter) this.receiver).onActionClick(p0);
    }
}
