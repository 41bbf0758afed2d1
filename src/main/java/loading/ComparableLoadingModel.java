/*
 * A loading placeholder model whose identity is its id string. The id goes both to BaseModel and
 * to a private field, and equals, hashCode and toString use only that field. The no-argument
 * constructor goes through the Kotlin default-argument constructor, which replaces an omitted id
 * with the class's fully qualified name, so any two default instances compare equal.
 */
package loading;

import model.BaseModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ComparableLoadingModel extends BaseModel {

    private final String id;

    public ComparableLoadingModel() {
        // Mask 1 marks the id as omitted, so the id becomes ComparableLoadingModel.class.getName()
        // instead of the null passed here.
        this(null, 1, null);
    }

    public ComparableLoadingModel(String id) {
        super(id);
        this.id = id;
    }

    // Default-argument constructor: bit 0 of the mask means the id was omitted.
    public ComparableLoadingModel(String id, int defaultsMask, DefaultConstructorMarker marker) {
        // With bit 0 clear the given id passes through unchanged: mask 0 with id "a" yields id
        // "a".
        this((defaultsMask & 1) != 0 ? ComparableLoadingModel.class.getName() : id);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComparableLoadingModel)) {
            return false;
        }
        ComparableLoadingModel comparableLoadingModel = (ComparableLoadingModel) obj;
        // Intrinsics.areEqual treats two null ids as equal, so the comparison holds even when both
        // ids were passed as null.
        if (Intrinsics.areEqual(this.id, comparableLoadingModel.id)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, which matches equals, so equal models share a hash code; the id must
        // be non-null for this call.
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "ComparableLoadingModel(id=" + this.id + ")";
    }
}
