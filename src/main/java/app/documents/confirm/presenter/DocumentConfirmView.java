package app.documents.confirm.presenter;

import app.model4.ConfirmResultModel;

import java.util.ArrayList;
import java.util.List;

import mvp.BaseView;

/**
 * The screen that waits for documents to be confirmed in the VSK app (DocumentConfirmFragment).
 * vskName is the VSK app's name, phoneNumber the phone its confirmation goes to.
 */
public interface DocumentConfirmView extends BaseView {
    /** The VSK app is not set up: offers to install it (link: where to get it, null for the default). */
    void showAppInstallPrompt(String vskName, String phoneNumber, String link);

    /** The documents were sent: the user confirms in the VSK app, then checks here. */
    void showCheckConfirmation(String vskName, String phoneNumber, boolean reCheck);

    /** Sending (or checking) failed: offers to send again. */
    void showRetrySend(String vskName, String phoneNumber, boolean reCheck);

    /** The client has no VSK confirmation. */
    void showNoConfirmation(String vskName);

    void finishWithResult(boolean success, ArrayList<String> docIds, String docType, List<ConfirmResultModel> result);

    /** Sequential confirmation: the one document's result goes back to the caller. */
    void onSequentialResult(ConfirmResultModel result);

    /** Opens the document confirmation settings (where the VSK app is connected). */
    void openSettings();

    void closeScreen();

    /** Opens the choice of another confirm type for the same documents. */
    void openDocumentConfirm(ArrayList<String> docIds, String docType);
}
