package form;

import kotlin.jvm.internal.Intrinsics;

/**
 * One answer a VSK confirmation form offers (ConfirmForm's action block): the code the answer is
 * sent with, the button's name, and whether it is the form's primary answer (the first button).
 */
public final class FormAction {
    private final int code;
    private final String name;
    private final boolean primary;

    public FormAction(int code, String name, boolean primary) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
        this.primary = primary;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isPrimary() {
        return this.primary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormAction)) {
            return false;
        }
        FormAction that = (FormAction) other;
        return this.code == that.code && this.name.equals(that.name) && this.primary == that.primary;
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(this.code) * 31 + this.name.hashCode()) * 31 + Boolean.hashCode(this.primary);
    }

    @Override
    public String toString() {
        return "FormAction(code=" + this.code + ", name=" + this.name + ", primary=" + this.primary + ')';
    }
}
