package ui.document;

import mvp.BaseView;

import kotlin.Unit;

import document.DocumentData;

import requisites.field.FieldType;

import signkey.SignKeyParam;

import attachment.Attachment;

import io.reactivex.Completable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Map;

/**
 * The form driven by DocumentPresenter. The presenter treats it as possibly detached and
 * null-checks it before every call.
 */
public interface DocumentView extends BaseView {

    void showDocument(DocumentData doc);

    void setSendEnabled(boolean enabled);

    void showDocumentInfo(String resourceId, String docId);

    void showDateAndNumber(String number, String date);

    void showTimerTick();

    void showFields(Map<String, String> nameResIds);

    void showSendSuccess();

    /**
     * onSend continues the pending send once the user accepts the warnings.
     */
    void showAttachments(List<Attachment> attachments, Function0<Unit> onSend);

    void dismiss();

    void showSignKey(SignKeyParam key);

    void clearError();

    void showRequisites(FieldType type, String fieldName, Map<String, String> values);

    void showSwiftDetails(String code, String details);

    void showRussianSwiftDetails(String bic);

    boolean hasChanges();

    /**
     * The callback receives true to send and false to close the form.
     */
    void confirmAction(Function1<? super Boolean, Unit> callback);

    /**
     * The id is the document id parsed as a long.
     */
    @NotNull
    Completable getDocumentById(long j);

    @NotNull
    Completable getDocumentByIdLocal(long j);
}
