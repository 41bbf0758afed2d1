/*
 * Immutable state of the constructor document screen's bottom panel. Equality, hashing and
 * toString all rest on the single action list. Two states with equal lists therefore compare
 * equal, and changes go through copy, which builds a new state and leaves this one as it is.
 */
package com.melrinia.mobile.presentation.feature.construction.session.view;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.collections.immutable.PersistentList;

/**
 * What a document screen's Compose part shows: the actions of its bottom panel.
 */
public final class ConstructorDocumentViewState {
    private final PersistentList<BottomActionType> bottomActions;

    public ConstructorDocumentViewState(PersistentList<BottomActionType> bottomActions) {
        Intrinsics.checkNotNullParameter(bottomActions, "bottomActions");
        this.bottomActions = bottomActions;
    }

    public final PersistentList<BottomActionType> getBottomActions() {
        return this.bottomActions;
    }

    /**
     * Returns a new state holding the given list, whatever the current one holds.
     */
    public final ConstructorDocumentViewState copy(PersistentList<BottomActionType> bottomActions) {
        Intrinsics.checkNotNullParameter(bottomActions, "bottomActions");
        return new ConstructorDocumentViewState(bottomActions);
    }

    @Override
    public boolean equals(Object other) {
        // Two states are equal when their action lists are equal, even if they are different
        // objects.
        return this == other || (other instanceof ConstructorDocumentViewState && this.bottomActions.equals(((ConstructorDocumentViewState) other).bottomActions));
    }

    @Override
    public int hashCode() {
        return this.bottomActions.hashCode();
    }

    @Override
    public String toString() {
        return "ConstructorDocumentViewState(bottomActions=" + this.bottomActions + ")";
    }
}
