package infodialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A message dialog with one button (the given text, else OK) and an optional icon. The cancel
 * action listener runs when the dialog is closed, by its button or by cancelling it.
 */
public final class InfoDialog extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    /** The same object as Companion; Java callers pass it to the static newInstance. */
    public static final Companion INSTANCE = Companion;
    /** The same object as Companion, under the name some screens use. */
    public static final Companion companion = Companion;
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    private static final String ARG_ICON = "ARG_ICON";
    private static final String ARG_CANCELABLE = "ARG_CANCELABLE";
    private static final String ARG_BUTTON = "ARG_BUTTON";

    private Function0<Unit> cancelActionListener;
    private Function0<Unit> confirmListener;

    /** Runs when the button is pressed (before the dialog closes). */
    public final void setConfirmListener(Function0<Unit> listener) {
        this.confirmListener = listener;
    }

    public final void setCancelActionListener(Function0<Unit> listener) {
        this.cancelActionListener = listener;
    }

    /** setConfirmListener under the name some screens use. */
    public final void setOnConfirmListener(Function0<Unit> listener) {
        setConfirmListener(listener);
    }

    /** setCancelActionListener under the name some screens use. */
    public final void setOnCancelListener(Function0<Unit> listener) {
        setCancelActionListener(listener);
    }

    public final Function0<Unit> getCancelActionListener() {
        return cancelActionListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        boolean cancelable = args.getBoolean(ARG_CANCELABLE, false);
        setCancelable(cancelable);
        String button = args.getString(ARG_BUTTON);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(button != null ? button : getString(android.R.string.ok), (dialog, which) -> onConfirm());
        String title = args.getString(ARG_TITLE);
        if (title != null && title.length() > 0) {
            builder.setTitle(title);
        }
        int icon = args.getInt(ARG_ICON, 0);
        if (icon != 0) {
            builder.setIcon(icon);
        }
        return builder.create();
    }

    private void onConfirm() {
        Function0<Unit> listener = this.confirmListener;
        if (listener != null) {
            listener.invoke();
        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Function0<Unit> listener = this.cancelActionListener;
        if (listener != null && !isStateSaved()) {
            listener.invoke();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** iconRes 0 shows no icon; a null buttonText shows OK. */
        public final InfoDialog newInstance(String message, int iconRes, boolean cancelable, String buttonText) {
            Intrinsics.checkNotNullParameter(message, "message");
            InfoDialog dialog = new InfoDialog();
            dialog.setArguments(BundleKt.bundleOf(
                    TuplesKt.to(ARG_MESSAGE, message),
                    TuplesKt.to(ARG_ICON, Integer.valueOf(iconRes)),
                    TuplesKt.to(ARG_CANCELABLE, Boolean.valueOf(cancelable)),
                    TuplesKt.to(ARG_BUTTON, buttonText)));
            return dialog;
        }

        public final InfoDialog create(String message, int iconRes, boolean cancelable, String buttonText) {
            return newInstance(message, iconRes, cancelable, buttonText);
        }

        /** Kotlin's default-argument form: mask bits 2, 4, 8 leave iconRes, cancelable, buttonText at their defaults. */
        public static /* synthetic */ InfoDialog newInstance$default(Companion companion, String message, int iconRes, boolean cancelable, String buttonText, int mask, Object marker) {
            return companion.newInstance(message, (mask & 2) != 0 ? 0 : iconRes, (mask & 4) != 0 ? false : cancelable, (mask & 8) != 0 ? null : buttonText);
        }

        public static InfoDialog newInstance(Companion companion, String message, int iconRes, boolean cancelable, String buttonText, int mask, Object marker) {
            return newInstance$default(companion, message, iconRes, cancelable, buttonText, mask, marker);
        }

        /** A dialog with a title, a message and one button (its action: setConfirmListener). */
        public final InfoDialog newInstance(String title, String message, String buttonText, boolean cancelable) {
            InfoDialog dialog = newInstance(message, 0, cancelable, buttonText);
            dialog.requireArguments().putString(ARG_TITLE, title);
            return dialog;
        }

        /** Kotlin's default-argument form: mask bit 8 leaves cancelable at its default (false). */
        public static /* synthetic */ InfoDialog newInstance$default(Companion companion, String title, String message, String buttonText, boolean cancelable, int mask, Object marker) {
            return companion.newInstance(title, message, buttonText, (mask & 8) != 0 ? false : cancelable);
        }

        public static /* synthetic */ InfoDialog create$default(Companion companion, String message, int iconRes, boolean cancelable, String buttonText, int mask, Object marker) {
            return newInstance$default(companion, message, iconRes, cancelable, buttonText, mask, marker);
        }
    }
}
