package app.adapter;

import android.widget.CompoundButton;

/**
 * Binding adapter of the check boxes of the data-bound layouts (android:checked): sets the state only
 * when it differs, so the box's listeners are not called for a state it already has.
 */
public final class CheckBindingAdapters {
    private CheckBindingAdapters() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
