/*
 * Holds one validation answer as two string-to-string maps, errors and warnings, and compares
 * answers by value over both. getErrors and getFieldErrors return the same errors map.
 */
package api.response;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * A document validation answer split into errors and warnings (entries whose key starts with WARN_).
 */
public final class ResultMap {
    private final Map<String,String> errors;
    private final Map<String,String> warnings;

    /**
     * Stores both map references without copying, so later changes to the caller's maps show
     * through here.
     */
    public ResultMap(Map<String,String> errors, Map<String,String> warnings) {
        this.errors = errors;
        this.warnings = warnings;
    }

    public final Map<String,String> getErrors() {
        return this.errors;
    }

    /** The errors by field name, as the document form shows them. */
    public final Map<String,String> getFieldErrors() {
        return this.errors;
    }

    public final Map<String,String> getWarnings() {
        return this.warnings;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultMap)) {
            return false;
        }
        ResultMap that = (ResultMap) other;
        // Intrinsics.areEqual is null-safe: two null maps match, but a null map and a non-null one
        // do not.
        return Intrinsics.areEqual(this.errors, that.errors)
                && Intrinsics.areEqual(this.warnings, that.warnings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errors, warnings);
    }

    @Override
    public String toString() {
        return "ResultMap(errors=" + this.errors + ", warnings=" + this.warnings + ')';
    }
}
