/*
 * Holds one immutable snapshot of the document confirmation settings screen. It records which
 * confirmation type is selected and whether the options, the SMS option and the VSK option show.
 * It also holds the VSK option's title and description text and whether changes are blocked. A
 * state is never mutated; callers derive a new one through copy or copy$default, which can keep
 * chosen fields from the old snapshot. equals and hashCode read every field, so an equality-based
 * holder treats identical snapshots as no change.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation;

import codes.AuthType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsDocumentConfirmState {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final boolean changesBlocked;
    private final boolean optionsVisible;
    private final AuthType selectedConfirmType;
    private final boolean smsOptionVisible;
    private final String vskOptionDescription;
    private final boolean vskOptionVisible;
    private final String vskOptionTitle;

    public static final class Companion {
        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final SettingsDocumentConfirmState defaultState() {
            // Start value: VSK selected, the options, SMS and VSK rows hidden, empty title and
            // description, and changes not blocked.
            return new SettingsDocumentConfirmState(AuthType.VSK, false, false, false, "", "", false);
        }
    }

    /**
     * The argument order is type, options visible, SMS visible, VSK visible, title, description,
     * blocked. The three reference parameters are null-checked; the booleans need no check.
     */
    public SettingsDocumentConfirmState(AuthType authType, boolean z, boolean z2, boolean z3, String str, String str2, boolean z4) {
        Intrinsics.checkNotNullParameter(authType, "selectedConfirmType");
        Intrinsics.checkNotNullParameter(str, "vskOptionTitle");
        Intrinsics.checkNotNullParameter(str2, "vskOptionDescription");
        this.selectedConfirmType = authType;
        this.optionsVisible = z;
        this.smsOptionVisible = z2;
        this.vskOptionVisible = z3;
        this.vskOptionTitle = str;
        this.vskOptionDescription = str2;
        this.changesBlocked = z4;
    }

    /**
     * Each set bit in i keeps the old field, and a clear bit takes the argument: 1 type, 2
     * options, 4 SMS, 8 VSK, 16 title, 32 description, 64 blocked. Example: i = 63 sets bits 1
     * through 32, so only changesBlocked comes from the argument. obj is not read.
     */
    public static SettingsDocumentConfirmState copy$default(SettingsDocumentConfirmState settingsDocumentConfirmState, AuthType authType, boolean z, boolean z2, boolean z3, String str, String str2, boolean z4, int i, Object obj) {
        SettingsDocumentConfirmState settingsDocumentConfirmState2 = settingsDocumentConfirmState;
        return settingsDocumentConfirmState.copy((i & 1) != 0 ? settingsDocumentConfirmState2.selectedConfirmType : authType, (i & 2) != 0 ? settingsDocumentConfirmState2.optionsVisible : z, (i & 4) != 0 ? settingsDocumentConfirmState2.smsOptionVisible : z2, (i & 8) != 0 ? settingsDocumentConfirmState2.vskOptionVisible : z3, (i & 16) != 0 ? settingsDocumentConfirmState2.vskOptionTitle : str, (i & 32) != 0 ? settingsDocumentConfirmState2.vskOptionDescription : str2, (i & 64) != 0 ? settingsDocumentConfirmState2.changesBlocked : z4);
    }

    /**
     * Builds a new state from the given values and leaves this one untouched. The null checks
     * repeat the constructor's, so a null argument fails here.
     */
    public final SettingsDocumentConfirmState copy(AuthType authType, boolean z, boolean z2, boolean z3, String str, String str2, boolean z4) {
        Intrinsics.checkNotNullParameter(authType, "selectedConfirmType");
        String str3 = str;
        Intrinsics.checkNotNullParameter(str3, "vskOptionTitle");
        String str4 = str2;
        Intrinsics.checkNotNullParameter(str4, "vskOptionDescription");
        return new SettingsDocumentConfirmState(authType, z, z2, z3, str3, str4, z4);
    }

    public final boolean getChangesBlocked() {
        return this.changesBlocked;
    }

    public final boolean getOptionsVisible() {
        return this.optionsVisible;
    }

    public final AuthType getSelectedConfirmType() {
        return this.selectedConfirmType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsDocumentConfirmState)) {
            return false;
        }
        SettingsDocumentConfirmState settingsDocumentConfirmState = (SettingsDocumentConfirmState) obj;
        // The type is compared with != (reference identity); the two strings are compared with
        // Intrinsics.areEqual.
        if (this.selectedConfirmType != settingsDocumentConfirmState.selectedConfirmType) {
            return false;
        }
        if (this.optionsVisible != settingsDocumentConfirmState.optionsVisible) {
            return false;
        }
        if (this.smsOptionVisible != settingsDocumentConfirmState.smsOptionVisible) {
            return false;
        }
        if (this.vskOptionVisible != settingsDocumentConfirmState.vskOptionVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vskOptionTitle, settingsDocumentConfirmState.vskOptionTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vskOptionDescription, settingsDocumentConfirmState.vskOptionDescription)) {
            return false;
        }
        if (this.changesBlocked != settingsDocumentConfirmState.changesBlocked) {
            return false;
        }
        return true;
    }

    public final boolean getSmsOptionVisible() {
        return this.smsOptionVisible;
    }

    public final String getVskOptionDescription() {
        return this.vskOptionDescription;
    }

    public final String getVskOptionTitle() {
        return this.vskOptionTitle;
    }

    @Override
    public int hashCode() {
        // Folds the seven fields with multiplier 31. The two strings call hashCode directly and
        // rely on the constructor's non-null checks. States that are equal under equals get equal
        // hashes, because both methods read the same seven fields.
        return (((((((((((this.selectedConfirmType.hashCode() * 31) + Boolean.hashCode(this.optionsVisible)) * 31) + Boolean.hashCode(this.smsOptionVisible)) * 31) + Boolean.hashCode(this.vskOptionVisible)) * 31) + this.vskOptionTitle.hashCode()) * 31) + this.vskOptionDescription.hashCode()) * 31) + Boolean.hashCode(this.changesBlocked);
    }

    public final boolean getVskOptionVisible() {
        return this.vskOptionVisible;
    }

    @Override
    public String toString() {
        AuthType authType = this.selectedConfirmType;
        boolean z = this.optionsVisible;
        boolean z2 = this.smsOptionVisible;
        boolean z3 = this.vskOptionVisible;
        String str = this.vskOptionTitle;
        String str2 = this.vskOptionDescription;
        boolean z4 = this.changesBlocked;
        // Lists all seven fields by name, with both strings in full.
        return "SettingsDocumentConfirmState(selectedConfirmType=" + authType + ", optionsVisible=" + z + ", smsOptionVisible=" + z2 + ", vskOptionVisible=" + z3 + ", vskOptionTitle=" + str + ", vskOptionDescription=" + str2 + ", changesBlocked=" + z4 + ")";
    }
}
