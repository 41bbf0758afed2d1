/*
 * Stores every setting in the fragment arguments through setUp, then builds an AlertDialog around
 * a single-line EditText in onCreateDialog. The confirm button is wired after the dialog is shown,
 * so onConfirmClick validates the text, calls onConfirm and dismisses only when asked to. Error
 * text can arrive before or after the view exists, and pendingError carries it until the field is
 * created.
 */
package inputdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A dialog with one text field: a title, an optional message, the field (initial text, hint,
 * optional length limit) and a confirm button that hands the text to onConfirm. Empty text is
 * refused unless allowed. With closeOnConfirm false the dialog stays open after confirming until
 * the caller dismisses it (errors can then be shown in the field with setErrorMessage).
 */
public class ConfirmInputDialog extends DialogFragment {
    /**
     * Argument keys; the values live in the fragment's arguments Bundle, so they are restored when
     * the system recreates the dialog.
     */
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    private static final String ARG_TEXT = "ARG_TEXT";
    private static final String ARG_BUTTON = "ARG_BUTTON";
    private static final String ARG_HINT = "ARG_HINT";
    private static final String ARG_ALLOW_EMPTY = "ARG_ALLOW_EMPTY";
    private static final String ARG_CLOSE_ON_CONFIRM = "ARG_CLOSE_ON_CONFIRM";
    private static final String ARG_MAX_LENGTH = "ARG_MAX_LENGTH";
    private static final String ARG_CANCEL = "ARG_CANCEL";

    /**
     * The callback is not kept in the arguments. It starts as a no-op, so a dialog recreated by
     * the system does nothing on confirm until setOnConfirm is called again.
     */
    private Function1<? super String, Unit> onConfirm = text -> Unit.INSTANCE;
    private EditText field;
    /**
     * Holds an error set before the dialog's view exists; onCreateDialog applies it once and then
     * clears it.
     */
    private String pendingError;

    /** Fills the arguments of a new dialog of this kind (or of a subclass). */
    public static <T extends ConfirmInputDialog> T setUp(T dialog, String title, String message, String text, String buttonText, String hint,
            Function1<? super String, Unit> onConfirm, boolean allowEmpty, boolean closeOnConfirm, Integer maxLength, String cancelText) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_TEXT, text);
        args.putString(ARG_BUTTON, buttonText);
        args.putString(ARG_HINT, hint);
        args.putBoolean(ARG_ALLOW_EMPTY, allowEmpty);
        args.putBoolean(ARG_CLOSE_ON_CONFIRM, closeOnConfirm);
        // A null maxLength stores no key, and onCreateDialog then adds no length filter.
        if (maxLength != null) {
            args.putInt(ARG_MAX_LENGTH, maxLength.intValue());
        }
        args.putString(ARG_CANCEL, cancelText);
        dialog.setArguments(args);
        dialog.setOnConfirm(onConfirm);
        return dialog;
    }

    public final void setOnConfirm(Function1<? super String, Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        this.onConfirm = onConfirm;
    }

    /** Shows an error under the field; null clears it. */
    public final void setErrorMessage(String message) {
        // While the dialog is not yet built, or after its view is destroyed, the message is kept
        // for the next onCreateDialog instead.
        if (this.field != null) {
            this.field.setError(message);
        } else {
            this.pendingError = message;
        }
    }

    public final void showErrorMessage(String message) {
        setErrorMessage(message);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        EditText editText = new EditText(requireContext());
        editText.setSingleLine(true);
        String text = args.getString(ARG_TEXT);
        if (text != null) {
            editText.setText(text);
            // Puts the cursor after the prefilled text.
            editText.setSelection(editText.getText().length());
        }
        editText.setHint(args.getString(ARG_HINT));
        if (args.containsKey(ARG_MAX_LENGTH)) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(args.getInt(ARG_MAX_LENGTH))});
        }
        if (this.pendingError != null) {
            editText.setError(this.pendingError);
            this.pendingError = null;
        }
        this.field = editText;
        String cancel = args.getString(ARG_CANCEL);
        String button = args.getString(ARG_BUTTON);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(ARG_TITLE))
                .setView(editText)
                .setPositiveButton(button != null ? button : getString(android.R.string.ok), null)
                .setNegativeButton(cancel != null ? cancel : getString(android.R.string.cancel), null);
        String message = args.getString(ARG_MESSAGE);
        // An empty message is treated like no message and adds no message area.
        if (message != null && message.length() > 0) {
            builder.setMessage(message);
        }
        AlertDialog dialog = builder.create();
        // The confirm button's listener is set on show, so that the dialog decides itself whether
        // to close.
        dialog.setOnShowListener((DialogInterface d) -> {
            // The dialog's buttons exist only after it is shown, so this lookup cannot happen any
            // earlier.
            Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positive.setOnClickListener(v -> onConfirmClick(args));
        });
        return dialog;
    }

    private void onConfirmClick(Bundle args) {
        String value = this.field.getText().toString();
        // Text made only of spaces counts as empty, but a valid value is passed on untrimmed.
        // ALLOW_EMPTY defaults to false and CLOSE_ON_CONFIRM to true when the key is missing.
        if (value.trim().length() == 0 && !args.getBoolean(ARG_ALLOW_EMPTY, false)) {
            this.field.setError(getString(com.melrinia.mobile.R.string.input_required));
            return;
        }
        this.onConfirm.invoke(value);
        if (args.getBoolean(ARG_CLOSE_ON_CONFIRM, true)) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Dropping the field makes setErrorMessage fall back to pendingError and keeps no
        // reference to a destroyed view.
        this.field = null;
        super.onDestroyView();
    }
}
