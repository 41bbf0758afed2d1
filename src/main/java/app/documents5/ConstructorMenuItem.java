/*
 * Immutable node of the constructor menu, with all four fields checked for null on construction.
 * Equality, hashing and toString each work through the children list. Two items match only when
 * their whole subtrees match, in the same order.
 */
package app.documents5;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One item of the constructor's document menu: its id (a menu path, or "doc/..." when it points
 * straight at a document), code, title and child items (one level is read).
 */
public final class ConstructorMenuItem {
    private final String id;
    private final String code;
    private final String title;
    private final List<ConstructorMenuItem> children;

    public ConstructorMenuItem(String id, String code, String title, List<ConstructorMenuItem> children) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(title, "title");
        // A leaf still needs a list: it passes an empty one, and null throws here.
        Intrinsics.checkNotNullParameter(children, "children");
        this.id = id;
        this.code = code;
        this.title = title;
        this.children = children;
    }

    public final String getId() {
        return this.id;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<ConstructorMenuItem> getChildren() {
        return this.children;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstructorMenuItem)) {
            return false;
        }
        ConstructorMenuItem that = (ConstructorMenuItem) other;
        // Comparing children calls equals on each child in turn, so this recurses through every
        // level. The same children in another order make the items unequal.
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.code, that.code)
                && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.children, that.children);
    }

    @Override
    public int hashCode() {
        // Hashing the children list hashes each child, so the cost grows with the size of the
        // subtree.
        return Objects.hash(this.id, this.code, this.title, this.children);
    }

    @Override
    public String toString() {
        // Prints every child in full, so the text covers the whole subtree.
        return "ConstructorMenuItem(id=" + this.id + ", code=" + this.code + ", title=" + this.title + ", children=" + this.children + ")";
    }
}
