/*
 * Shows an alert that asks whether to open a file that was just saved. The positive button runs
 * the callback set through setOnOpenClicked, and cancel only dismisses the dialog. The callback
 * lives only in a field, not in the arguments, so each instance from Companion.newInstance needs
 * it set. A dialog recreated by the system falls back to the default no-op.
 */
package openfile;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Asks whether to open the file just saved; "open" runs onOpenClicked. */
public final class OpenFileDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    /**
     * Starts as a no-op, so pressing open before a callback is set does nothing.
     */
    private Function0<Unit> onOpenClicked = () -> Unit.INSTANCE;

    public final void setOnOpenClicked(Function0<Unit> onOpenClicked) {
        Intrinsics.checkNotNullParameter(onOpenClicked, "onOpenClicked");
        this.onOpenClicked = onOpenClicked;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(com.melrinia.mobile.R.string.open_file_question)
                .setPositiveButton(com.melrinia.mobile.R.string.open_file_action, (dialog, which) -> this.onOpenClicked.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public static final class Companion {
        private Companion() {
        }

        public final OpenFileDialog newInstance() {
            return new OpenFileDialog();
        }
    }
}
