/*
 * List item that shows a section header; the header text serves as its id and as the source of its
 * content value.
 */
package header;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import items.ListItem;
public final class SimpleHeaderModel implements ListItem {

    private final String header;

    public SimpleHeaderModel(String header) {
        Intrinsics.checkNotNullParameter(header, "header");
        this.header = header;
    }

    // A set bit in the mask replaces the header with an empty string.
    public SimpleHeaderModel(String header, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : header);
    }

    @Override
    public Integer content() {
        // The content value is the header's hash, so two items with the same text report the same
        // content.
        return Integer.valueOf(hashCode());
    }

    public final String getHeader() {
        return this.header;
    }

    @Override
    public String id() {
        return this.header;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleHeaderModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.header, ((SimpleHeaderModel) other).header);
    }

    public int hashCode() {
        return this.header.hashCode();
    }

    public String toString() {
        return "SimpleHeaderModel(header=" + this.header + ")";
    }

    public SimpleHeaderModel() {
        // Mask 1 swaps the null for an empty string before the non-null check, so this gives a
        // header of empty text.
        this(null, 1, null);
    }
}
