/*
 * Immutable header entry that passes its text to HeaderModel and keeps its own copy, with
 * equality, hashing and text form based only on that header.
 */
package header;

import base.HeaderModel;

import kotlin.jvm.internal.Intrinsics;

public final class ImmutableHeaderModel extends HeaderModel {

    private final String header;

    public ImmutableHeaderModel(String header) {
        super(header);
        // The check runs right after the superclass constructor.
        Intrinsics.checkNotNullParameter(header, "header");
        this.header = header;
    }

    public final String getHeader() {
        return this.header;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImmutableHeaderModel)) {
            return false;
        }
        // Instances of other HeaderModel types never equal this one, even with the same text.
        return Intrinsics.areEqual(this.header, ((ImmutableHeaderModel) other).header);
    }

    public int hashCode() {
        return this.header.hashCode();
    }

    public String toString() {
        return "ImmutableHeaderModel(header=" + this.header + ")";
    }
}
