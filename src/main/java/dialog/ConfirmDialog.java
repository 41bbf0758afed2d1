package dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirmation dialog: a title, an optional message, a confirm button and an optional cancel
 * button. The texts live in the arguments, so they survive recreation; the actions are plain
 * fields set by the caller after newInstance and are not restored after recreation.
 */
public final class ConfirmDialog extends DialogFragment {
    public static final Companion Companion = new Companion(null);

    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    private static final String ARG_POSITIVE = "ARG_POSITIVE";
    private static final String ARG_NEGATIVE = "ARG_NEGATIVE";
    private static final String ARG_CANCELABLE = "ARG_CANCELABLE";
    private static final String ARG_HTML_MESSAGE = "ARG_HTML_MESSAGE";
    private static final String ARG_DEFAULT_NEGATIVE = "ARG_DEFAULT_NEGATIVE";

    private Function0<Unit> onConfirm;
    private Function0<Unit> onCancel;

    /**
     * Runs when the confirm (positive) button is pressed.
     */
    public final void setOnConfirm(Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    public final void setOnConfirmListener(Function0<Unit> onConfirm) {
        setOnConfirm(onConfirm);
    }

    public final void setOnConfirmClick(Function0<Unit> onConfirm) {
        setOnConfirm(onConfirm);
    }

    public final void setOnConfirmAction(Function0<Unit> onConfirm) {
        setOnConfirm(onConfirm);
    }

    public final void setPositiveAction(Function0<Unit> onConfirm) {
        setOnConfirm(onConfirm);
    }

    public final void setOnPositiveClick(Function0<Unit> onConfirm) {
        setOnConfirm(onConfirm);
    }

    public final void setConfirmCallback(Function0<Unit> onConfirm) {
        setOnConfirm(onConfirm);
    }

    public final void setOnContinue(Function0<Unit> onConfirm) {
        setOnConfirm(onConfirm);
    }

    /**
     * Runs when the cancel (negative) button is pressed.
     */
    public final void setOnCancelAction(Function0<Unit> onCancel) {
        this.onCancel = onCancel;
    }

    public final void setNegativeAction(Function0<Unit> onCancel) {
        setOnCancelAction(onCancel);
    }

    public final void setOnNegativeClick(Function0<Unit> onCancel) {
        setOnCancelAction(onCancel);
    }

    public final void setOnCancelListener(Function0<Unit> onCancel) {
        setOnCancelAction(onCancel);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String title = args.getString(ARG_TITLE);
        String message = args.getString(ARG_MESSAGE);
        String positive = args.getString(ARG_POSITIVE);
        String negative = args.getString(ARG_NEGATIVE);
        // A caller that leaves the cancel text to the default (newInstance$default) gets Cancel.
        if (negative == null && args.getBoolean(ARG_DEFAULT_NEGATIVE, false)) {
            negative = getString(com.melrinia.mobile.R.string.cancel);
        }
        boolean cancelable = args.getBoolean(ARG_CANCELABLE, false);
        setCancelable(cancelable);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (title != null && title.length() > 0) {
            builder.setTitle(title);
        }
        if (message != null && message.length() > 0) {
            builder.setMessage(args.getBoolean(ARG_HTML_MESSAGE, false) ? Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT) : message);
        }
        // A missing confirm text falls back to the system "OK".
        builder.setPositiveButton(positive != null ? positive : getString(android.R.string.ok), (DialogInterface dialog, int which) -> {
            Function0<Unit> action = this.onConfirm;
            if (action != null) {
                action.invoke();
            }
        });
        // The cancel button is shown only when it has a text.
        if (negative != null && negative.length() > 0) {
            builder.setNegativeButton(negative, (DialogInterface dialog, int which) -> {
                Function0<Unit> action = this.onCancel;
                if (action != null) {
                    action.invoke();
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        return dialog;
    }

    /** Static form of Companion.newInstance for Kotlin callers: not cancelable, plain message. */
    public static ConfirmDialog newInstance(String title, String message, String positiveText, String negativeText) {
        return Companion.newInstance(title, message, positiveText, negativeText, false, false);
    }

    /**
     * A confirmation with one button (btnCancelText, e.g. "delete") that confirms; back or a touch
     * outside dismisses it.
     */
    public static ConfirmDialog create(String title, String message, String btnCancelText) {
        return Companion.newInstance(title, message, btnCancelText, null, true, false);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * message and negativeText may be null (no message, no cancel button; newInstance$default's
         * default cancel text is Cancel). cancelable lets
         * back and a touch outside close the dialog; htmlMessage shows the message as HTML.
         */
        public final ConfirmDialog newInstance(String title, String message, String positiveText, String negativeText, boolean cancelable, boolean htmlMessage) {
            Intrinsics.checkNotNullParameter(title, "title");
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.setArguments(BundleKt.bundleOf(new Pair[]{
                    TuplesKt.to(ARG_TITLE, title),
                    TuplesKt.to(ARG_MESSAGE, message),
                    TuplesKt.to(ARG_POSITIVE, positiveText),
                    TuplesKt.to(ARG_NEGATIVE, negativeText),
                    TuplesKt.to(ARG_CANCELABLE, Boolean.valueOf(cancelable)),
                    TuplesKt.to(ARG_HTML_MESSAGE, Boolean.valueOf(htmlMessage))}));
            return dialog;
        }

        public static /* synthetic */ ConfirmDialog newInstance$default(Companion companion, String title, String message, String positiveText, String negativeText, boolean cancelable, boolean htmlMessage, int mask, Object obj) {
            if ((mask & 1) != 0) {
                title = "";
            }
            if ((mask & 2) != 0) {
                message = null;
            }
            if ((mask & 4) != 0) {
                positiveText = null;
            }
            if ((mask & 8) != 0) {
                negativeText = null;
            }
            if ((mask & 16) != 0) {
                cancelable = false;
            }
            if ((mask & 32) != 0) {
                htmlMessage = false;
            }
            ConfirmDialog dialog = companion.newInstance(title, message, positiveText, negativeText, cancelable, htmlMessage);
            dialog.requireArguments().putBoolean(ARG_DEFAULT_NEGATIVE, (mask & 8) != 0);
            return dialog;
        }
    }
}
