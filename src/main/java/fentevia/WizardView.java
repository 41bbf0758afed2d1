/*
 * Declares the view side of a document wizard. A WizardOwner is attached through bindPresenter,
 * and the owner then drives step navigation, dialogs, messages and the save button through the
 * other calls. Dialog and message methods take Kotlin function callbacks for results and actions.
 * Two static helpers expand Kotlin default arguments for closeScreen and openDocumentViewScreen.
 */
package fentevia;

import wizard.WizardOwner;

import mvp.BaseView;

import kotlin.Unit;

import app.document.DocStatus;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import warning.DocumentWarning;

import payments.channel.PaymentChannel;

import signkey.SignKeyParam;

public interface WizardView extends BaseView {

    // Applies the default argument of closeScreen when its bit is set in the mask.
    static void closeScreen$default(WizardView wizardView, boolean flag, int mask, Object marker) {
        // A non-null marker means a super call with defaults, which this target rejects outright.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: closeScreen");
        }
        // Bit 1 stands for the only parameter, flag. For example, closeScreen$default(v, false, 1,
        // null) becomes closeScreen(true), while mask 0 keeps the passed value.
        if ((mask & 1) != 0) {
            flag = true;
        }
        wizardView.closeScreen(flag);
    }

    // Applies the default argument of openDocumentViewScreen when its bit is set in the mask.
    static void openDocumentViewScreen$default(WizardView wizardView, String documentId, String documentType, boolean flag, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openDocumentViewScreen");
        }
        // Bit 4 marks the third parameter, so only flag can take a default. Mask 4 forces false,
        // and both ids are always passed as given.
        if ((mask & 4) != 0) {
            flag = false;
        }
        wizardView.openDocumentViewScreen(documentId, documentType, flag);
    }

    void bindPresenter(WizardOwner wizardOwner);

    void closeScreen(boolean flag);

    void finishWizard();

    void goToStep(int step);

    void openDocumentViewScreen(String documentId, String documentType, boolean flag);

    /**
     * messageRes is nullable, unlike the title and both button resources. The callback receives
     * the Boolean choice.
     */
    void requestConfirmation(int titleRes, Integer messageRes, int positiveRes, int negativeRes, Function1<? super Boolean, Unit> callback);

    void setFlags(Boolean[] flags);

    /**
     * The enabled state and the button text resource are always set together.
     */
    void setSaveEnabled(boolean enabled, int textRes);

    void setStepIndex(int index);

    void showActionMessage(String message, Function0<Unit> action);

    void showAlert(String title, String message);

    void showCardInfo(SignKeyParam signKeyParam, DocStatus docStatus, String text);

    void showClientType(String text, PaymentChannel paymentChannel);

    void showConfirmDialog(String message, Function0<Unit> onConfirm);

    void showDocumentPreview(String documentId, String title, boolean flag, String text);

    void showDocumentsList(List<DocumentWarning> items, Function0<Unit> action);

    void showError(String message);

    void showLoading();

    void showMessageRes(int messageRes);

    void showPinInput(String title, int length, Function1<? super String, Unit> onInput, Function0<Unit> onCancel);

    void showRetryDialog(int messageRes, Function0<Unit> onRetry);

    void showSnackbar(String message);

    void showSuccess(String message);

    void showTitle(String title);

    void showTitleText(String title);

    void showErrorMessage(String error);

    void showDocumentPrintPreview(String docId, String docType, boolean specialPayment);
}
