package keys;

import kotlin.jvm.internal.Intrinsics;

/**
 * A key kept on a hardware token: id and name from the token, alias and value from the stored
 * key it matches, and the token's id (external id).
 */
public final class TokenKeyItem extends SignKeyItem {
    private final String id;
    private final String name;
    private final String alias;
    private final String value;
    private final long tokenId;

    public TokenKeyItem(String id, String name, String alias, String value, long tokenId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.name = name;
        this.alias = alias;
        this.value = value;
        this.tokenId = tokenId;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final String getAlias() {
        return this.alias;
    }

    public final String getValue() {
        return this.value;
    }

    public final Long getTokenId() {
        return Long.valueOf(this.tokenId);
    }

    /** The title is the key's name on the token. */
    @Override
    public final String getTitle() {
        return this.name;
    }

    /** The token id as text, as stored keys record it. */
    public final String getExternalId() {
        return String.valueOf(this.tokenId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenKeyItem)) {
            return false;
        }
        TokenKeyItem other = (TokenKeyItem) obj;
        return Intrinsics.areEqual(this.id, other.id)
                && Intrinsics.areEqual(this.name, other.name)
                && Intrinsics.areEqual(this.alias, other.alias)
                && Intrinsics.areEqual(this.value, other.value)
                && this.tokenId == other.tokenId;
    }

    @Override
    public int hashCode() {
        int result = (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.alias == null ? 0 : this.alias.hashCode());
        result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
        result = result * 31 + Long.hashCode(this.tokenId);
        return result;
    }

    @Override
    public String toString() {
        return "TokenKeyItem(id=" + this.id + ", name=" + this.name + ", alias=" + this.alias + ", value=" + this.value + ", tokenId=" + this.tokenId + ")";
    }
}
