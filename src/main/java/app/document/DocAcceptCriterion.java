/*
 * Carries one accept criterion as a value: a required non-null name and two signature counts.
 * Nothing here checks that the counts are non-negative, or that signedCount stays at or below
 * totalCount; they are stored as given. Equality compares all three fields.
 */
package app.document;

import kotlin.jvm.internal.Intrinsics;

/**
 * One accept criterion of a document: its name, the signatures given and the signatures needed.
 */
public final class DocAcceptCriterion {
    private final String name;
    private final int signedCount;
    private final int totalCount;

    public DocAcceptCriterion(String name, int signedCount, int totalCount) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.signedCount = signedCount;
        this.totalCount = totalCount;
    }

    public final String getName() {
        return this.name;
    }

    public final int getSignedCount() {
        return this.signedCount;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocAcceptCriterion)) {
            return false;
        }
        DocAcceptCriterion that = (DocAcceptCriterion) other;
        return Intrinsics.areEqual(this.name, that.name) && this.signedCount == that.signedCount && this.totalCount == that.totalCount;
    }

    @Override
    public int hashCode() {
        // Example: name "x" (120), signedCount 1 and totalCount 2 give (120*31+1)*31+2 = 115353.
        return (((this.name.hashCode() * 31) + Integer.hashCode(this.signedCount)) * 31) + Integer.hashCode(this.totalCount);
    }

    @Override
    public String toString() {
        return "DocAcceptCriterion(name=" + this.name + ", signedCount=" + this.signedCount + ", totalCount=" + this.totalCount + ")";
    }
}
