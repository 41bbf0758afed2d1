/*
 * Immutable value for a key held in the bank's cloud, which key pickers list through its
 * SignKeyItem base. The constructor refuses null for each of the four strings, so no getter ever
 * returns null. Equality, hash and text all cover the same four fields.
 */
package keys;

import kotlin.jvm.internal.Intrinsics;

/**
 * A key kept in the bank's cloud: its id, under which its password and biometric data are kept,
 * the title shown for it, its alias, and the end date of its certificate.
 */
public final class CloudKeyItem extends SignKeyItem {
    private final String id;
    private final String title;
    private final String alias;
    private final String endDate;

    /**
     * Each check fails at once on a null argument and names that parameter, before any field is
     * set.
     */
    public CloudKeyItem(String id, String title, String alias, String endDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.id = id;
        this.title = title;
        this.alias = alias;
        this.endDate = endDate;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getAlias() {
        return this.alias;
    }

    @Override
    public final String getEndDate() {
        return this.endDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudKeyItem)) {
            return false;
        }
        CloudKeyItem other = (CloudKeyItem) obj;
        // Equal only to another CloudKeyItem whose four fields all match; a TokenKeyItem with the
        // same id and alias is never equal, because the class check fails first.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.alias, other.alias) && Intrinsics.areEqual(this.endDate, other.endDate);
    }

    @Override
    public int hashCode() {
        // No null guards are needed because the constructor forbids null; with field hashes a, b,
        // c and d the result is ((a·31 + b)·31 + c)·31 + d, wrapping on int overflow.
        return ((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.alias.hashCode()) * 31 + this.endDate.hashCode();
    }

    @Override
    public String toString() {
        return "CloudKeyItem(id=" + this.id + ", title=" + this.title + ", alias=" + this.alias + ", endDate=" + this.endDate + ")";
    }
}
