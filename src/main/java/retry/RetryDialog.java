/*
 * Builds an alert whose message comes from messageRes, which subclasses override. Its single
 * button runs the onRetry callback when one is set. The callback is held only in a field, filled
 * through setOnRetry or the companion's newInstance, and is read when the button is clicked.
 */
package retry;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import com.melrinia.mobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * "Try again": a message and a Retry button that runs onRetry and closes the dialog; not
 * cancelable, so the user has to retry.
 */
public class RetryDialog extends DialogFragment {
    public static final Companion Companion = new Companion(null);

    /**
     * May be null; a click then only closes the dialog.
     */
    private Function0<Unit> onRetry;

    public final void setOnRetry(Function0<Unit> onRetry) {
        this.onRetry = onRetry;
    }

    /** The dialog's message (a string resource). */
    protected int messageRes() {
        return R.string.retry_dialog_message;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Blocks cancelling with the back button, and setCanceledOnTouchOutside below blocks
        // outside taps, so the Retry button is the user's only way to close the dialog.
        setCancelable(false);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(messageRes())
                .setPositiveButton(R.string.retry_dialog_button, (DialogInterface d, int which) -> {
                    // The field is read at click time, so a callback set after the dialog is shown
                    // is still used.
                    Function0<Unit> action = this.onRetry;
                    if (action != null) {
                        action.invoke();
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RetryDialog newInstance(Function0<Unit> onRetry) {
            Intrinsics.checkNotNullParameter(onRetry, "onRetry");
            RetryDialog dialog = new RetryDialog();
            dialog.setOnRetry(onRetry);
            return dialog;
        }
    }
}
