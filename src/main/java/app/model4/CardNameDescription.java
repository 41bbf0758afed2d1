/*
 * Pairs a card's name with its description as an immutable value; both are required non-null at
 * construction, and equals, hashCode and toString cover exactly these two strings.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

/** A card's name with its description, as the card list shows them one under the other. */
public final class CardNameDescription {
    private final String name;
    private final String description;

    /**
     * Throws with the parameter's name if either text is null, which lets hashCode skip null
     * checks.
     */
    public CardNameDescription(String name, String description) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.name = name;
        this.description = description;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CardNameDescription)) return false;
        CardNameDescription that = (CardNameDescription) other;
        return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.description, that.description);
    }

    @Override
    public int hashCode() {
        // Example: name "a" (hash 97) and description "b" (hash 98) give 97 * 31 + 98 = 3105.
        return (this.name.hashCode() * 31) + this.description.hashCode();
    }

    @Override
    public String toString() {
        return "CardNameDescription(name=" + this.name + ", description=" + this.description + ")";
    }
}
