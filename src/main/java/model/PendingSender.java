/*
 * Holds a waiting sender as an immutable value of id, short name and colour, with both strings
 * required to be non-null, and bases equality and hashing on all three fields.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

/**
 * The sender of the VSK confirmation waiting for an answer, as the device keeps it
 * (app.notifications.SenderInformationRepository): its id, short name and colour.
 */
public final class PendingSender {
    private final long id;
    private final String shortName;
    private final String color;

    public PendingSender(long id, String shortName, String color) {
        Intrinsics.checkNotNullParameter(shortName, "shortName");
        Intrinsics.checkNotNullParameter(color, "color");
        this.id = id;
        this.shortName = shortName;
        this.color = color;
    }

    public final long getId() {
        return this.id;
    }

    public final String getShortName() {
        return this.shortName;
    }

    public final String getColor() {
        return this.color;
    }

    @Override
    public boolean equals(Object other) {
        // shortName and color can use plain equals calls because the constructor has already
        // refused null for both.
        return this == other || other instanceof PendingSender && this.id == ((PendingSender) other).id
                && this.shortName.equals(((PendingSender) other).shortName) && this.color.equals(((PendingSender) other).color);
    }

    @Override
    public int hashCode() {
        // Folds the fields with the multiplier 31 in the order id, shortName, color, so reordering
        // the fields changes every hash.
        return (Long.hashCode(this.id) * 31 + this.shortName.hashCode()) * 31 + this.color.hashCode();
    }

    @Override
    public String toString() {
        return "PendingSender(id=" + this.id + ", shortName=" + this.shortName + ", color=" + this.color + ')';
    }
}
