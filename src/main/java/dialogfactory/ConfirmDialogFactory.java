package dialogfactory;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.melrinia.mobile.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the dialog that confirms deleting notifications: on OK it hands its context and the
 * selection it was made for to the callback.
 */
public final class ConfirmDialogFactory {
    private ConfirmDialogFactory() {
    }

    public static ConfirmationDialog create(Context context, List<Object> selection, Function2<? super Context, ? super List<Object>, Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(selection, "selection");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        ConfirmationDialog dialog = new ConfirmationDialog();
        Bundle args = new Bundle();
        args.putString(ConfirmationDialog.KEY_MESSAGE, context.getString(R.string.notifications_delete_confirm));
        dialog.setArguments(args);
        dialog.selection = selection;
        dialog.onConfirm = onConfirm;
        return dialog;
    }

    /**
     * The confirmation dialog. The callback is not kept in arguments, so a recreated dialog only
     * closes on OK.
     */
    public static final class ConfirmationDialog extends DialogFragment {
        static final String KEY_MESSAGE = "KEY_MESSAGE";
        private List<Object> selection = java.util.Collections.emptyList();
        private Function2<? super Context, ? super List<Object>, Unit> onConfirm = (context, list) -> Unit.INSTANCE;

        /** The tag the dialog is shown under. */
        public final String getDialogTag() {
            return ConfirmationDialog.class.getSimpleName();
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireContext())
                    .setMessage(requireArguments().getString(KEY_MESSAGE))
                    .setPositiveButton(R.string.ok, (d, which) -> this.onConfirm.invoke(requireContext(), this.selection))
                    .setNegativeButton(R.string.cancel, (d, which) -> d.dismiss())
                    .create();
        }
    }
}
