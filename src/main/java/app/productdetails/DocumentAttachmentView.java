package app.productdetails;

import mvp.BaseView;

import product.account.CreditLineFeedItem;
import product.account.FeedItemText;
import product.account.InvestmentFeedItem;
import product.account.PaymentAmount;
import product.account.PaymentOperation;

import kotlin.Unit;

import products.DocumentPosition;

import android.net.Uri;
import app.error.AppError;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * View callbacks for document attachments. Parameters named resId take Android resource ids, not
 * literal text.
 */
public interface DocumentAttachmentView extends BaseView {
    void addAttachment(FeedItemText attachment);

    void addFile(PaymentOperation payment);

    void clearAttachments();

    void openAttachment(FeedItemText attachment);

    void openFile(Uri fileUri);

    void removeAttachment(FeedItemText attachment);

    void removeFile(PaymentOperation payment);

    void setSubmitEnabled(boolean enabled);

    void setTitleRes(int resId);

    /**
     * maxCount is passed together with the list, separately from its size.
     */
    void showAttachments(List<? extends FeedItemText> files, int maxCount);

    void showDocument(DocumentPosition document);

    void showDocumentInfo(String hash, String fileName, String fileSize);

    void showErrorMessage(int resId);

    void showErrorText(String fileName);

    void showFields(HashMap<String, String> currency, String number);

    void showLoading();

    void showMessage(int resId);

    /**
     * The action callback receives a String from the dialog.
     */
    default void showNameDialog(int resId, PaymentAmount payment, Function1<? super String, Unit> action) { showName(resId, payment, action); }

    default void showNotification(long id, String text, boolean incoming) { openObdeDexTransactions(id, text, incoming); }

    default void showPicker(CreditLineFeedItem payments) { openCreditTranche(payments); }

    default void showProcessing(InvestmentFeedItem amount) { openInvestmentDetails(amount); }

    void showTitle(String message);

    default void showToast(int resId) { setStatusBarColorRes(resId); }

    /** Opens the screen of a credit product (credit, credit line, tranche, overdraft). */
    void onDocumentSelected(PaymentOperation product);

    /** Opens the screen of a credit product (the same as onDocumentSelected). */
    default void openProductInfo(PaymentOperation product) {
        onDocumentSelected(product);
    }

    /** Shows the products with the one at index selected (the same as showAttachments). */
    default void showProducts(List<? extends FeedItemText> products, int index) {
        showAttachments(products, index);
    }

    /** Shows the details (events, credit info) of the product the user stayed on (addAttachment). */
    default void refreshProductDetails(FeedItemText product) {
        addAttachment(product);
    }

    /** Asks for a product's new name (titleRes: the hint), handing it to callback. */
    void showName(int titleRes, PaymentAmount product, Function1<? super String, Unit> callback);

    /** Opens the transactions of a corporate card of the account. */
    void openObdeDexTransactions(long cardId, String accountId, boolean isClosed);

    /** Opens a credit line's tranche drawing. */
    void openCreditTranche(CreditLineFeedItem creditLine);

    /** Opens an investment's details. */
    void openInvestmentDetails(InvestmentFeedItem investment);

    /** Colours the status bar (a colour resource). */
    void setStatusBarColorRes(int colorRes);

    default void showError(int resId) {
        showErrorMessage(resId);
    }

    default void showFailure(AppError error) {
        showError(error);
    }

    default void showInfo(int resId) {
        showMessage(resId);
    }
}
