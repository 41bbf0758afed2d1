/*
 * Holds every value the order screen renders as one immutable object, so a change means building a
 * new state through copy or copy$default rather than mutating fields. The companion hands out one
 * shared empty state to start from, and SignerInfo and BranchInfo nest the signer and branch
 * groups with the same value semantics. equals and hashCode cover all eight fields, including the
 * nested objects' own field-wise equality, so two states built from the same data are
 * interchangeable.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import app.es.order.EsOrderStatus;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import model.EsOrderItem;

/**
 * What the signing-key order screen shows: the order's status (none until loaded), the subtitle,
 * the signer's details, the bank branch field, the validation message under the status, the error
 * message at the top, the footer text and the actions of the bottom panel. Compared by value, so
 * the screen recomposes only when something changed.
 */
public final class OrderEsViewState {
    public static final Companion Companion = new Companion(null);

    public static final int $stable = 0;

    /**
     * Built once and shared: status is null, every text is empty, the signer is SignerInfo.EMPTY,
     * and the branch comes from the masked constructor with mask 2, so its null items become an
     * empty list, its name is empty and both flags are false. Sharing one instance works only
     * because nothing in it can change.
     */
    private static final OrderEsViewState EMPTY = new OrderEsViewState(null, "", SignerInfo.EMPTY, new BranchInfo("", null, false, false, 2, null), "", "", "", ExtensionsKt.persistentListOf());

    /**
     * The only field the constructor lets be null; equals, hashCode and toString each allow for
     * that.
     */
    private final EsOrderStatus status;
    private final String subtitle;
    private final SignerInfo signer;
    private final BranchInfo branch;
    private final String validationMessage;
    private final String errorMessage;
    private final String footerText;
    private final ImmutableList<BottomActionType> actions;

    public OrderEsViewState(EsOrderStatus status, String subtitle, SignerInfo signer, BranchInfo branch, String validationMessage, String errorMessage, String footerText, ImmutableList<? extends BottomActionType> actions) {
        // Every reference but status is checked here, so a state can never hold a null text,
        // signer, branch or action list; copy and copy$default go through the same checks.
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(signer, "signer");
        Intrinsics.checkNotNullParameter(branch, "branch");
        Intrinsics.checkNotNullParameter(validationMessage, "validationMessage");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(footerText, "footerText");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.status = status;
        this.subtitle = subtitle;
        this.signer = signer;
        this.branch = branch;
        this.validationMessage = validationMessage;
        this.errorMessage = errorMessage;
        this.footerText = footerText;
        // Narrows the wildcard to the exact element type; the list is only ever read through this
        // field, so each element is still a BottomActionType.
        this.actions = (ImmutableList<BottomActionType>) actions;
    }

    public final EsOrderStatus getStatus() {
        return this.status;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final SignerInfo getSigner() {
        return this.signer;
    }

    public final BranchInfo getBranch() {
        return this.branch;
    }

    /** The branch field (getBranch under the name the activity uses). */
    public final BranchInfo getBranchInfo() {
        return this.branch;
    }

    public final String getValidationMessage() {
        return this.validationMessage;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getFooterText() {
        return this.footerText;
    }

    public final ImmutableList<BottomActionType> getActions() {
        return this.actions;
    }

    /**
     * Needs all eight values; callers that change a single field use copy$default instead, which
     * fills in the rest from this state.
     */
    public final OrderEsViewState copy(EsOrderStatus status, String subtitle, SignerInfo signer, BranchInfo branch, String validationMessage, String errorMessage, String footerText, ImmutableList<? extends BottomActionType> actions) {
        return new OrderEsViewState(status, subtitle, signer, branch, validationMessage, errorMessage, footerText, actions);
    }

    /** Kotlin's default-argument copy: each set bit of mask keeps this state's value, in field order. */
    public static OrderEsViewState copy$default(OrderEsViewState state, EsOrderStatus status, String subtitle, SignerInfo signer, BranchInfo branch, String validationMessage, String errorMessage, String footerText, ImmutableList<? extends BottomActionType> actions, int mask, Object marker) {
        // Worked example: to change only errorMessage, pass mask 223 (255 minus 32); bits 1, 2, 4,
        // 8, 16, 64 and 128 copy status, subtitle, signer, branch, validationMessage, footerText
        // and actions from state, while errorMessage comes from the argument. Bits above 128 have
        // no effect, and marker is never read.
        if ((mask & 1) != 0) status = state.status;
        if ((mask & 2) != 0) subtitle = state.subtitle;
        if ((mask & 4) != 0) signer = state.signer;
        if ((mask & 8) != 0) branch = state.branch;
        if ((mask & 16) != 0) validationMessage = state.validationMessage;
        if ((mask & 32) != 0) errorMessage = state.errorMessage;
        if ((mask & 64) != 0) footerText = state.footerText;
        if ((mask & 128) != 0) actions = state.actions;
        // The result still passes the constructor's null checks, so an unset bit paired with a
        // null argument for any field but status fails there.
        return state.copy(status, subtitle, signer, branch, validationMessage, errorMessage, footerText, actions);
    }

    /** copy$default under the name the sample screen uses. */
    public static OrderEsViewState create(OrderEsViewState state, EsOrderStatus status, String subtitle, SignerInfo signer, BranchInfo branch, String validationMessage, String errorMessage, String footerText, ImmutableList<? extends BottomActionType> actions, int mask, Object marker) {
        // Passes mask and marker through unchanged, so both names give identical results.
        return copy$default(state, status, subtitle, signer, branch, validationMessage, errorMessage, footerText, actions, mask, marker);
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits, sparing the field-by-field check when, say, getEmpty's result
        // is compared with init's.
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderEsViewState)) {
            return false;
        }
        OrderEsViewState that = (OrderEsViewState) other;
        // areEqual is null-aware, which matters for status; the other fields delegate to their own
        // equals, so signer and branch compare field by field and actions compares as a list,
        // element by element.
        return Intrinsics.areEqual(this.status, that.status)
                && Intrinsics.areEqual(this.subtitle, that.subtitle)
                && Intrinsics.areEqual(this.signer, that.signer)
                && Intrinsics.areEqual(this.branch, that.branch)
                && Intrinsics.areEqual(this.validationMessage, that.validationMessage)
                && Intrinsics.areEqual(this.errorMessage, that.errorMessage)
                && Intrinsics.areEqual(this.footerText, that.footerText)
                && Intrinsics.areEqual(this.actions, that.actions);
    }

