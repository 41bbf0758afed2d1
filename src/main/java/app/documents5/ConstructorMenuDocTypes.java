/*
 * Immutable pair of a menu item's id and the document type codes it lists. The id is required, the
 * type list is nullable, and both fields take part in equality and hashing.
 */
package app.documents5;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The document types a constructor menu item lists: the item's id and the types (may be null: the
 * item lists none).
 */
public final class ConstructorMenuDocTypes {
    private final String menuId;
    private final List<String> docTypes;

    public ConstructorMenuDocTypes(String menuId, List<String> docTypes) {
        Intrinsics.checkNotNullParameter(menuId, "menuId");
        this.menuId = menuId;
        this.docTypes = docTypes;
    }

    public final String getMenuId() {
        return this.menuId;
    }

    public final List<String> getDocTypes() {
        return this.docTypes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstructorMenuDocTypes)) {
            return false;
        }
        ConstructorMenuDocTypes that = (ConstructorMenuDocTypes) other;
        // A null list equals only another null list, never an empty one. Lists must match element
        // by element and in order.
        return Intrinsics.areEqual(this.menuId, that.menuId) && Intrinsics.areEqual(this.docTypes, that.docTypes);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts a null docTypes, so hashing an item that lists no types does not
        // throw.
        return Objects.hash(this.menuId, this.docTypes);
    }

    @Override
    public String toString() {
        return "ConstructorMenuDocTypes(menuId=" + this.menuId + ", docTypes=" + this.docTypes + ")";
    }
}
