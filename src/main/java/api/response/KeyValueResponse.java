/*
 * Wraps a non-null map from keys to untyped values, and compares, hashes and prints it as one
 * value.
 */
package api.response;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Server answer holding untyped values by key; StringMapMapper turns them into text.
 */
public final class KeyValueResponse {
    private final Map<String, Object> values;

    public KeyValueResponse(Map<String, Object> values) {
        // Throws at once if the map is null. That guarantee is what lets hashCode call
        // values.hashCode without a null check.
        Intrinsics.checkNotNullParameter(values, "values");
        this.values = values;
    }

    public final Map<String, Object> getValues() {
        return this.values;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValueResponse)) {
            return false;
        }
        KeyValueResponse that = (KeyValueResponse) other;
        // Map equality: the same keys with equal values, whatever the map implementation or its
        // iteration order.
        return Intrinsics.areEqual(this.values, that.values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "KeyValueResponse(values=" + this.values + ")";
    }
}
