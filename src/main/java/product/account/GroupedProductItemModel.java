/*
 * Immutable group header for a product list, keyed in the list by its title resource. equals and
 * hashCode cover both the title and the nullable select-all state, so a header whose selection
 * changes keeps its id but compares unequal.
 */
package product.account;

import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * The header row of a product group: its title (a string resource) and whether all its products
 * are selected (null when the group offers no "select all").
 */
public final class GroupedProductItemModel implements ListItem {
    private final int titleRes;
    private final Boolean allSelected;

    public GroupedProductItemModel(int titleRes, Boolean allSelected) {
        this.titleRes = titleRes;
        this.allSelected = allSelected;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final Boolean getAllSelected() {
        return this.allSelected;
    }

    /**
     * Returns the boxed resource id, so two headers with the same title share one list identity.
     */
    @Override
    public Object id() {
        return this.titleRes;
    }

    @Override
    public Object content() {
        return this;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupedProductItemModel)) {
            return false;
        }
        GroupedProductItemModel that = (GroupedProductItemModel) other;
        return this.titleRes == that.titleRes && Intrinsics.areEqual(this.allSelected, that.allSelected);
    }

    public int hashCode() {
        // A null select-all state hashes as 0, and Intrinsics.areEqual above treats two nulls as
        // equal.
        return (Integer.hashCode(this.titleRes) * 31) + (this.allSelected == null ? 0 : this.allSelected.hashCode());
    }

    public String toString() {
        return "GroupedProductItemModel(titleRes=" + this.titleRes + ", allSelected=" + this.allSelected + ")";
    }
}
