package model;

import kotlin.jvm.internal.Intrinsics;

/**
 * One entry of the branch drop-down on the electronic-signature order screen, shown by its name.
 * Compared by value (Compose skips an entry whose item equals the previous one).
 */
public final class EsOrderItem implements SbpCustomerViewFragment {
    private final String name;

    public EsOrderItem(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof EsOrderItem) && Intrinsics.areEqual(this.name, ((EsOrderItem) other).name);
    }

    public int hashCode() {
        return this.name.hashCode();
    }

    public String toString() {
        return "EsOrderItem(name=" + this.name + ")";
    }
}
