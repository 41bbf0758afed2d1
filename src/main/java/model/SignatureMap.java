/*
 * Wraps a map from key to SignatureEntry as an immutable holder and adds a nested value type for
 * each entry. Equality and hashing delegate to the map, so two holders are equal when their maps
 * have the same keys mapped to equal entries, whatever the iteration order. SignatureEntry
 * equality in turn compares type and value.
 */
package model;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cloud signatures as MapEntryMapper builds them: key to its signature entry, in the server's order.
 */
public final class SignatureMap {
    private final Map<String, SignatureEntry> signatures;

    public SignatureMap(Map<String, SignatureEntry> signatures) {
        Intrinsics.checkNotNullParameter(signatures, "signatures");
        // The map is stored by reference as passed, so any later change made through another
        // reference to the same map shows through getSignatures.
        this.signatures = signatures;
    }

    public final Map<String, SignatureEntry> getSignatures() {
        return this.signatures;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignatureMap)) {
            return false;
        }
        SignatureMap that = (SignatureMap) other;
        return Intrinsics.areEqual(this.signatures, that.signatures);
    }

    @Override
    public int hashCode() {
        // Delegates to Map.hashCode, the sum of the entry hashes, which matches the map-based
        // equals.
        return this.signatures.hashCode();
    }

    @Override
    public String toString() {
        return "SignatureMap(signatures=" + this.signatures + ")";
    }

    /**
     * One signature: its type and its value ("" when the server sent none).
     */
    public static final class SignatureEntry {
        private final String type;
        private final String value;

        /**
         * type is left unchecked and may be null; value is required.
         */
        public SignatureEntry(String type, String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.type = type;
            this.value = value;
        }

        public final String getType() {
            return this.type;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignatureEntry)) {
                return false;
            }
            SignatureEntry that = (SignatureEntry) other;
            return Intrinsics.areEqual(this.type, that.type)
                    && Intrinsics.areEqual(this.value, that.value);
        }

        @Override
        public int hashCode() {
            // A null type hashes as 0 before value's hash is folded in with 31.
            int result = (this.type == null ? 0 : this.type.hashCode());
            result = (result * 31) + this.value.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "SignatureEntry(type=" + this.type + ", value=" + this.value + ")";
        }
    }

}
