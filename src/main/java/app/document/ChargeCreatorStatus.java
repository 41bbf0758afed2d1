/*
 * Holds one originator status as a code and description, both required non-null when built. It
 * serves two interfaces at once: as DocListItem and ChargeStatus it hands out code and
 * description, and getName repeats the description so a list can show the text as the entry's
 * name. Equality and hash cover both fields.
 */
package app.document;

import charge.ChargeStatus;

import kotlin.jvm.internal.Intrinsics;

/**
 * A status of the payment's originator (charge creator) in a budget, tax or customs payment: its
 * code and description (the description is also its name in directory lists).
 */
public final class ChargeCreatorStatus implements DocListItem, ChargeStatus {
    private final String code;
    private final String description;

    public ChargeCreatorStatus(String code, String description) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(description, "description");
        this.code = code;
        this.description = description;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns the description, not the code, so two statuses with the same text show the same
     * name.
     */
    @Override
    public final String getName() {
        return this.description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChargeCreatorStatus)) {
            return false;
        }
        ChargeCreatorStatus that = (ChargeCreatorStatus) other;
        return Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.description, that.description);
    }

    @Override
    public int hashCode() {
        // Example: code "1" (49) and description "A" (65) give 49*31+65 = 1584.
        return (this.code.hashCode() * 31) + this.description.hashCode();
    }

    @Override
    public String toString() {
        return "ChargeCreatorStatus(code=" + this.code + ", description=" + this.description + ")";
    }
}
