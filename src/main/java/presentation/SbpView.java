package presentation;

import app.document.DocModel;

import mvp.BaseView;

/**
 * The SBP B2B transfer document screen as its presenter drives it.
 */
public interface SbpView extends BaseView {
    void showDocument(DocModel document);

    /** Shows the line saying the document may not be confirmed. */
    void setConfirmationVisible(boolean visible);
}
