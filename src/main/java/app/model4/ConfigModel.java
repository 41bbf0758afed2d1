/*
 * Holds a map from signer id to an Entry of the signer's name and the id of the document to sign,
 * as a plain value object. Equality, hashing and text all come from the map alone, so two models
 * with the same entries compare equal. The constructor keeps the map it is given rather than
 * copying it, so getSigners hands back that same map. Entry allows a null name or document id, and
 * its equals and hashCode treat null as an ordinary value.
 */
package app.model4;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Signing prerequisites of a document as ConfigMapper builds them: signer id to the signer's entry, in the server's order.
 */
public final class ConfigModel {
    /**
     * The map reference passed to the constructor; null is rejected there, while an empty map is
     * accepted and means no signers.
     */
    private final Map<String, Entry> signers;

    public ConfigModel(Map<String, Entry> signers) {
        Intrinsics.checkNotNullParameter(signers, "signers");
        this.signers = signers;
    }

    public final Map<String, Entry> getSigners() {
        return this.signers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigModel)) {
            return false;
        }
        ConfigModel that = (ConfigModel) other;
        // Map equality compares key by key using Entry.equals and ignores iteration order, so the
        // same signers in another order still count as equal.
        return Intrinsics.areEqual(this.signers, that.signers);
    }

    @Override
    public int hashCode() {
        return this.signers.hashCode();
    }

    @Override
    public String toString() {
        return "ConfigModel(signers=" + this.signers + ")";
    }

    /**
     * One signer: the signer's name and the id of the document to sign.
     */
    public static final class Entry {
        private final String name;
        private final String documentId;

        public Entry(String name, String documentId) {
            this.name = name;
            this.documentId = documentId;
        }

        public final String getName() {
            return this.name;
        }

        public final String getDocumentId() {
            return this.documentId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Entry)) {
                return false;
            }
            Entry that = (Entry) other;
            return Intrinsics.areEqual(this.name, that.name)
                    && Intrinsics.areEqual(this.documentId, that.documentId);
        }

        @Override
        public int hashCode() {
            // A null name or document id adds 0, which matches areEqual treating two nulls as
            // equal. For example, ("A", null) hashes to "A".hashCode() * 31 + 0.
            int result = (this.name == null ? 0 : this.name.hashCode());
            result = (result * 31) + (this.documentId == null ? 0 : this.documentId.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "Entry(name=" + this.name + ", documentId=" + this.documentId + ")";
        }
    }

}
