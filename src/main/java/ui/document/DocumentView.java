/*
 * Declares what DocumentPresenter needs from its screen: showing the document, requisites,
 * progress, messages and dialogs, plus queries for unsaved changes and for loading a document by
 * id as a Completable. The default methods route progress, alerts and error dialogs to the
 * BaseView methods setProgressVisible, showMessageRes and showCancellableMessageRes.
 */
package ui.document;

import mvp.BaseView;

import kotlin.Unit;

import model.ConstructorDocument;

import requisites.field.FieldType;

import signkey.SignKeyParam;

import warning.DocumentWarning;

import io.reactivex.Completable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Map;

public interface DocumentView extends BaseView {

    void showDocument(ConstructorDocument doc);

    void setSendEnabled(boolean enabled);

    void showDocumentInfo(String resourceId, String docId);

    void showDateAndNumber(String number, String date);

    /**
     * Called by the presenter 1.5 seconds after each successful load, at the start of each change
     * check, and on resume once the timer has fired.
     */
    void showTimerTick();

    void showFields(Map<String, String> nameResIds);

    void showSendSuccess();

    void showAttachments(List<DocumentWarning> attachments, Function0<Unit> onSend);

    void dismiss();

    void showSignKey(SignKeyParam key);

    void clearError();

    void showRequisites(FieldType type, String fieldName, Map<String, String> values);

    void showSwiftDetails(String code, String details);

    void showRussianSwiftDetails(String bic);

    boolean hasChanges();

    /**
     * The callback receives the user's answer; true sends the form, false closes the screen.
     */
    void confirmAction(Function1<? super Boolean, Unit> callback);

    @NotNull
    Completable getDocumentById(long j);

    @NotNull
    Completable getDocumentByIdLocal(long j);
    default void showProgress(boolean show) {
        setProgressVisible(show);
    }

    /** A message the user must see, e.g. that this kind of bank directory is not supported. */
    default void showAlert(int messageResId) {
        showMessageRes(messageResId);
    }

    /** An error dialog; onDismiss runs when the user closes it. */
    default void showErrorDialog(int messageResId, Function0<Unit> onDismiss) {
        showCancellableMessageRes(messageResId, onDismiss);
    }
}
