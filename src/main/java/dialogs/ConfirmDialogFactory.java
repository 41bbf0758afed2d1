package dialogs;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.melrinia.mobile.R;

import dialog.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the app's common dialogs: the blocking progress dialog and a message dialog with one
 * button. (Other dialog kinds its callers name are added here as they are written.)
 */
public final class ConfirmDialogFactory {
    public static final ConfirmDialogFactory INSTANCE = new ConfirmDialogFactory();

    private ConfirmDialogFactory() {
    }

    /** A spinner that the user can't dismiss; a null message shows the default loading text. */
    public final ProgressDialog createProgressDialog(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(message != null ? message : context.getString(R.string.loading_message));
        return dialog;
    }

    /** Kotlin's default-argument form: mask bit 2 leaves the message at its default. */
    public static /* synthetic */ ProgressDialog createProgressDialog$default(ConfirmDialogFactory factory, Context context, String message, int mask, Object marker) {
        return factory.createProgressDialog(context, (mask & 2) != 0 ? null : message);
    }

    public static ProgressDialog createProgressDialog(ConfirmDialogFactory factory, Context context, String message, int mask, Object marker) {
        return createProgressDialog$default(factory, context, message, mask, marker);
    }

    /** A message dialog that can only be closed with its OK button, which runs closeAction. */
    public final DialogFragment create(String title, String message, Function0<Unit> closeAction) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(closeAction, "closeAction");
        ConfirmDialog dialog = ConfirmDialog.Companion.newInstance(title, message, null, null, false, false);
        dialog.setPositiveAction(closeAction);
        return dialog;
    }
}
