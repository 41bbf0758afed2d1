/*
 * Immutable UI state of the detail screen, holding only the bottom action list. Its equality is
 * based on the list's value, which lets the activity's structural-equality snapshot state skip
 * writes that do not change the list. Factory supplies the empty starting state.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail;

import bottomaction.BottomAction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.collections.immutable.PersistentList;

public final class OperationDetailState {
    public static final Factory factory = new Factory(null);
    private final PersistentList<BottomAction> bottomActions;

    public OperationDetailState(PersistentList<? extends BottomAction> bottomActions) {
        Intrinsics.checkNotNullParameter(bottomActions, "bottomActions");
        // The wildcard parameter accepts a list of any BottomAction subtype; it is stored as is.
        this.bottomActions = (PersistentList<BottomAction>) bottomActions;
    }

    public final PersistentList<BottomAction> getBottomActions() {
        return this.bottomActions;
    }

    /**
     * Ignores the current list and wraps the given one in a new state; the receiver stays
     * unchanged.
     */
    public final OperationDetailState copyWithActions(PersistentList<? extends BottomAction> bottomActions) {
        Intrinsics.checkNotNullParameter(bottomActions, "bottomActions");
        return new OperationDetailState(bottomActions);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationDetailState)) {
            return false;
        }
        // Two states are equal when their action lists are equal, even if they are different list
        // objects.
        return Intrinsics.areEqual(this.bottomActions, ((OperationDetailState) other).bottomActions);
    }

    @Override
    public int hashCode() {
        // Uses the list's hash, so it stays consistent with equals.
        return this.bottomActions.hashCode();
    }

    @Override
    public String toString() {
        return "OperationDetailState(bottomActions=" + this.bottomActions + ")";
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Starting state: the same kotlinx.collections.immutable.ExtensionsKt.persistentListOf() seed that DocumentSessionFactory uses.
         */
        public final OperationDetailState create() {
            return new OperationDetailState(kotlinx.collections.immutable.ExtensionsKt.persistentListOf());
        }
    }
}
