/*
 * Holds one immutable token record made of a string id, a name, a numeric external id and a
 * storage type, with value equality and hashing over all four fields.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

public final class TokenAngaraModel {
    private final String id;
    private final String name;
    private final long externalId;
    /**
     * Has no getter, but it still decides equality, hashing and the toString output.
     */
    private final String storageType;

    /**
     * Rejects a null id, name or storageType; externalId is a primitive and accepts any long.
     */
    public TokenAngaraModel(String id, String name, long externalId, String storageType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(storageType, "storageType");
        this.id = id;
        this.name = name;
        this.externalId = externalId;
        this.storageType = storageType;
    }

    public final long getExternalId() {
        return this.externalId;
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
        if (!(other instanceof TokenAngaraModel)) {
            return false;
        }
        TokenAngaraModel tokenAngaraModel = (TokenAngaraModel)other;
        if (!Intrinsics.areEqual(this.id, tokenAngaraModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, tokenAngaraModel.name)) {
            return false;
        }
        if (this.externalId != tokenAngaraModel.externalId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storageType, tokenAngaraModel.storageType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so an externalId of 5 contributes 5 while
        // 2^32 contributes 1.
        return 31 * (31 * (31 * this.id.hashCode() + this.name.hashCode()) + Long.hashCode(this.externalId)) + this.storageType.hashCode();
    }

    @Override
    public String toString() {
        return "TokenAngaraModel(id=" + this.id + ", name=" + this.name + ", externalId=" + this.externalId + ", storageType=" + this.storageType + ')';
    }
}
