/*
 * Binds NavigationActivity.onBottomActionClick to one activity as a one-argument Kotlin function,
 * so the Compose bottom action panel can call back into the activity. invoke casts its argument to
 * BottomActionType, forwards it, and returns Unit so the panel receives a plain Function1.
 */
package com.melrinia.mobile.presentation.feature.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

final class BottomActionClickRef extends FunctionReferenceImpl implements Function1 {
    BottomActionClickRef(Object receiver) {

        super(1, receiver, NavigationActivity.class, "onBottomActionClick", "onBottomActionClick(Lcom/melrinia/mobile/presentation/component/compose/bottom_action/model/BottomActionType;)V", 0);
    }

    @Override
    public Object invoke(Object object) {

        this.invokeBottomAction(((BottomActionType)object));
        return Unit.INSTANCE;
    }

    public final void invokeBottomAction(BottomActionType actionType) {

        // A null action fails here with NullPointerException and never reaches the activity.
        Intrinsics.checkNotNullParameter(actionType, "p0");
        ((NavigationActivity)this.receiver).onBottomActionClick(actionType);
    }
}
