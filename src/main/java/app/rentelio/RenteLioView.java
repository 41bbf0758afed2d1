package app.rentelio;

import android.text.Spannable;

import app.document.DocModel;

import mvp.BaseView;

/**
 * The credit repayment document screen as its presenter drives it.
 */
public interface RenteLioView extends BaseView {
    void bindModel(DocModel model);

    void setTitle(String title);

    void showAccount(String account);

    /** The repayment: the amount in the credit's currency. */
    void showDescription(Spannable description);

    /** The status colour (a colour resource), its text, and who still has to sign (or null). */
    void showStatus(int colorId, String statusDescription, String statusInfo);

    void setConfirmationDisallowed(boolean isConfirmationDisallow);
}
