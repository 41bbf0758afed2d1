/*
 * Wraps one filter result entry's key-value map. Equality and hashing delegate to the map, so two
 * entries match when their maps hold the same pairs, whatever the iteration order.
 */
package app.model4;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * One entry of a document filter result: the raw key-value map as the server sent it.
 */
public final class EntryModel {
    private final Map<String, String> values;

    public EntryModel(Map<String, String> values) {
        // A null map is rejected here, which lets hashCode call values.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(values, "values");
        this.values = values;
    }

    public final Map<String, String> getValues() {
        return this.values;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntryModel)) {
            return false;
        }
        EntryModel that = (EntryModel) other;
        return Intrinsics.areEqual(this.values, that.values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "EntryModel(values=" + this.values + ")";
    }
}
