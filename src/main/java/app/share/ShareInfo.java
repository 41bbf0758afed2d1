/*
 * Pairs a notice kind with the authority it concerns, as ShareInfoBuilder produces for
 * AUTHORITY_ENDING; both fields are required and together decide equality, hashing and the debug
 * text.
 */
package app.share;

import app.settings2.ShareItemType;

import kotlin.jvm.internal.Intrinsics;

/**
 * A notice about the user's authority for the current client: its kind and the authority it is
 * about.
 */
public final class ShareInfo {
    private final ShareItemType type;
    private final Authority authority;

    public ShareInfo(ShareItemType type, Authority authority) {
        // Nulls are rejected here, so hashCode can dereference both fields without checks.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(authority, "authority");
        this.type = type;
        this.authority = authority;
    }

    public final ShareItemType getType() {
        return this.type;
    }

    public final Authority getAuthority() {
        return this.authority;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareInfo)) {
            return false;
        }
        ShareInfo that = (ShareInfo) other;
        // Kinds are enum constants and compare by identity; authorities compare by end date and
        // days left through Authority.equals.
        return this.type == that.type && Intrinsics.areEqual(this.authority, that.authority);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal notices always hash alike.
        return this.type.hashCode() * 31 + this.authority.hashCode();
    }

    @Override
    public String toString() {
        return "ShareInfo(type=" + this.type + ", authority=" + this.authority + ")";
    }
}
