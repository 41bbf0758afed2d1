/*
 * Defines what the payment-link presenter asks of its screen: closing, showing the model, the
 * actions and the link, copying to the clipboard, sharing a file and showing errors. Three default
 * methods map presenter calls onto BaseView's setProgressVisible, showCancellableError and
 * showError, so implementers need not write them.
 */
package app.sbp.paymentlink2;

import mvp.BaseView;

import android.content.ClipData;
import android.net.Uri;

import java.util.List;

import app.sbp.paymentlinkinfo.PaymentLinkScreenModel;

import bottomaction.BottomAction;
import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

public interface PaymentLinkView extends BaseView {
    void close();

    void showPaymentLink(PaymentLinkScreenModel model);

    void showActions(List<? extends BottomActionType> actions);

    void copyToClipboard(ClipData clipData);

    void showLink(String link);

    void shareFile(String text, Uri uri);

    void showShareError();

    /** The loading indicator while the link loads. */
    default void showProgress(boolean show) {
        setProgressVisible(show);
    }

    /** The error, whose dismissal runs onAction. */
    default void showErrorWithRetry(app.error.AppError error, kotlin.jvm.functions.Function0<kotlin.Unit> onAction) {
        showCancellableError(error, onAction);
    }

    default void showErrorText(app.error.AppError error) {
        showError(error);
    }
}
