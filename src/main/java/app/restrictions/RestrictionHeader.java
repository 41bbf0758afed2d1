package app.restrictions;

import app.listitem.RestrictionListItem;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Header above the restrictions of one kind: status is the kind (its label is the title), icon the text of
 * the badge beside it (how many restrictions of that kind the account has).
 */
public final class RestrictionHeader implements RestrictionListItem {
    private final RestrictionType status;
    private final String icon;

    public RestrictionHeader(RestrictionType status, String icon) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.status = status;
        this.icon = icon;
    }

    public final RestrictionType getStatus() {
        return this.status;
    }

    public final String getIcon() {
        return this.icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RestrictionHeader)) return false;
        RestrictionHeader that = (RestrictionHeader) other;
        return this.status == that.status && Intrinsics.areEqual(this.icon, that.icon);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.status, this.icon);
    }

    @Override
    public String toString() {
        return "RestrictionHeader(status=" + this.status + ", icon=" + this.icon + ")";
    }
}