    @Override
    public int hashCode() {
        // A null status contributes 0; each later field is folded in with factor 31 in declaration
        // order, over the same fields equals compares, so equal states always hash alike.
        int result = this.status == null ? 0 : this.status.hashCode();
        result = result * 31 + this.subtitle.hashCode();
        result = result * 31 + this.signer.hashCode();
        result = result * 31 + this.branch.hashCode();
        result = result * 31 + this.validationMessage.hashCode();
        result = result * 31 + this.errorMessage.hashCode();
        result = result * 31 + this.footerText.hashCode();
        return result * 31 + this.actions.hashCode();
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so the signer's and branch's fields
        // appear in full.
        return "OrderEsViewState(status=" + this.status + ", subtitle=" + this.subtitle + ", signer=" + this.signer
                + ", branch=" + this.branch + ", validationMessage=" + this.validationMessage + ", errorMessage="
                + this.errorMessage + ", footerText=" + this.footerText + ", actions=" + this.actions + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The state before the order has loaded: no status, empty texts and no actions. */
        public final OrderEsViewState getEmpty() {
            // Returns the same instance as init, so both starting states are identical, not merely
            // equal.
            return EMPTY;
        }

        /** The screen's first state (the empty one). */
        public final OrderEsViewState init() {
            // Also the shared EMPTY; the first loaded state is therefore derived from it with
            // copy.
            return EMPTY;
        }
    }

    /**
     * The signer's details as the screen lists them: date, certificate serial number, crypto
     * provider, full name, position, SNILS, key fingerprint and phone.
     */
    public static final class SignerInfo {
        /**
         * Package-private and used by the outer EMPTY; empty strings, not nulls, stand for missing
         * details.
         */
        static final SignerInfo EMPTY = new SignerInfo("", "", "", "", "", "", "", "");

        private final String date;
        private final String serialNumber;
        private final String cryptoProvider;
        private final String fullName;
        private final String position;
        private final String snils;
        private final String fingerprint;
        private final String phone;

        public SignerInfo(String date, String serialNumber, String cryptoProvider, String fullName, String position, String snils, String fingerprint, String phone) {
            // All eight details are required and checked; an absent value has to be passed as an
            // empty string.
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
            Intrinsics.checkNotNullParameter(cryptoProvider, "cryptoProvider");
            Intrinsics.checkNotNullParameter(fullName, "fullName");
            Intrinsics.checkNotNullParameter(position, "position");
            Intrinsics.checkNotNullParameter(snils, "snils");
            Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
            Intrinsics.checkNotNullParameter(phone, "phone");
            this.date = date;
            this.serialNumber = serialNumber;
            this.cryptoProvider = cryptoProvider;
            this.fullName = fullName;
            this.position = position;
            this.snils = snils;
            this.fingerprint = fingerprint;
            this.phone = phone;
        }

        public final String getDate() {
            return this.date;
        }

        public final String getSerialNumber() {
            return this.serialNumber;
        }

        public final String getCryptoProvider() {
            return this.cryptoProvider;
        }

        public final String getFullName() {
            return this.fullName;
        }

