/*
 * Immutable value for a key kept on a hardware token, which key pickers list through its
 * SignKeyItem base. Its title is simply its name. Its token id is kept as a primitive long, which
 * the getters hand out either boxed or as decimal text. Every field takes part in equality, hash
 * and text.
 */
package keys;

import kotlin.jvm.internal.Intrinsics;

/**
 * A key kept on a hardware token: id and name from the token, alias and value from the stored
 * key it matches, the token's id (external id) and the stored key's certificate end date.
 */
public final class TokenKeyItem extends SignKeyItem {
    private final String id;
    private final String name;
    private final String alias;
    private final String value;
    private final long tokenId;
    /**
     * The only field the constructor does not check, so it may be null; equals, hashCode and
     * toString all cope with that, and the text then shows "null".
     */
    private final String endDate;

    public TokenKeyItem(String id, String name, String alias, String value, long tokenId, String endDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.name = name;
        this.alias = alias;
        this.value = value;
        this.tokenId = tokenId;
        this.endDate = endDate;
    }

    @Override
    public final String getEndDate() {
        return this.endDate;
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

    /**
     * Boxes on each call, so compare the results with equals rather than ==.
     */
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
        // A tokenId of 42 gives "42", and -5 gives "-5".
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
        // All six fields must match; name counts only once even though getTitle returns it as
        // well.
        return Intrinsics.areEqual(this.id, other.id)
                && Intrinsics.areEqual(this.name, other.name)
                && Intrinsics.areEqual(this.alias, other.alias)
                && Intrinsics.areEqual(this.value, other.value)
                && this.tokenId == other.tokenId
                && Intrinsics.areEqual(this.endDate, other.endDate);
    }

    @Override
    public int hashCode() {
        // Each field adds 0 when it is null. Long.hashCode folds the two halves of the long
        // together, so tokenId 1 contributes 1, and tokenId 2^32 also contributes 1.
        int result = (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.alias == null ? 0 : this.alias.hashCode());
        result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
        result = result * 31 + Long.hashCode(this.tokenId);
        result = result * 31 + (this.endDate == null ? 0 : this.endDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TokenKeyItem(id=" + this.id + ", name=" + this.name + ", alias=" + this.alias + ", value=" + this.value + ", tokenId=" + this.tokenId + ", endDate=" + this.endDate + ")";
    }
}
