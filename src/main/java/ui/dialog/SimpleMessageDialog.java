/*
 * Single-button message dialog whose header, message and cancelable flag travel in its arguments
 * Bundle, so they survive recreation. The companion's newInstance writes the Bundle, and
 * onCreateView reads it back into the binding and wires the OK button. A click runs the onConfirm
 * callback before dismissing.
 */
package ui.dialog;

import app.binding.DialogWarningSingleButtonBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import bottomsheet.BindingDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SimpleMessageDialog extends BindingDialogFragment<DialogWarningSingleButtonBinding> {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_BUTTON_COUNT = 8;
    /**
     * Defaults to doing nothing, so a click before setOnConfirm only runs dismiss.
     */
    private Function0<Unit> onConfirm = SimpleMessageDialog::noOp;

    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    /**
     * Called from onCreateView after the binding exists; calling it again replaces the previous
     * listener.
     */
    private final void bindButton() {
        ((DialogWarningSingleButtonBinding) this.getBinding()).btnOk.setOnClickListener((v) ->
                onButtonClicked(SimpleMessageDialog.this, v));
    }

    private static final void onButtonClicked(SimpleMessageDialog dialog, View view) {
        // The confirm callback runs first, then dismiss is called.
        dialog.onConfirm.invoke();
        dialog.dismiss();
    }

    public SimpleMessageDialog() {
        super(SimpleMessageDialogInflater.INSTANCE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        ((DialogWarningSingleButtonBinding) this.getBinding()).tvHeader.setText(getArguments() == null ? null : getArguments().getString("DIALOG_HEADER"));
        ((DialogWarningSingleButtonBinding) this.getBinding()).tvMessage.setText(getArguments() == null ? null : getArguments().getString("DIALOG_MESSAGE"));
        // Without arguments the dialog stays cancelable; with arguments that lack the key,
        // getBoolean falls back to false.
        this.setCancelable(getArguments() == null ? true : getArguments().getBoolean("DIALOG_CANCELABLE"));
        // The click listener reads onConfirm at click time, so a callback set after the view is
        // created still runs.
        this.bindButton();
        View root = ((DialogWarningSingleButtonBinding) this.getBinding()).getRoot();
        return root;
    }

    /**
     * Replaces any earlier callback, and only the latest runs. It lives in a field, not the
     * Bundle, so a recreated dialog returns to the no-op default.
     */
    public final void setOnConfirm(Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(onConfirm, "<set-?>");
        this.onConfirm = onConfirm;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Default-argument bridge: bit 4 of the mask means "cancelable" was omitted and defaults to true
        public static SimpleMessageDialog newInstance$default(Companion companion, String header, String message,
                                                              boolean cancelable, int mask, Object marker) {
            // For example, mask 4 or 6 forces true regardless of the passed flag, while mask 0 or
            // 2 keeps the caller's value.
            return companion.newInstance(header, message, (mask & 4) != 0 ? true : cancelable);
        }

        // The same bridge under the name the brand book screen calls.
        public static SimpleMessageDialog createDefault$default(Companion companion, String header, String message,
                                                                boolean cancelable, int mask, Object marker) {
            // Delegates with the same mask, so the cancelable default is identical.
            return newInstance$default(companion, header, message, cancelable, mask, marker);
        }

        /**
         * Header and message must be non-null; the flag is stored explicitly, so dialogs built
         * here find it in onCreateView.
         */
        public final SimpleMessageDialog newInstance(String header, String message, boolean cancelable) {
            Intrinsics.checkNotNullParameter(header, "header");
            Intrinsics.checkNotNullParameter(message, "message");
            Bundle arguments = new Bundle();
            arguments.putString("DIALOG_HEADER", header);
            arguments.putString("DIALOG_MESSAGE", message);
            arguments.putBoolean("DIALOG_CANCELABLE", cancelable);
            SimpleMessageDialog dialog = new SimpleMessageDialog();
            // The new dialog holds only arguments; no callback is set, so onConfirm stays the
            // no-op until setOnConfirm is called.
            dialog.setArguments(arguments);
            return dialog;
        }
    }

}
