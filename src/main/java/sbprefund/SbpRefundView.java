package sbprefund;

import app.document.DocModel;

import mvp.BaseView;

/**
 * The SBP refund document screen as its presenter drives it: the document, the bank's check of it
 * (an error line, the number of warnings), whether it may be confirmed, and telling the host screen
 * about a changed document.
 */
public interface SbpRefundView extends BaseView {
    void showDocument(DocModel docModel);

    /** The bank's check of the document found errors. */
    void showError();

    void showWarning(int count);

    void hideWarning();

    /** Shows the line saying the document may not be confirmed. */
    void setConfirmationAllowed(boolean visible);

    void notifyDocumentChanged(DocModel docModel);
}
