package dialogs;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.fragment.app.DialogFragment;

import dialog.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the app's plain dialogs: a message dialog with a title and one button, and the blocking
 * progress dialog (the same one {@link ConfirmDialogFactory} builds).
 */
public final class DialogFactory {
    public static final DialogFactory INSTANCE = new DialogFactory();
    public static final Companion Companion = new Companion();

    private DialogFactory() {
    }

    /**
     * A dialog about one document: its number (id) as the title and its sender (or title), kind
     * and date as the message, with a button that closes it.
     */
    public final DialogFragment createDocumentDialog(String docId, String senderBank, documenttype.DocumentType type, java.util.Date docDate) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(docDate, "docDate");
        StringBuilder message = new StringBuilder();
        if (senderBank != null && !senderBank.isEmpty()) {
            message.append(senderBank).append('\n');
        }
        message.append(type.getCode()).append('\n').append(java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG).format(docDate));
        return Companion.createDialog("№ " + docId, message.toString(), null, true);
    }

    /** A spinner that the user can't dismiss; a null message shows the default loading text. */
    public final ProgressDialog createProgressDialog(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ConfirmDialogFactory.INSTANCE.createProgressDialog(context, message);
    }

    /** Kotlin's default-argument form: mask bit 2 leaves the message at its default. */
    public static /* synthetic */ ProgressDialog createProgressDialog$default(DialogFactory factory, Context context, String message, int mask, Object marker) {
        return factory.createProgressDialog(context, (mask & 2) != 0 ? null : message);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A dialog with the title, the message and one button (buttonText; null gives the default
         * OK text) that closes it. A cancelable dialog also closes on back and outside taps.
         */
        public final DialogFragment createDialog(String title, String message, String buttonText, boolean cancelable) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(message, "message");
            return ConfirmDialog.Companion.newInstance(title, message, buttonText, null, cancelable, false);
        }

        /** Kotlin's default-argument form: mask bit 4 drops the button text, bit 8 makes it cancelable. */
        public static /* synthetic */ DialogFragment createDialog$default(Companion companion, String title, String message, String buttonText, boolean cancelable, int mask, Object marker) {
            if ((mask & 4) != 0) {
                buttonText = null;
            }
            if ((mask & 8) != 0) {
                cancelable = true;
            }
            return companion.createDialog(title, message, buttonText, cancelable);
        }
    }
}
