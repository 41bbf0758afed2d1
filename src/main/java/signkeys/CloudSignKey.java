/*
 * A list item whose key name is returned by id() and whose content() is the object itself. Its
 * equals compares both the name and the password flag.
 */
package signkeys;

import items.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A cloud signing key (kept on the bank's side), shown by its name; some are password protected.
 */
public final class CloudSignKey implements ListItem {
    private final String keyName;
    private final boolean isPasswordProtected;

    public CloudSignKey(String keyName, boolean isPasswordProtected) {
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        this.keyName = keyName;
        this.isPasswordProtected = isPasswordProtected;
    }

    public final String getKeyName() {
        return this.keyName;
    }

    public final boolean isPasswordProtected() {
        return this.isPasswordProtected;
    }

    @Override
    public Object id() {
        // Two keys with the same name share an id even when their password flag differs.
        return this.keyName;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CloudSignKey)) {
            return false;
        }
        CloudSignKey other = (CloudSignKey) o;
        // Equality and the hash both cover the two fields, so same-named keys with different
        // protection are not equal.
        return Intrinsics.areEqual(this.keyName, other.keyName) && this.isPasswordProtected == other.isPasswordProtected;
    }

    @Override
    public int hashCode() {
        return this.keyName.hashCode() * 31 + Boolean.hashCode(this.isPasswordProtected);
    }

    @Override
    public String toString() {
        return "CloudSignKey(keyName=" + this.keyName + ", isPasswordProtected=" + this.isPasswordProtected + ')';
    }
}
