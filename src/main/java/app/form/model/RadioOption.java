package app.form.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * One choice of a radio field: the value stored in the document, the label shown on the button and
 * whether it is chosen when the field has no value yet.
 */
public final class RadioOption {
    private final String value;
    private final String text;
    private final boolean isDefault;

    public RadioOption(String value, String text, boolean isDefault) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(text, "text");
        this.value = value;
        this.text = text;
        this.isDefault = isDefault;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadioOption)) {
            return false;
        }
        RadioOption that = (RadioOption) other;
        return Intrinsics.areEqual(this.value, that.value) && Intrinsics.areEqual(this.text, that.text) && this.isDefault == that.isDefault;
    }

    public int hashCode() {
        return ((this.value.hashCode() * 31) + this.text.hashCode()) * 31 + Boolean.hashCode(this.isDefault);
    }

    public String toString() {
        return "RadioOption(value=" + this.value + ", text=" + this.text + ", isDefault=" + this.isDefault + ")";
    }
}
