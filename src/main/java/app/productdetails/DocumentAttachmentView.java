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
    void showNameDialog(int resId, PaymentAmount payment, Function1<? super String, Unit> action);

    void showNotification(long id, String text, boolean incoming);

    void showPicker(CreditLineFeedItem payments);

    void showProcessing(InvestmentFeedItem amount);

    void showTitle(String message);

    void showToast(int resId);

    /** Opens the screen of a credit product (credit, credit line, tranche). */
    void openProductInfo(PaymentOperation product);

    /** Shows the products with the one at index selected. */
    void showProducts(List<? extends FeedItemText> products, int index);

    /** Loads the details (events, credit info) of the product the user stayed on. */
    void refreshProductDetails(FeedItemText product);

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
