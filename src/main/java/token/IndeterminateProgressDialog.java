/*
 * Shows an alert dialog whose only content is an indeterminate spinner and whose positive button
 * invokes a caller-supplied callback. The button reads the field when clicked, so setOnRetry takes
 * effect whether it is called before or after the dialog is shown.
 */
package token;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melrinia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Waits for the hardware token (an endless progress indicator); "Retry" runs the retry callback
 * and closes the dialog.
 */
public final class IndeterminateProgressDialog extends DialogFragment {
    /**
     * Defaults to a no-op, so a click before setOnRetry is called does nothing.
     */
    private Function0<Unit> onRetry = () -> Unit.INSTANCE;

    public final void setOnRetry(Function0<Unit> onRetry) {
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        this.onRetry = onRetry;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressBar progress = new ProgressBar(requireContext());
        progress.setIndeterminate(true);
        return new AlertDialog.Builder(requireContext())
                .setView(progress)
                .setPositiveButton(R.string.token_progress_retry, (dialog, which) -> this.onRetry.invoke())
                .create();
    }
}
