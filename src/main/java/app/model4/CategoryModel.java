/*
 * Wraps a single non-null name as an immutable value whose equality and hash are those of the name
 * alone, so categories with the same name are interchangeable as map keys or set elements.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * A category from the server's directory, identified by its name ("" when missing).
 */
public final class CategoryModel {
    private final String name;

    /**
     * A null name throws here, so getName() never returns null.
     */
    public CategoryModel(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryModel)) {
            return false;
        }
        CategoryModel that = (CategoryModel) other;
        return Intrinsics.areEqual(this.name, that.name);
    }

    @Override
    public int hashCode() {
        // Returning the name's own hash keeps hashCode consistent with equals, which compares only
        // the name.
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "CategoryModel(name=" + this.name + ")";
    }
}
