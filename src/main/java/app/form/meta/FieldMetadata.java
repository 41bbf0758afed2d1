/*
 * Holds one field's metadata as immutable values and derives its input configuration once, in the
 * constructor, from the type and length strings. The getters only read fields, so all the
 * configuration getters hand back the same object. Equality, hashing and the text form cover the
 * six constructor values but not the derived configuration.
 */
package app.form.meta;

import app.form.model.RadioOption;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the document metadata says about one field: its name, caption, type ("text", "number",
 * ...), length (e.g. "255" or "17.2"), whether it is required and, for a radio field, its options.
 * getInputConfig() (also named getRestrictions, getInputRules and getValidation by its readers)
 * gives the input type, allowed characters, maximum length and decimal places those imply.
 */
public final class FieldMetadata {
    private final String name;
    private final String caption;
    private final String type;
    private final String length;
    private final boolean required;
    private final List<RadioOption> options;
    /**
     * Computed once from type and length and never reassigned, so every reader shares this one
     * instance for the life of the object.
     */
    private final FieldInputConfig inputConfig;

    public FieldMetadata(String name, String caption, String type, String length, boolean required, List<RadioOption> options) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(caption, "caption");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(length, "length");
        Intrinsics.checkNotNullParameter(options, "options");
        this.name = name;
        this.caption = caption;
        this.type = type;
        this.length = length;
        this.required = required;
        this.options = options;
        // Runs after the null checks, so of() only ever gets a non-null type and length.
        this.inputConfig = FieldInputConfig.Companion.of(type, length);
    }

    /**
     * Default-argument constructor: bit 32 of mask marks the sixth parameter. A mask of 32
     * replaces options with an empty list, and a mask of 0 keeps the list passed in. The marker is
     * not read.
     */
    public /* synthetic */ FieldMetadata(String name, String caption, String type, String length, boolean required, List<RadioOption> options, int mask, DefaultConstructorMarker marker) {
        this(name, caption, type, length, required, (mask & 32) != 0 ? CollectionsKt.emptyList() : options);
    }

    public final String getName() {
        return this.name;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getType() {
        return this.type;
    }

    public final String getLength() {
        return this.length;
    }

    /**
     * getRequired and isRequired return the same flag, so callers using either name see one value.
     */
    public final boolean getRequired() {
        return this.required;
    }

    public final boolean isRequired() {
        return this.required;
    }

    public final List<RadioOption> getOptions() {
        return this.options;
    }

    public final FieldInputConfig getInputConfig() {
        return this.inputConfig;
    }

    public final FieldInputConfig getRestrictions() {
        return this.inputConfig;
    }

    public final FieldInputConfig getInputRules() {
        return this.inputConfig;
    }

    public final FieldInputConfig getValidation() {
        return this.inputConfig;
    }

    /**
     * Compares the six constructor values. inputConfig is left out, since it comes from type and
     * length, which are compared.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldMetadata)) {
            return false;
        }
        FieldMetadata that = (FieldMetadata) other;
        return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.caption, that.caption)
                && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.length, that.length)
                && this.required == that.required && Intrinsics.areEqual(this.options, that.options);
    }

    /**
     * Folds the same six values as equals with the multiplier 31, in declared order, so equal
     * objects give equal hashes. None of these values can be null after the constructor checks.
     */
    public int hashCode() {
        return (((((this.name.hashCode() * 31) + this.caption.hashCode()) * 31 + this.type.hashCode()) * 31
                + this.length.hashCode()) * 31 + Boolean.hashCode(this.required)) * 31 + this.options.hashCode();
    }

    public String toString() {
        return "FieldMetadata(name=" + this.name + ", caption=" + this.caption + ", type=" + this.type + ", length=" + this.length
                + ", required=" + this.required + ", options=" + this.options + ")";
    }
}
