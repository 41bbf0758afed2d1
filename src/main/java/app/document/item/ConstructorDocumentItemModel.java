/*
 * Carries one constructor document kind as a tree of values: the model holds sections, each
 * section holds params, and each param holds its inputs' defaults and validators. Section and
 * Param compare and hash by all their fields, so two params built from the same data are equal.
 * The outer model defines only toString and keeps identity equality. Every reference argument is
 * null-checked when it is built, so a missing value fails there with the parameter's name. The
 * lists and the map passed in are stored as given, not copied, so a caller must not change them
 * after building.
 */
package app.document.item;

import app.form.model.Validator;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * A document kind of the document constructor: its name, code, whether it is active, its type code
 * and its sections. Each section holds the params (form blocks) it shows; a param has a type name
 * (as FieldType.fromType reads it), a name, a label, whether it is required, the default values
 * of its inputs (input role -> document field name) and its validators.
 */
public final class ConstructorDocumentItemModel {
    private final String name;
    private final String code;
    private final boolean active;
    private final String typeCode;
    private final List<Section> sections;

    /**
     * A null code throws here. ConstructorDocumentItemMapper turns a missing name or type code
     * into "" first, but passes the document type through unchanged.
     */
    public ConstructorDocumentItemModel(String name, String code, boolean active, String typeCode, List<Section> sections) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(typeCode, "typeCode");
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.name = name;
        this.code = code;
        this.active = active;
        this.typeCode = typeCode;
        // Stored without a copy, so later changes to the caller's list show through getSections.
        this.sections = sections;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCode() {
        return this.code;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final String getTypeCode() {
        return this.typeCode;
    }

    public final List<Section> getSections() {
        return this.sections;
    }

    /**
     * With no equals or hashCode override, two models holding the same fields are still unequal;
     * only this text is field-based.
     */
    public String toString() {
        return "ConstructorDocumentItemModel(name=" + this.name + ", code=" + this.code + ", active=" + this.active
                + ", typeCode=" + this.typeCode + ", sections=" + this.sections + ")";
    }

    /**
     * A titled group of params.
     */
    public static final class Section {
        private final String title;
        private final List<Param> params;

        public Section(String title, List<Param> params) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(params, "params");
            this.title = title;
            this.params = params;
        }

        public final String getTitle() {
            return this.title;
        }

        public final List<Param> getParams() {
            return this.params;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Section)) {
                return false;
            }
            Section that = (Section) other;
            // Both fields are non-null after the constructor checks. Params compare as lists:
            // element by element with Param.equals, in order.
            return Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.params, that.params);
        }

        public int hashCode() {
            // For example, title "A" (hash 65) with an empty list (hash 1) gives 65 * 31 + 1 =
            // 2016.
            return (this.title.hashCode() * 31) + this.params.hashCode();
        }

        public String toString() {
            return "Section(title=" + this.title + ", params=" + this.params + ")";
        }
    }

    public static final class Param {
        private final String type;
        private final String name;
        private final String label;
        private final boolean required;
        private final Map<String, String> defaults;
        private final List<Validator> validators;

        public Param(String type, String name, String label, boolean required, Map<String, String> defaults, List<Validator> validators) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(defaults, "defaults");
            Intrinsics.checkNotNullParameter(validators, "validators");
            this.type = type;
            this.name = name;
            this.label = label;
            this.required = required;
            this.defaults = defaults;
            this.validators = validators;
        }

        public final String getType() {
            return this.type;
        }

        public final String getName() {
            return this.name;
        }

        public final String getLabel() {
            return this.label;
        }

        public final boolean isRequired() {
            return this.required;
        }

        public final Map<String, String> getDefaults() {
            return this.defaults;
        }

        public final List<Validator> getValidators() {
            return this.validators;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Param)) {
                return false;
            }
            Param that = (Param) other;
            // All six fields must match. Defaults compare as maps, so entry order does not matter;
            // validators compare as lists, in order, through each Validator's own equals.
            return Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.name, that.name)
                    && Intrinsics.areEqual(this.label, that.label) && this.required == that.required
                    && Intrinsics.areEqual(this.defaults, that.defaults) && Intrinsics.areEqual(this.validators, that.validators);
        }

        public int hashCode() {
            // Folds the six field hashes left to right, multiplying by 31 at each step, so the
            // same values in different fields give different hashes.
            return (((((this.type.hashCode() * 31) + this.name.hashCode()) * 31 + this.label.hashCode()) * 31
                    + Boolean.hashCode(this.required)) * 31 + this.defaults.hashCode()) * 31 + this.validators.hashCode();
        }

        public String toString() {
            return "Param(type=" + this.type + ", name=" + this.name + ", label=" + this.label + ", required=" + this.required
                    + ", defaults=" + this.defaults + ", validators=" + this.validators + ")";
        }
    }
}
