/*
 * Immutable value holding the screen's UI state, which is the bottom action list. The fragment
 * keeps one in a Compose state holder and replaces it through copyWith. Its equals compares only
 * the list, and the holder's structural policy uses that to decide whether a new state differs.
 */
package com.melrinia.mobile.presentation.feature.products.requisites;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

/**
 * Набор данных визуального состояния экрана
 */
public final class RequisitesState {
    
    private final PersistentList<BottomActionType> bottomActions;

    public RequisitesState(PersistentList<? extends BottomActionType> bottomActions) {
        Intrinsics.checkNotNullParameter(bottomActions, "bottomActions");
        // The list itself is stored, not copied; a persistent list cannot be modified in place, so
        // the state stays fixed.
        this.bottomActions = (PersistentList<BottomActionType>) bottomActions;
    }
    
    public final PersistentList<BottomActionType> getActions() {
        return bottomActions;
    }
    
    /**
     * When the argument's static type is PersistentList, as in showBottomActions, this overload is
     * chosen and the list is used directly.
     */
    public final RequisitesState copyWith(PersistentList<? extends BottomActionType> bottomActions) {
        Intrinsics.checkNotNullParameter(bottomActions, "bottomActions");
        return new RequisitesState(bottomActions);
    }

    /** copyWith for any immutable list of actions (it is copied into a persistent list). */
    public final RequisitesState copyWith(kotlinx.collections.immutable.ImmutableList<? extends BottomActionType> bottomActions) {
        Intrinsics.checkNotNullParameter(bottomActions, "bottomActions");
        // Any other immutable list goes through toPersistentList before it is stored.
        return new RequisitesState(ExtensionsKt.toPersistentList(bottomActions));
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
        // Two states are equal when their action lists hold equal elements in the same order, so a
        // copy with the same actions counts as unchanged.
        if (!Intrinsics.areEqual(this.bottomActions, requisitesState.bottomActions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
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

        /**
         * Each call builds a new state with an empty persistent list, equal to any other empty
         * state.
         */
        public RequisitesState createEmpty() {
            return new RequisitesState(ExtensionsKt.persistentListOf());
        }

        /** The empty state (no actions), as createEmpty. */
        public static RequisitesState initial() {
            return factory.createEmpty();
        }
    }
}
