package com.melrinia.mobile.presentation.feature.products.requisites;

import bottomaction.BottomActionType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import vu.a_2;
import vu.f_2;

/**
 * Набор данных визуального состояния экрана
 */
public final class RequisitesState {
    
    /**
     * The field is immutable; a changed list is only ever represented by a new state from
     * copyWith.
     */
    private final f_2<BottomActionType> bottomActions;

    public RequisitesState(f_2<? extends BottomActionType> bottomActions) {
        Intrinsics.checkNotNullParameter(bottomActions, "bottomActions");
        // The cast only drops the wildcard, and the list is only read through getActions.
        this.bottomActions = (f_2<BottomActionType>) bottomActions;
    }
    
    public final f_2<BottomActionType> getActions() {
        return bottomActions;
    }
    
    /**
     * A new instance is always created. Equality depends only on bottomActions, so a copy with an
     * equal list equals the old state.
     */
    public final RequisitesState copyWith(f_2<? extends BottomActionType> bottomActions) {
        Intrinsics.checkNotNullParameter(bottomActions, "bottomActions");
        return new RequisitesState(bottomActions);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequisitesState)) {
            return false;
        }
        RequisitesState requisitesState = (RequisitesState) obj;
        if (!Intrinsics.areEqual(this.bottomActions, requisitesState.bottomActions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is consistent with equals, since both use only bottomActions.
        return bottomActions.hashCode();
    }

    @Override
    public String toString() {
        return "RequisitesState(bottomActions=" + bottomActions + ")";
    }

    public static final Factory factory = new Factory(null);

    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public RequisitesState createEmpty() {
            // This is the initial value of the state held by RequisitesFragment.
            return new RequisitesState(a_2.a());
        }
    }
}
