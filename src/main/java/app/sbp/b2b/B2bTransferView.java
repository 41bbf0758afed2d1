package app.sbp.b2b;

import android.net.Uri;

import app.document.DocStatus;
import app.error.AppError;
import app.model.ModelHolder;

import client.KeyType;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mvp.BaseView;

import payment.document2.PaymentDocument;

import signkey.SignKeyParam;

import warning.WarningItem;

/**
 * The SBP B2B transfer form (B2bTransferFragment) as B2bTransferPresenter drives it. The fragment
 * implements the abstract methods; the presenter's names for the same calls are the default
 * methods below.
 */
public interface B2bTransferView extends BaseView, navigation.Navigator {
    /** Binds the form to the document and the shared state of its field presenters. */
    void bindDocumentModel(PaymentDocument docModel, ModelHolder modelHolder);

    /** The form's errors as one text (hidden when empty) and the fields' hints as their errors. */
    void showGlobalErrors(PaymentDocument newDocModel, String globalErrors);

    /** Shows or hides the housing and utilities (HCS) block. */
    void setLoading(boolean isLoading);

    void showHcsFields(PaymentDocument docModel, ModelHolder modelHolder);

    /** The payment's status dialog with the transfer's details. */
    void openStatusDialog(DocStatus docStatus, String docId, String amount, String merchantName, String redirectUrl,
                          String errorMessage, String recipientName, String paymentPurpose, String ndsAmount,
                          boolean hasNds, String commission);

    /** Updates the open status dialog. */
    void updateDocStatus(DocStatus docStatus, String errorMessage);

    /** Opens the document confirmation (signing) screen. */
    void openDocumentConfirm(String docId, String docType);

    void openSelectSignKey();

    /** Asks for the key's password; the presenter then gets resultCode and docId back. */
    void openSetFingerprintPassword(SignKeyParam signKeyParam, int resultCode, String docId);

    /** Tells the calling screen that documents changed. */
    void setResultOk();

    /** The commission / load menu items by whether the QR code is registered and its usage. */
    void updateMenuVisibility(boolean isSigned, KeyType keyType);

    void openUrl(Uri url);

    void openDocumentView(String docId);

    void closeScreen();

    void showConfirmDialog(int title, int positiveBtn, Function0<Unit> actionListener, Function0<Unit> cancelActionListener);

    /** The "close the form?" question (e.g. without the right to sign). */
    void showCloseDialog();

    /** The "cancel the QR code?" question. */
    void showCancelDialog();

    void showWarnings(List<WarningItem> warnings, Function0<Unit> onSendCallback);

    /** The form's values the presenter checks (the payer account). */
    Map<String, String> getParams();

    default void bindDocument(PaymentDocument docModel, ModelHolder modelHolder) {
        bindDocumentModel(docModel, modelHolder);
    }

    default void showErrors(PaymentDocument docModel, String globalErrors) {
        showGlobalErrors(docModel, globalErrors);
    }

    default void setHcsFieldsVisible(boolean visible) {
        setLoading(visible);
    }

    default void showPaymentStatus(DocStatus docStatus, String docId, String amount, String merchantName, String redirectUrl,
                                   String errorMessage, String recipientName, String paymentPurpose, String ndsAmount,
                                   boolean hasNds, String commission) {
        openStatusDialog(docStatus, docId, amount, merchantName, redirectUrl, errorMessage, recipientName, paymentPurpose,
                ndsAmount, hasNds, commission);
    }

    default void updatePaymentStatus(DocStatus docStatus, String errorMessage) {
        updateDocStatus(docStatus, errorMessage);
    }

    default void openSigning(String docId, String docType) {
        openDocumentConfirm(docId, docType);
    }

    default void requestSignKey() {
        openSelectSignKey();
    }

    default void showSignConfirmation(SignKeyParam signKeyParam, int resultCode, String docId) {
        openSetFingerprintPassword(signKeyParam, resultCode, docId);
    }

    default void notifyDocumentsChanged() {
        setResultOk();
    }

    default void showQrInfo(boolean qrCodeAlreadyExists, KeyType keyType) {
        updateMenuVisibility(qrCodeAlreadyExists, keyType);
    }

    default void openDocument(String docId) {
        openDocumentView(docId);
    }

    default void close() {
        closeScreen();
    }

    default void showTimeoutDialog(int title, int positiveBtn, Function0<Unit> actionListener, Function0<Unit> cancelActionListener) {
        showConfirmDialog(title, positiveBtn, actionListener, cancelActionListener);
    }

    default void showNoSignPermission() {
        showCloseDialog();
    }

    default void showCancelConfirmation() {
        showCancelDialog();
    }

    default Map<String, String> getFieldValues() {
        return getParams();
    }

    /** A toast: the status card (or the screen the presenter opens next) follows at once, and a dialog would cover it. */
    default void showSuccessMessage(int messageRes) {
        showToastRes(messageRes);
    }

    default void showErrorDialog(String message) {
        showMessage(message);
    }

    /** The error, whose dismissal runs onAction. */
    default void showErrorWithRetry(AppError error, Function0<Unit> onAction) {
        showCancellableError(error, onAction);
    }

    /** The form's field presenters ask to switch to another operation type: the SBP B2B transfer form has only its own type, so it stays. */
    @Override
    default void openOperation(String operationType) {
    }

    /** A form event from a field presenter: this form reacts to none (its HCS block is driven by the presenter). */
    @Override
    default void postEvent(Object event) {
    }
}
