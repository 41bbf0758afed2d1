package app.sbp.transferpresenter;

import app.document.DocModel;

import mvp.BaseView;

/**
 * The SBP transfer document screen as its presenter drives it: the document, the bank's check of
 * it (an error line, the number of warnings), whether it may be confirmed, and forwarding the
 * document to the host screen.
 */
public interface SbpTransferView extends BaseView {
    void showDocument(DocModel docModel);

    /** The bank's check of the document found errors. */
    void showError();

    void showWarningCount(int warningCount);

    void hideWarning();

    /** Shows the line saying the document may not be confirmed. */
    void setConfirmationAllowed(boolean isAllowed);

    /** Hands a (changed) document to the host screen, which opens it. */
    void forwardDocument(DocModel docModel);
}
