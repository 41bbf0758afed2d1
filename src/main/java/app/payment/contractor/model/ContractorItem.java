/*
 * Models one selectable contractor row as an immutable value for a list adapter: five non-null
 * strings and a delete flag. id() exposes the id alone as the row's identity, while content()
 * returns the whole item. Because equals compares all six fields, a changed title, amount or flag
 * yields different content under the same identity.
 */
package app.payment.contractor.model;

import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the list of SBP payment recipients (contractors) to choose from: its id, the title,
 * subtitle and description lines, the last amount paid (text, in roubles) and whether the user may
 * delete it.
 */
public final class ContractorItem implements ListItem {
    private final String id;
    private final String title;
    private final String subtitle;
    private final String description;
    private final String amount;
    private final boolean isDeletable;

    /**
     * Each of the five strings must be non-null; checkNotNullParameter throws a
     * NullPointerException naming the parameter. Empty strings are accepted.
     */
    public ContractorItem(String id, String title, String subtitle, String description, String amount, boolean isDeletable) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.amount = amount;
        this.isDeletable = isDeletable;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final boolean isDeletable() {
        return this.isDeletable;
    }

    /**
     * Identity rests on the id alone. Two items with the same id but a different title or amount
     * share an identity yet differ in content.
     */
    @Override
    public Object id() {
        return this.id;
    }

    @Override
    public Object content() {
        // Returns the item itself, so comparing contents means comparing all six fields through
        // equals.
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractorItem)) {
            return false;
        }
        ContractorItem that = (ContractorItem) other;
        // Intrinsics.areEqual is null-tolerant equality; every field here is non-null, so it acts
        // as plain equals.
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.subtitle, that.subtitle) && Intrinsics.areEqual(this.description, that.description)
                && Intrinsics.areEqual(this.amount, that.amount) && this.isDeletable == that.isDeletable;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, so equal items always hash
        // equally.
        int result = this.id.hashCode();
        result = (result * 31) + this.title.hashCode();
        result = (result * 31) + this.subtitle.hashCode();
        result = (result * 31) + this.description.hashCode();
        result = (result * 31) + this.amount.hashCode();
        // The flag adds 1231 for true or 1237 for false, so two items that differ only in
        // deletability get different hashes.
        return (result * 31) + Boolean.hashCode(this.isDeletable);
    }

    @Override
    public String toString() {
        return "ContractorItem(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", description="
                + this.description + ", amount=" + this.amount + ", isDeletable=" + this.isDeletable + ")";
    }
}