        public final String getPosition() {
            return this.position;
        }

        public final String getSnils() {
            return this.snils;
        }

        public final String getFingerprint() {
            return this.fingerprint;
        }

        public final String getPhone() {
            return this.phone;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignerInfo)) {
                return false;
            }
            SignerInfo that = (SignerInfo) other;
            // Plain String.equals is enough because the constructor rules out nulls in every
            // field.
            return this.date.equals(that.date) && this.serialNumber.equals(that.serialNumber)
                    && this.cryptoProvider.equals(that.cryptoProvider) && this.fullName.equals(that.fullName)
                    && this.position.equals(that.position) && this.snils.equals(that.snils)
                    && this.fingerprint.equals(that.fingerprint) && this.phone.equals(that.phone);
        }

        @Override
        public int hashCode() {
            // Same 31-based fold as the outer state, over all eight strings in declaration order.
            int result = this.date.hashCode();
            result = result * 31 + this.serialNumber.hashCode();
            result = result * 31 + this.cryptoProvider.hashCode();
            result = result * 31 + this.fullName.hashCode();
            result = result * 31 + this.position.hashCode();
            result = result * 31 + this.snils.hashCode();
            result = result * 31 + this.fingerprint.hashCode();
            return result * 31 + this.phone.hashCode();
        }

        @Override
        public String toString() {
            return "SignerInfo(date=" + this.date + ", serialNumber=" + this.serialNumber + ", cryptoProvider="
                    + this.cryptoProvider + ", fullName=" + this.fullName + ", position=" + this.position + ", snils="
                    + this.snils + ", fingerprint=" + this.fingerprint + ", phone=" + this.phone + ")";
        }
    }

    /**
     * The bank branch field: the chosen branch's name, the branches to choose from, whether it is
     * shown as an editable drop-down (else a read-only row) and whether the drop-down is enabled.
     */
    public static final class BranchInfo {
        private final String name;
        private final ImmutableList<EsOrderItem> items;
        private final boolean editable;
        private final boolean enabled;

        /**
         * Requires a non-null items list; only the masked constructor below substitutes an empty
         * one.
         */
        public BranchInfo(String name, ImmutableList<EsOrderItem> items, boolean editable, boolean enabled) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(items, "items");
            this.name = name;
            this.items = items;
            this.editable = editable;
            this.enabled = enabled;
        }

        /** Kotlin's default-argument constructor: bit 1 of mask leaves the branch list empty. */
        public BranchInfo(String name, ImmutableList<EsOrderItem> items, boolean editable, boolean enabled, int mask, DefaultConstructorMarker marker) {
            // Only bit 2 is honoured: it swaps items for a new empty persistent list, while name,
            // editable and enabled are always taken as passed. The outer EMPTY uses this with mask
            // 2 and null items.
            this(name, (mask & 2) != 0 ? ExtensionsKt.<EsOrderItem>persistentListOf() : items, editable, enabled);
        }

        public final String getName() {
            return this.name;
        }

        public final ImmutableList<EsOrderItem> getItems() {
            return this.items;
        }

        public final boolean isEditable() {
            return this.editable;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        public final BranchInfo copy(String name, ImmutableList<EsOrderItem> items, boolean editable, boolean enabled) {
            return new BranchInfo(name, items, editable, enabled);
        }

        /** Kotlin's default-argument copy: each set bit of mask keeps this value, in field order. */
        public static BranchInfo copy$default(BranchInfo info, String name, ImmutableList<EsOrderItem> items, boolean editable, boolean enabled, int mask, Object marker) {
            // Worked example: copy$default(info, null, null, true, false, 11, null) sets bits 1, 2
            // and 8, keeping name, items and enabled, so only editable changes, to true.
            if ((mask & 1) != 0) name = info.name;
            if ((mask & 2) != 0) items = info.items;
            if ((mask & 4) != 0) editable = info.editable;
            if ((mask & 8) != 0) enabled = info.enabled;
            return info.copy(name, items, editable, enabled);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BranchInfo)) {
                return false;
            }
            BranchInfo that = (BranchInfo) other;
            // Items compare as lists, element by element in order, so the same branches in another
            // order make two fields differ.
            return this.name.equals(that.name) && this.items.equals(that.items)
                    && this.editable == that.editable && this.enabled == that.enabled;
        }

        @Override
        public int hashCode() {
            int result = this.name.hashCode();
            result = result * 31 + this.items.hashCode();
            // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag changes the
            // hash.
            result = result * 31 + Boolean.hashCode(this.editable);
            return result * 31 + Boolean.hashCode(this.enabled);
        }

        @Override
        public String toString() {
            return "BranchInfo(name=" + this.name + ", items=" + this.items + ", editable=" + this.editable
                    + ", enabled=" + this.enabled + ")";
        }
    }
}
