package credit.tranche.presentation;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;

import app.attachments.model.DocumentAttachment;
import app.document.DocModel;

/**
 * The credit tranche document screen (CreditTrancheOrdersFragment) as its presenter drives it.
 */
public interface CreditTrancheOrdersView {
    void showTitle(String title);

    void showDocument(DocModel model);

    void setAccount(String account);

    /** The tranche's amount with its currency. */
    void setAmount(String amount);

    void showStatus(int colorRes, String statusDescription, String statusInfo);

    void setNoteText(Spannable text);

    void setConfirmationDisallowVisible(boolean isVisible);

    void setPaymentOrdersVisible(boolean isVisible);

    /** The number of payment orders the tranche pays and their total. */
    void showAmounts(int creditId, String allAmount);

    void openPaymentOrderSelection(ArrayList<String> selectedPaymentIds, String account, long warrantActId, boolean isActId);

    void showAttachments(String docId, List<DocumentAttachment> list);
}
