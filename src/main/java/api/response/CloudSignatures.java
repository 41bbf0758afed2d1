/*
 * Wraps a map from string keys to SignatureEntry values, each entry holding a type string and a
 * value string. The wrapper's equality and hash go through the map to each entry's two fields.
 */
package api.response;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to POST cloudEs/generateSignatures/{cloudKeyId} (BankApi.signDocCloud).
 */
public final class CloudSignatures {
    /**
     * Both strings are kept as received, and nothing here checks or decodes the value.
     */
    public static final class SignatureEntry {
        private final String type;
        private final String value;

        public SignatureEntry(String type, String value) {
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
            // Compares type and then value, both null-safely. hashCode covers the same two fields.
            return Intrinsics.areEqual(this.type, that.type)
                    && Intrinsics.areEqual(this.value, that.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, value);
        }

        @Override
        public String toString() {
            return "SignatureEntry(type=" + this.type + ", value=" + this.value + ')';
        }
    }

    private final Map<String,SignatureEntry> signatures;

    public CloudSignatures(Map<String,SignatureEntry> signatures) {
        this.signatures = signatures;
    }

    public final Map<String,SignatureEntry> getSignatures() {
        return this.signatures;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudSignatures)) {
            return false;
        }
        CloudSignatures that = (CloudSignatures) other;
        // Map equality needs the same keys with equal entries, whatever the iteration order. A
        // null map equals only a null map.
        return Intrinsics.areEqual(this.signatures, that.signatures);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the single map in an array, so the result is 31 plus the map's own
        // hash. For a null map the result is 31.
        return Objects.hash(signatures);
    }

    @Override
    public String toString() {
        return "CloudSignatures(signatures=" + this.signatures + ')';
    }
}
