/*
 * Binds the presenter's onActionClick to a one-argument Kotlin function, which the Compose bottom
 * action panel in DocumentViewActivity.onCreate remembers as its click listener. invoke casts the
 * argument to BottomActionType, rejects null, calls the receiver presenter given to the
 * constructor, and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document;

import app.documents6.DocumentPresenter;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DocumentViewActivity$ActionClickFunction extends FunctionReferenceImpl implements Function1 {
    DocumentViewActivity$ActionClickFunction(Object receiver) {
        super(1, receiver, DocumentPresenter.class, "onActionClick", "onActionClick(Lcom/melrinia/mobile/presentation/component/compose/bottom_action/model/BottomActionType;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // An argument that is not a BottomActionType throws ClassCastException here, before the
        // null check runs.
        invokeActionClick((BottomActionType) p0);
        return Unit.INSTANCE;
    }

    public final void invokeActionClick(BottomActionType actionType) {
        Intrinsics.checkNotNullParameter(actionType, "p0");
        ((DocumentPresenter) this.receiver).onActionClick(actionType);
    }
}
