package model;

import app.settings2.ThesaurusType;

import kotlin.jvm.internal.Intrinsics;

/**
 * A constructor form field's call for a thesaurus (bank directory): which thesaurus to open and the
 * name and type of the form component that takes the chosen value.
 */
public final class ConstructorThesaurusCallParam {
    private final ThesaurusType type;
    private final String componentName;
    private final String componentType;

    public ConstructorThesaurusCallParam(ThesaurusType type, String componentName, String componentType) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Intrinsics.checkNotNullParameter(componentType, "componentType");
        this.type = type;
        this.componentName = componentName;
        this.componentType = componentType;
    }

    public final ThesaurusType getType() {
        return this.type;
    }

    public final String getComponentName() {
        return this.componentName;
    }

    public final String getComponentType() {
        return this.componentType;
    }

    /** The component name, as the document presenter passes it to the thesaurus screen. */
    public final String getCode() {
        return this.componentName;
    }

    /** The component type, as the document presenter passes it to the thesaurus screen. */
    public final String getDetails() {
        return this.componentType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstructorThesaurusCallParam)) {
            return false;
        }
        ConstructorThesaurusCallParam that = (ConstructorThesaurusCallParam) other;
        return this.type == that.type && Intrinsics.areEqual(this.componentName, that.componentName)
                && Intrinsics.areEqual(this.componentType, that.componentType);
    }

    @Override
    public int hashCode() {
        return (this.type.hashCode() * 31 + this.componentName.hashCode()) * 31 + this.componentType.hashCode();
    }

    @Override
    public String toString() {
        return "ConstructorThesaurusCallParam(type=" + this.type + ", componentName=" + this.componentName
                + ", componentType=" + this.componentType + ")";
    }
}
