/*
 * An immutable row model for a founder. As a ListItem it gives id, the identity of the row, and
 * content, the row itself. The content's equality covers all three fields.
 */
package founder;

import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * A founder row of the organization screen: the founder's name, INN and share (each "" when the
 * server gave none).
 */
public final class FounderInfoModel implements ListItem {
    private final String name;
    private final String inn;
    private final String share;

    public FounderInfoModel(String name, String inn, String share) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(share, "share");
        this.name = name;
        this.inn = inn;
        this.share = share;
    }

    public final String getName() {
        return this.name;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getShare() {
        return this.share;
    }

    @Override
    public Object id() {
        // Identity is the INN, or the name when the INN is empty; for example, ("Ivanov", "",
        // "50") gives "Ivanov". Two founders with no INN and the same name therefore share an id.
        return this.inn.isEmpty() ? this.name : this.inn;
    }

    @Override
    public Object content() {
        // Returning this makes content comparison rest on equals, so a changed share alone makes
        // the content differ while the id stays the same.
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FounderInfoModel)) {
            return false;
        }
        FounderInfoModel model = (FounderInfoModel) other;
        return this.name.equals(model.name) && this.inn.equals(model.inn) && this.share.equals(model.share);
    }

    @Override
    public int hashCode() {
        return (this.name.hashCode() * 31 + this.inn.hashCode()) * 31 + this.share.hashCode();
    }

    @Override
    public String toString() {
        return "FounderInfoModel(name=" + this.name + ", inn=" + this.inn + ", share=" + this.share + ")";
    }
}
