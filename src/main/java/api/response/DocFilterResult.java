/*
 * Wraps one list of string-to-string maps in a value object whose equality, hash and text all come
 * from that list alone.
 */
package api.response;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to POST docs/{type}/filter (BankApi.getDocFilter).
 */
public final class DocFilterResult {
    private final List<Map<String,String>> docs;

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through every getter; null is accepted.
     */
    public DocFilterResult(List<Map<String,String>> docs) {
        this.docs = docs;
    }

    public final List<Map<String,String>> getDocs() {
        return this.docs;
    }

    /**
     * Returns the same list as getDocs; getDocuments, getEntries and getItems are three more names
     * for the one field.
     */
    public final List<Map<String,String>> getDocuments() {
        return this.docs;
    }

    public final List<Map<String,String>> getEntries() {
        return this.docs;
    }

    public final List<Map<String,String>> getItems() {
        return this.docs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocFilterResult)) {
            return false;
        }
        DocFilterResult that = (DocFilterResult) other;
        // Kotlin's areEqual is null-safe, so two results that both hold null are equal.
        return Intrinsics.areEqual(this.docs, that.docs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(docs);
    }

    @Override
    public String toString() {
        return "DocFilterResult(docs=" + this.docs + ')';
    }
}
