/*
 * A DialogFragment that builds its AlertDialog from its arguments bundle each time it is created,
 * so the title and lines come back after recreation. newInstance fills that bundle. Picking a line
 * or pressing cancel only dismisses the dialog; the picked index is not passed on.
 */
package app.ui.dialog.chooser;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A dialog with a title and a list of lines to pick from (the employee access tab lists the
 * organisation's responsible employees in it). Tapping a line or the button closes it.
 */
public final class ChooserDialog extends DialogFragment {
    /**
     * Bundle keys written by newInstance and read by onCreateDialog; the two must match.
     */
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_ITEMS = "ARG_ITEMS";

    public static final Companion Companion = new Companion(null);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments fails when the fragment was created without arguments, as when
        // newInstance is bypassed.
        Bundle arguments = requireArguments();
        // If the array is absent, setItems gets an empty array instead of null.
        String[] items = arguments.getStringArray(ARG_ITEMS);
        return new AlertDialog.Builder(requireContext())
                .setTitle(arguments.getString(ARG_TITLE))
                .setItems(items != null ? items : new String[0], (dialog, which) -> dismiss())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dismiss())
                .create();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ChooserDialog newInstance(String title, String[] items) {
            Intrinsics.checkNotNullParameter(items, "items");
            ChooserDialog dialog = new ChooserDialog();
            Bundle arguments = new Bundle();
            // The title may be null, which leaves the dialog untitled. items is checked for null
            // above.
            arguments.putString(ARG_TITLE, title);
            arguments.putStringArray(ARG_ITEMS, items);
            dialog.setArguments(arguments);
            return dialog;
        }
    }
}
