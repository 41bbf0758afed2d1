/*
 * Builds an AlertDialog from texts that Companion.newInstance stores in the arguments, so the
 * title, message, button text and cancelability survive recreation. The button action is a plain
 * field set through setActionListener. A recreated fragment has no action, so its button only
 * closes the dialog, since AlertDialog dismisses itself after a positive button's listener runs.
 */
package dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A message dialog with one button that runs the action listener and closes the dialog; the title
 * may be null. Not cancelable unless asked.
 */
public final class AlertDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Companion2 is the same object as Companion under a second name.
     */
    public static final Companion Companion2 = Companion;

    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    private static final String ARG_BUTTON = "ARG_BUTTON";
    private static final String ARG_CANCELABLE = "ARG_CANCELABLE";

    private Function0<Unit> actionListener;

    public final void setActionListener(Function0<Unit> actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // Defaults to false. setCancelable covers the back button and setCanceledOnTouchOutside
        // below covers touches outside, both from this one flag.
        boolean cancelable = args.getBoolean(ARG_CANCELABLE, false);
        setCancelable(cancelable);
        String button = args.getString(ARG_BUTTON);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(button != null ? button : getString(android.R.string.ok), (DialogInterface dialog, int which) -> {
                    Function0<Unit> action = this.actionListener;
                    if (action != null) {
                        action.invoke();
                    }
                });
        String title = args.getString(ARG_TITLE);
        // A null or empty title leaves the dialog without a title area.
        if (title != null && title.length() > 0) {
            builder.setTitle(title);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Only message must be non-null; title and buttonText may be null, and onCreateDialog
         * handles both.
         */
        public final AlertDialogFragment newInstance(String title, String message, String buttonText, boolean cancelable) {
            Intrinsics.checkNotNullParameter(message, "message");
            AlertDialogFragment fragment = new AlertDialogFragment();
            Bundle args = new Bundle();
            args.putString(ARG_TITLE, title);
            args.putString(ARG_MESSAGE, message);
            args.putString(ARG_BUTTON, buttonText);
            args.putBoolean(ARG_CANCELABLE, cancelable);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
