package app.inputfield.action;

import app.field.FieldChange;

import kotlin.jvm.internal.Intrinsics;

/**
 * One text change of an InputFieldViewModel: the new text and whether the user typed it in the
 * view (true) or code set it (false).
 */
public final class ChangeAction implements FieldChange, app.event.TextChangeEvent {
    private final String newValue;
    private final boolean changedFromView;

    public ChangeAction(String newValue, boolean changedFromView) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        this.newValue = newValue;
        this.changedFromView = changedFromView;
    }

    @Override
    public final String getNewValue() {
        return this.newValue;
    }

    /** The new text, as TextChangeEvent names it. */
    @Override
    public final String getText() {
        return this.newValue;
    }

    @Override
    public final boolean getChangedFromView() {
        return this.changedFromView;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeAction)) {
            return false;
        }
        ChangeAction that = (ChangeAction) other;
        return Intrinsics.areEqual(this.newValue, that.newValue) && this.changedFromView == that.changedFromView;
    }

    public int hashCode() {
        return (this.newValue.hashCode() * 31) + Boolean.hashCode(this.changedFromView);
    }

    public String toString() {
        return "ChangeAction(newValue=" + this.newValue + ", changedFromView=" + this.changedFromView + ")";
    }
}
