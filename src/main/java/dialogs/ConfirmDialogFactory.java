package dialogs;

import android.app.ProgressDialog;
import java.util.List;
import warning.DocumentWarning;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.widget.ImageView;
import inputdialog.ConfirmInputDialog;
import kotlin.jvm.functions.Function1;
import rename.RenameDialogFragment;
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

    /** A spinner dialog with the given text (the same as createProgressDialog). */
    public final Dialog createProgress(Context context, String message) {
        return createProgressDialog(context, message);
    }

    /** A spinner dialog with the given text (the same as createProgressDialog). */
    public final Dialog createDialog(Context context, String message) {
        return createProgressDialog(context, message);
    }

    /** Kotlin's default-argument form of create: mask bit 4 makes closing do nothing more. */
    public static /* synthetic */ DialogFragment create$default(ConfirmDialogFactory factory, String title, String message, Function0<Unit> closeAction, int mask, Object marker) {
        return factory.create(title, message, (mask & 4) != 0 ? NO_ACTION : closeAction);
    }

    /** A message dialog with a title and an OK button that runs onClose (the same as create). */
    public final DialogFragment createDialog(String title, String message, Function0<Unit> onClose) {
        return create(title, message, onClose);
    }

    public static /* synthetic */ DialogFragment createDialog$default(ConfirmDialogFactory factory, String title, String message, Function0<Unit> onClose, int mask, Object marker) {
        return create$default(factory, title, message, onClose, mask, marker);
    }

    /** An information dialog: title, message and OK (the same as create). */
    public final DialogFragment createConfirm(String title, String message, Function0<Unit> onClose) {
        return create(title, message, onClose);
    }

    public static /* synthetic */ DialogFragment createConfirm$default(ConfirmDialogFactory factory, String title, String message, Function0<Unit> onClose, int mask, Object marker) {
        return create$default(factory, title, message, onClose, mask, marker);
    }

    /** An error dialog: title, the error text and OK (the same as create). */
    public final DialogFragment createErrorDialog(String title, String message, Function0<Unit> onClose) {
        return create(title, message, onClose);
    }

    public static /* synthetic */ DialogFragment createErrorDialog$default(ConfirmDialogFactory factory, String title, String message, Function0<Unit> onClose, int mask, Object marker) {
        return create$default(factory, title, message, onClose, mask, marker);
    }

    /** A question with two buttons: positive runs onPositive, negative runs onNegative; both close it. */
    public final DialogFragment create(String title, String message, String positiveText, String negativeText, Function0<Unit> onPositive, Function0<Unit> onNegative) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onPositive, "onPositive");
        Intrinsics.checkNotNullParameter(onNegative, "onNegative");
        ConfirmDialog dialog = ConfirmDialog.Companion.newInstance(title, message, positiveText, negativeText, false, false);
        dialog.setPositiveAction(onPositive);
        dialog.setNegativeAction(onNegative);
        return dialog;
    }

    /** A retry question (create with two buttons); mask bit 32 makes the negative button only close it. */
    public final DialogFragment createRetryDialog(String title, String message, String positiveText, String negativeText, Function0<Unit> onPositive, Function0<Unit> onNegative) {
        return create(title, message, positiveText, negativeText, onPositive, onNegative);
    }

    public static /* synthetic */ DialogFragment createRetryDialog$default(ConfirmDialogFactory factory, String title, String message, String positiveText, String negativeText, Function0<Unit> onPositive, Function0<Unit> onNegative, int mask, Object marker) {
        return factory.createRetryDialog(title, message, positiveText, negativeText, onPositive, (mask & 32) != 0 ? NO_ACTION : onNegative);
    }

    /** A message with OK that runs onSave (e.g. "the document was saved"). */
    public final DialogFragment createActionDialog(Context context, String message, Function0<Unit> onSave) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        return create("", message, context.getString(R.string.ok), null, onSave, NO_ACTION);
    }

    /** A yes/no question: yes runs onSave, no only closes the dialog. */
    public final DialogFragment createConfirmDialog(Context context, String message, Function0<Unit> onSave) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        return create("", message, context.getString(R.string.yes), context.getString(R.string.no), onSave, NO_ACTION);
    }

    /** A dialog showing the image (a QR code), closed by a tap outside or back. */
    public final Dialog createImageDialog(Context context, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setImageBitmap(bitmap);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(image);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /** A one-field input dialog (see ConfirmInputDialog for the arguments). */
    public final ConfirmInputDialog createInput(String title, String text, String buttonText, String hint, Function1<? super String, Unit> onConfirm,
            boolean allowEmpty, boolean closeOnConfirm, Integer maxLength, String cancelText) {
        return ConfirmInputDialog.setUp(new ConfirmInputDialog(), title, null, text, buttonText, hint, onConfirm, allowEmpty, closeOnConfirm, maxLength, cancelText);
    }

    /** Kotlin's default-argument form: bits 8, 32, 64, 128, 256 leave hint, allowEmpty (false), closeOnConfirm (true), maxLength and cancelText at their defaults. */
    public static /* synthetic */ ConfirmInputDialog createInput$default(ConfirmDialogFactory factory, String title, String text, String buttonText, String hint, Function1<? super String, Unit> onConfirm,
            boolean allowEmpty, boolean closeOnConfirm, Integer maxLength, String cancelText, int mask, Object marker) {
        return factory.createInput(title, text, buttonText, (mask & 8) != 0 ? null : hint, onConfirm, (mask & 32) != 0 ? false : allowEmpty,
                (mask & 64) != 0 ? true : closeOnConfirm, (mask & 128) != 0 ? null : maxLength, (mask & 256) != 0 ? null : cancelText);
    }

    public static /* synthetic */ ConfirmInputDialog createInputDialog$default(ConfirmDialogFactory factory, String title, String text, String buttonText, String hint, Function1<? super String, Unit> onConfirm,
            boolean allowEmpty, boolean closeOnConfirm, Integer maxLength, String cancelText, int mask, Object marker) {
        return createInput$default(factory, title, text, buttonText, hint, onConfirm, allowEmpty, closeOnConfirm, maxLength, cancelText, mask, marker);
    }

    /** The rename form of the input dialog: the current name in the field. */
    public static /* synthetic */ RenameDialogFragment create$default(ConfirmDialogFactory factory, String title, String name, String buttonText, String hint, Function1<? super String, Unit> onConfirm,
            boolean allowEmpty, boolean closeOnConfirm, Integer maxLength, String cancelText, int mask, Object marker) {
        return ConfirmInputDialog.setUp(new RenameDialogFragment(), title, null, name, buttonText, (mask & 8) != 0 ? null : hint, onConfirm,
                (mask & 32) != 0 ? false : allowEmpty, (mask & 64) != 0 ? true : closeOnConfirm, (mask & 128) != 0 ? null : maxLength, (mask & 256) != 0 ? null : cancelText);
    }

    /** An input dialog with a message above the field: bits 8 and 32 leave the hint and maxLength at their defaults (none). */
    public final ConfirmInputDialog createInputDialog(String title, String message, String buttonText, String hint, Function1<? super String, Unit> onConfirm, Integer maxLength) {
        return ConfirmInputDialog.setUp(new ConfirmInputDialog(), title, message, null, buttonText, hint, onConfirm, false, true, maxLength, null);
    }

    public static /* synthetic */ ConfirmInputDialog createInputDialog$default(ConfirmDialogFactory factory, String title, String message, String buttonText, String hint, Function1<? super String, Unit> onConfirm,
            Integer maxLength, int mask, Object marker) {
        return factory.createInputDialog(title, message, buttonText, (mask & 8) != 0 ? null : hint, onConfirm, (mask & 32) != 0 ? null : maxLength);
    }

    /**
     * The warnings of the bank's document check, one per line: "send" runs onSend (the document
     * goes out anyway), "cancel" only closes the dialog.
     */
    public final DialogFragment createWarningsDialog(List<DocumentWarning> warnings, Function0<Unit> onSend) {
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        Intrinsics.checkNotNullParameter(onSend, "onSend");
        StringBuilder message = new StringBuilder();
        for (DocumentWarning warning : warnings) {
            if (message.length() > 0) {
                message.append('\n');
            }
            message.append(warning.getMessage());
        }
        android.content.Context context = com.melrinia.mobile.App.Companion.getInstance();
        return create(context.getString(R.string.document_warnings_title), message.toString(), context.getString(R.string.send), context.getString(R.string.cancel), onSend, NO_ACTION);
    }

    /** The validation warnings dialog (the same as createWarningsDialog). */
    public final DialogFragment createDialog(List<DocumentWarning> warnings, Function0<Unit> onSend) {
        return createWarningsDialog(warnings, onSend);
    }

    /** The "send by e-mail" dialog for a document (its id and type), e.g. the payment just sent. */
    public final DialogFragment create(String id, String docType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        return investmentinfo.InvestmentInfoScreen.Companion.newInstance(new investmentinfo.DocumentEmailArgs(id, docType));
    }

    /** The "send by e-mail" dialog for a document (the same as create(id, docType)). */
    public final DialogFragment createDocumentDialog(String id, String docType) {
        return create(id, docType);
    }

    /** The "send by e-mail" dialog for an account operation: its id, account and date (every event type is mailed as an operation). */
    public final DialogFragment createDetailsDialog(String id, String accountId, app.settings2.EventType itemType, java.util.Date operationDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(operationDate, "operationDate");
        return investmentinfo.InvestmentInfoScreen.Companion.newInstance(new investmentinfo.OperationEmailArgs(id, accountId, operationDate));
    }

    private static final Function0<Unit> NO_ACTION = () -> Unit.INSTANCE;

    /**
     * Asks before deleting VSK notifications: the given ones, or (an empty list) every one the
     * screen shows. On "delete" the dialog and the ids go to onDelete.
     */
    public static DialogFragment createDeleteDialog(Context context, List<Long> ids, kotlin.jvm.functions.Function2<? super DialogFragment, ? super List<Long>, Unit> onDelete) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ids, "ids");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        String message = ids.isEmpty() ? context.getString(R.string.vsk_delete_all_message)
                : context.getResources().getQuantityString(R.plurals.vsk_delete_selected_message, ids.size(), ids.size());
        ConfirmDialog dialog = ConfirmDialog.newInstance(context.getString(R.string.vsk_delete_title), message,
                context.getString(R.string.delete), context.getString(R.string.cancel));
        dialog.setOnConfirm(() -> {
            onDelete.invoke(dialog, ids);
            return Unit.INSTANCE;
        });
        return dialog;
    }

    /** Says that no RuStore app was found on the device, which VSK notifications come through. */
    public static DialogFragment createRuStoreNotFoundDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ConfirmDialog.create(context.getString(R.string.vsk_rustore_not_found_title),
                context.getString(R.string.vsk_rustore_not_found_message), context.getString(R.string.ok));
    }

    /** Asks to let RuStore run in the background (battery optimization off), so notifications arrive. */
    public static DialogFragment createRuStoreOptimizationDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ConfirmDialog.create(context.getString(R.string.vsk_rustore_optimization_title),
                context.getString(R.string.vsk_rustore_optimization_message), context.getString(R.string.ok));
    }
}
