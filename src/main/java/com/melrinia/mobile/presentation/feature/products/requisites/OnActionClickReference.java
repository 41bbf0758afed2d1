/*
 * Wraps the presenter's onActionClick as a one-argument Kotlin function bound to the presenter
 * passed in, so the action panel can call it with the clicked action.
 */
package com.melrinia.mobile.presentation.feature.products.requisites;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;
import presenter.RequisitesPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OnActionClickReference extends FunctionReferenceImpl implements Function1 {
    OnActionClickReference(Object obj) {
        super(1, obj, RequisitesPresenter.class, "onActionClick",
                "onActionClick(Lcom/melrinia/mobile/presentation/component/compose/bottom_action/model/BottomActionType;)V",
                0);
    }

    @Override
    public Object invoke(Object action) {
        dispatchAction((BottomActionType) action);
        return Unit.INSTANCE;
    }

    /**
     * A null action fails the parameter check before the presenter is reached; otherwise the bound
     * receiver is cast back to the presenter and called.
     */
    public void dispatchAction(BottomActionType action) {
        Intrinsics.checkNotNullParameter(action, "p0");
        ((RequisitesPresenter) receiver).onActionClick(action);
    }
}
