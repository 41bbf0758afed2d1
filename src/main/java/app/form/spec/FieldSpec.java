/*
 * Holds one form block's specification as immutable, non-null values: field type, name, label, the
 * map of default inputs and the required flag. Equality, hashing and the text form cover all five.
 */
package app.form.spec;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import requisites.field.FieldType;

/**
 * What one form block is to show: its field type, its name, its label, the default values of its
 * inputs (input role -> document field name) and whether it is required.
 */
public final class FieldSpec {
    private final FieldType type;
    private final String name;
    private final String label;
    private final Map<String, String> defaults;
    private final boolean required;

    /**
     * Every reference argument is checked for null before it is stored, so none of the getters
     * returns null.
     */
    public FieldSpec(FieldType type, String name, String label, Map<String, String> defaults, boolean required) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(defaults, "defaults");
        this.type = type;
        this.name = name;
        this.label = label;
        this.defaults = defaults;
        this.required = required;
    }

    public final FieldType getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Map<String, String> getDefaults() {
        return this.defaults;
    }

    public final boolean isRequired() {
        return this.required;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldSpec)) {
            return false;
        }
        FieldSpec that = (FieldSpec) other;
        // type is compared by reference. defaults is compared through Map equality, so two maps
        // with the same entries are equal whatever their order or implementation class.
        return this.type == that.type && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.label, that.label)
                && Intrinsics.areEqual(this.defaults, that.defaults) && this.required == that.required;
    }

    public int hashCode() {
        // Folds the same five values as equals with the multiplier 31, in declared order, so equal
        // specs give equal hashes.
        return ((((this.type.hashCode() * 31) + this.name.hashCode()) * 31 + this.label.hashCode()) * 31 + this.defaults.hashCode()) * 31
                + Boolean.hashCode(this.required);
    }

    public String toString() {
        return "FieldSpec(type=" + this.type + ", name=" + this.name + ", label=" + this.label + ", defaults=" + this.defaults
                + ", required=" + this.required + ")";
    }
}
