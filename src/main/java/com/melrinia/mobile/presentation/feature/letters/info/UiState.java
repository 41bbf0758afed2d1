/*
 * Wraps the bottom panel's action list in an immutable value; updates replace the whole object
 * through withActions, and equality follows the list's contents, so two states holding equal lists
 * count as the same state.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

/**
 * State of the letter screen's bottom action panel: the actions it offers (none until the letter's
 * rights are loaded).
 */
public final class UiState {
    public static final Companion Companion = new Companion(null);

    private final PersistentList<BottomActionType> actions;

    public UiState(PersistentList<BottomActionType> actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;
    }

    public final PersistentList<BottomActionType> getActions() {
        return this.actions;
    }

    /** This state with the given actions. */
    public final UiState withActions(PersistentList<BottomActionType> actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        // Keeps nothing from this state, since actions is its only field; the result is a fresh
        // instance.
        return new UiState(actions);
    }

    @Override
    public boolean equals(Object other) {
        // Compares the lists by content, and hashCode uses the list's hash to match.
        return this == other || (other instanceof UiState && Intrinsics.areEqual(this.actions, ((UiState) other).actions));
    }

    @Override
    public int hashCode() {
        return this.actions.hashCode();
    }

    @Override
    public String toString() {
        return "UiState(actions=" + this.actions + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** No actions yet. */
        public final UiState initial() {
            // Each call builds a new object, yet all initial states are equal because their empty
            // lists are.
            return new UiState(ExtensionsKt.persistentListOf());
        }
    }
}
