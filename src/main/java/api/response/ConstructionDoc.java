/*
 * Models a constructor document as a tree: the document holds sections, each section holds params,
 * and each param holds a defaults map and a list of validators. Every level has a no-arg
 * constructor that leaves all fields null, plus a full constructor. There are no setters, so the
 * full constructor is the only shown code that sets fields. Equality, hashing and toString at each
 * level descend through these collections. Two documents are therefore equal only if every
 * section, param, default and validator matches, with each list in the same order.
 */
package api.response;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Body of the bank server's answer to GET construction/docs/weblite (BankApi.getConstructorDocs):
 * one document kind of the documents constructor - its code (the document type), name, whether it
 * is active, its type code and its form sections (each a title and its params: the form blocks,
 * with their type, name, label, whether required, default values and validators).
 */
public final class ConstructionDoc {
    /**
     * No field is final, and any of them may be null, including the boxed active flag. Unboxing a
     * null active throws a NullPointerException.
     */
    private String code;
    private String name;
    private Boolean active;
    private String typeCode;
    private List<Section> sections;

    /**
     * Leaves every field null, so every getter then returns null.
     */
    public ConstructionDoc() {
    }

    public ConstructionDoc(String code, String name, Boolean active, String typeCode, List<Section> sections) {
        this.code = code;
        this.name = name;
        this.active = active;
        this.typeCode = typeCode;
        this.sections = sections;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final Boolean getActive() {
        return this.active;
    }

    public final String getTypeCode() {
        return this.typeCode;
    }

    public final List<Section> getSections() {
        return this.sections;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstructionDoc)) {
            return false;
        }
        ConstructionDoc that = (ConstructionDoc) other;
        // Objects.equals is null-safe for each field. For sections it compares the lists pairwise
        // in order, which in turn calls Section.equals.
        return Objects.equals(code, that.code) && Objects.equals(name, that.name) && Objects.equals(active, that.active)
                && Objects.equals(typeCode, that.typeCode) && Objects.equals(sections, that.sections);
    }

    @Override
    public int hashCode() {
        // Covers the same five fields as equals, so equal documents get equal hashes.
        return Objects.hash(code, name, active, typeCode, sections);
    }

    @Override
    public String toString() {
        return "ConstructionDoc(code=" + code + ", name=" + name + ", active=" + active + ", typeCode=" + typeCode + ", sections=" + sections + ')';
    }

    /** A form section: its title and params. */
    public static final class Section {
        private String title;
        private List<Param> params;

        /**
         * Leaves title and params null.
         */
        public Section() {
        }

        public Section(String title, List<Param> params) {
            this.title = title;
            this.params = params;
        }

        public final String getTitle() {
            return this.title;
        }

        public final List<Param> getParams() {
            return this.params;
        }

        @Override
        public boolean equals(Object other) {
            // The instanceof test runs before the casts. Any argument that is not a Section, null
            // included, returns false without a ClassCastException.
            return this == other || (other instanceof Section && Objects.equals(title, ((Section) other).title)
                    && Objects.equals(params, ((Section) other).params));
        }

        @Override
        public int hashCode() {
            return Objects.hash(title, params);
        }

        @Override
        public String toString() {
            return "Section(title=" + title + ", params=" + params + ')';
        }
    }

    /** A form block: type name, name, label, whether required, default values (input role -> field) and validators. */
    public static final class Param {
        private String type;
        private String name;
        private String label;
        /**
         * Boxed, so it may be null as well as true or false. Unboxing a null throws a
         * NullPointerException.
         */
        private Boolean required;
        /**
         * Keys and values are both strings. A null map and an empty map are not equal under equals
         * below.
         */
        private Map<String, String> defaults;
        private List<Validator> validators;

        public Param() {
        }

        public Param(String type, String name, String label, Boolean required, Map<String, String> defaults, List<Validator> validators) {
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

        public final Boolean getRequired() {
            return this.required;
        }

        public final Map<String, String> getDefaults() {
            return this.defaults;
        }

        public final List<Validator> getValidators() {
            return this.validators;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Param)) {
                return false;
            }
            Param that = (Param) other;
            // All six fields are compared null-safely. The validators must be equal and in the
            // same order, while the defaults map only needs equal entries, in any order.
            return Objects.equals(type, that.type) && Objects.equals(name, that.name) && Objects.equals(label, that.label)
                    && Objects.equals(required, that.required) && Objects.equals(defaults, that.defaults)
                    && Objects.equals(validators, that.validators);
        }

        @Override
        public int hashCode() {
            // Uses the same six fields as equals, which keeps hashes consistent with it.
            return Objects.hash(type, name, label, required, defaults, validators);
        }

        @Override
        public String toString() {
            return "Param(type=" + type + ", name=" + name + ", label=" + label + ", required=" + required + ", defaults=" + defaults
                    + ", validators=" + validators + ')';
        }
    }

    /** A validator of a block's value: the pattern it must match and the message shown otherwise. */
    public static final class Validator {
        /**
         * The pattern is held as a plain string, and nothing here compiles or applies it.
         */
        private String regex;
        private String message;

        public Validator() {
        }

        public Validator(String regex, String message) {
            this.regex = regex;
            this.message = message;
        }

        public final String getRegex() {
            return this.regex;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            // Has the same short-circuit shape as Section.equals: null or another type gives false
            // before any cast.
            return this == other || (other instanceof Validator && Objects.equals(regex, ((Validator) other).regex)
                    && Objects.equals(message, ((Validator) other).message));
        }

        @Override
        public int hashCode() {
            return Objects.hash(regex, message);
        }

        @Override
        public String toString() {
            // Prints the raw pattern and message, with null shown as "null".
            return "Validator(regex=" + regex + ", message=" + message + ')';
        }
    }
}
