/*
 * Immutable value class for the four fields that the signing settings screen renders. It has the
 * value behaviour of a Kotlin data class: equals and hashCode over all four fields, a toString
 * that lists them, and copy plus copy$default for changed copies. The activity keeps it in a
 * Compose mutableStateOf, which by default compares with equals, so a rebuilt state with the same
 * values does not count as a change.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.settings_sign;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.PersistentList;
import security.PasswordRequestType;
import sign.keypassword.RequestSignKeyPasswordItemModel;
import sign.keypassword.SignRequestType;

/**
 * State of the signing settings screen: the sign type chosen, when the key password is asked
 * for, the password request choices offered, and whether fingerprint signing is available.
 */
public final class SettingsSignState {
    private final SignRequestType authType;
    private final PasswordRequestType passwordRequirement;
    private final PersistentList<RequestSignKeyPasswordItemModel> items;
    private final boolean isFingerprintAvailable;

    /**
     * The three reference arguments are checked with checkNotNullParameter, and a null one throws;
     * the list is stored as given.
     */
    public SettingsSignState(SignRequestType authType, PasswordRequestType passwordRequirement, PersistentList<RequestSignKeyPasswordItemModel> items, boolean isFingerprintAvailable) {
        Intrinsics.checkNotNullParameter(authType, "authType");
        Intrinsics.checkNotNullParameter(passwordRequirement, "passwordRequirement");
        Intrinsics.checkNotNullParameter(items, "items");
        this.authType = authType;
        this.passwordRequirement = passwordRequirement;
        this.items = items;
        this.isFingerprintAvailable = isFingerprintAvailable;
    }

    public final SignRequestType getAuthType() {
        return this.authType;
    }

    public final PasswordRequestType getPasswordRequirement() {
        return this.passwordRequirement;
    }

    public final PersistentList<RequestSignKeyPasswordItemModel> getItems() {
        return this.items;
    }

    public final boolean isFingerprintAvailable() {
        return this.isFingerprintAvailable;
    }

    public final SettingsSignState copy(SignRequestType authType, PasswordRequestType passwordRequirement, PersistentList<RequestSignKeyPasswordItemModel> items, boolean isFingerprintAvailable) {
        return new SettingsSignState(authType, passwordRequirement, items, isFingerprintAvailable);
    }

    /**
     * Each set mask bit takes one field from state instead of from the argument: 1 authType, 2
     * passwordRequirement, 4 items, 8 isFingerprintAvailable. Mask 13 (1+4+8) keeps every field
     * except passwordRequirement, which comes from the argument.
     */
    public static /* synthetic */ SettingsSignState copy$default(SettingsSignState state, SignRequestType authType, PasswordRequestType passwordRequirement, PersistentList items, boolean isFingerprintAvailable, int mask, Object marker) {
        if ((mask & 1) != 0) {
            authType = state.authType;
        }
        if ((mask & 2) != 0) {
            passwordRequirement = state.passwordRequirement;
        }
        if ((mask & 4) != 0) {
            items = state.items;
        }
        if ((mask & 8) != 0) {
            isFingerprintAvailable = state.isFingerprintAvailable;
        }
        return state.copy(authType, passwordRequirement, items, isFingerprintAvailable);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsSignState)) {
            return false;
        }
        SettingsSignState state = (SettingsSignState) other;
        // Enums are compared by identity. The lists are compared with Intrinsics.areEqual, which
        // calls equals and handles null, so two states whose lists are separate instances with
        // equal contents are equal.
        return this.authType == state.authType && this.passwordRequirement == state.passwordRequirement && Intrinsics.areEqual(this.items, state.items) && this.isFingerprintAvailable == state.isFingerprintAvailable;
    }

    public int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, so equal states give equal
        // hashes, as equals requires.
        return (((((this.authType.hashCode() * 31) + this.passwordRequirement.hashCode()) * 31) + this.items.hashCode()) * 31) + Boolean.hashCode(this.isFingerprintAvailable);
    }

    public String toString() {
        return "SettingsSignState(authType=" + this.authType + ", passwordRequirement=" + this.passwordRequirement + ", items=" + this.items + ", isFingerprintAvailable=" + this.isFingerprintAvailable + ')';
    }
}
