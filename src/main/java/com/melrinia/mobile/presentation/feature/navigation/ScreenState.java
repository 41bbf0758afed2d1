package com.melrinia.mobile.presentation.feature.navigation;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the main screen's bottom action panel shows: the actions of the screen in front (an
 * immutable list, so that Compose sees a change only when a new state is set).
 */
public final class ScreenState {
    public static final Companion Companion = new Companion(null);

    private final PersistentList<BottomActionType> actions;

    public ScreenState(PersistentList<BottomActionType> actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;
    }

    public final PersistentList<BottomActionType> getActions() {
        return this.actions;
    }

    /** This state with other actions (a Kotlin data class copy). */
    public final ScreenState withActions(PersistentList<BottomActionType> actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        return new ScreenState(actions);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ScreenState && Intrinsics.areEqual(this.actions, ((ScreenState) other).actions));
    }

    @Override
    public int hashCode() {
        return this.actions.hashCode();
    }

    @Override
    public String toString() {
        return "ScreenState(actions=" + this.actions + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /** No actions: the panel is hidden. */
        public final ScreenState empty() {
            return new ScreenState(ExtensionsKt.persistentListOf());
        }
    }
}
