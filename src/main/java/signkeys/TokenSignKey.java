/*
 * A list item whose only field, the name, is returned by id(). content() is the object itself, and
 * equals, hashCode and toString all derive from the name alone.
 */
package signkeys;

import items.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A signing key on a hardware token, shown by its name.
 */
public final class TokenSignKey implements ListItem {
    private final String keyName;

    public TokenSignKey(String keyName) {
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        this.keyName = keyName;
    }

    public final String getKeyName() {
        return this.keyName;
    }

    @Override
    public Object id() {
        // Two token keys with the same name have the same id and are equal.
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
        if (!(o instanceof TokenSignKey)) {
            return false;
        }
        TokenSignKey other = (TokenSignKey) o;
        return Intrinsics.areEqual(this.keyName, other.keyName);
    }

    @Override
    public int hashCode() {
        return this.keyName.hashCode();
    }

    @Override
    public String toString() {
        return "TokenSignKey(keyName=" + this.keyName + ')';
    }
}
