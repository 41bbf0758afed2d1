/*
 * Immutable merchant category record implementing MccCodeModel. Code and description are required,
 * while group and type are optional. Equality, hashing and the text form cover all four fields.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * A merchant category code (MCC) from the server's directory: code, name, group and commission type (group and type may be null).
 */
public final class MccModel implements MccCodeModel {
    private final String code;
    private final String description;
    private final String group;
    private final String type;

    /**
     * Only code and description are checked. A null for either throws with the parameter's name,
     * while group and type pass through as null.
     */
    public MccModel(String code, String description, String group, String type) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(description, "description");
        this.code = code;
        this.description = description;
        this.group = group;
        this.type = type;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getGroup() {
        return this.group;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MccModel)) {
            return false;
        }
        MccModel that = (MccModel) other;
        return Intrinsics.areEqual(this.code, that.code)
                && Intrinsics.areEqual(this.description, that.description)
                && Intrinsics.areEqual(this.group, that.group)
                && Intrinsics.areEqual(this.type, that.type);
    }

    @Override
    public int hashCode() {
        // code and description are hashed directly because the constructor rules out null for
        // them. group and type add 0 when null, so an entry without a group or type still hashes
        // from its first two fields.
        int result = this.code.hashCode();
        result = (result * 31) + this.description.hashCode();
        result = (result * 31) + (this.group == null ? 0 : this.group.hashCode());
        result = (result * 31) + (this.type == null ? 0 : this.type.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MccModel(code=" + this.code + ", description=" + this.description + ", group=" + this.group + ", type=" + this.type + ")";
    }
}
