package app.item;

import kotlin.jvm.internal.Intrinsics;

/**
 * A choice shown in a list (a salary item, a pay method): the text shown (title) and the value it
 * stands for (value). ItemMapper makes them from SourceItem. getName/getCode are the same two
 * values under the names the salary details screen reads. A Kotlin data class.
 */
public final class ItemModel {
    private final String title;
    private final String value;

    public ItemModel(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    /** The title, under the name SalaryDetailsPresenter uses. */
    public final String getName() {
        return this.title;
    }

    /** The value, under the name SalaryDetailsPresenter uses. */
    public final String getCode() {
        return this.value;
    }

    public final String component1() {
        return this.title;
    }

    public final String component2() {
        return this.value;
    }

    public String toString() {
        return "ItemModel(title=" + this.title + ", value=" + this.value + ")";
    }

    public int hashCode() {
        return (this.title == null ? 0 : this.title.hashCode()) * 31 + (this.value == null ? 0 : this.value.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemModel)) {
            return false;
        }
        ItemModel that = (ItemModel) other;
        return Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.value, that.value);
    }
}
