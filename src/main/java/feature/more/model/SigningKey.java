package feature.more.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A signing key as the "more" screen shows it: its id and the name shown for it (the alias, or the
 * id when the key has no alias). A Kotlin data class.
 */
public final class SigningKey {
    private final String id;
    private final String name;

    public SigningKey(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SigningKey)) {
            return false;
        }
        SigningKey that = (SigningKey) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name);
    }

    @Override
    public int hashCode() {
        return (this.id.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "SigningKey(id=" + this.id + ", name=" + this.name + ")";
    }
}
