/*
 * Keeps the server's description of one document field as an immutable value. Its InputSpec is
 * exposed both as getRestriction and, for the InputFieldModel side, as getConfig. copy and
 * copy$default rebuild it with some fields replaced, as in InputSpec.
 */
package meta;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the server says about one document field: its name, whether it must be filled, how it may
 * be typed (restriction) and its format type (for example "fixed-text", which must be filled to
 * the full length).
 */
public final class MetaValue implements app.payment2.InputFieldModel {
    public static final int $stable = 0;
    private final String name;
    private final boolean required;
    private final InputSpec restriction;
    private final String type;

    public MetaValue(String name, boolean required, InputSpec restriction, String type) {
        Intrinsics.checkNotNullParameter(name, "name");
        // name and restriction are required while type may be null, so hashCode and equals treat
        // type as nullable.
        Intrinsics.checkNotNullParameter(restriction, "restriction");
        this.name = name;
        this.required = required;
        this.restriction = restriction;
        this.type = type;
    }

    public static /* synthetic */ MetaValue copy$default(MetaValue metaValue, String name, boolean required, InputSpec restriction, String type, int mask, Object marker) {
        // Mask bits map to parameters in order: 1 name, 2 required, 4 restriction, 8 type. For
        // example, mask 13 keeps name, restriction and type and takes only the passed required
        // flag.
        if ((mask & 1) != 0) {
            name = metaValue.name;
        }
        if ((mask & 2) != 0) {
            required = metaValue.required;
        }
        if ((mask & 4) != 0) {
            restriction = metaValue.restriction;
        }
        if ((mask & 8) != 0) {
            type = metaValue.type;
        }
        return metaValue.copy(name, required, restriction, type);
    }

    public final MetaValue copy(String name, boolean required, InputSpec restriction, String type) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(restriction, "restriction");
        return new MetaValue(name, required, restriction, type);
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isRequired() {
        return this.required;
    }

    /** The input restrictions, as InputFieldModel names them. */
    @Override
    public final InputSpec getConfig() {
        // Returns the very object getRestriction returns, so both views always agree.
        return getRestriction();
    }

    public final InputSpec getRestriction() {
        return this.restriction;
    }

    public final String getType() {
        return this.type;
    }

    public String toString() {
        return "MetaValue(name=" + this.name + ", required=" + this.required + ", restriction=" + this.restriction + ", type=" + this.type + ")";
    }

    public int hashCode() {
        // Combines name, required and restriction with the multiplier 31, then adds type's hash,
        // or 0 when type is null.
        int hashCode = ((((this.name.hashCode() * 31) + Boolean.hashCode(this.required)) * 31) + this.restriction.hashCode()) * 31;
        String str = this.type;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetaValue)) {
            return false;
        }
        MetaValue metaValue = (MetaValue) other;
        // restriction is compared with InputSpec.equals, field by field, so two values built from
        // separate but equal specs are equal.
        return Intrinsics.areEqual(this.name, metaValue.name) && this.required == metaValue.required && Intrinsics.areEqual(this.restriction, metaValue.restriction) && Intrinsics.areEqual(this.type, metaValue.type);
    }
}
