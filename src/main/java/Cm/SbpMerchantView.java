package Cm;

import mvp.BaseView;

import qrcodeitems.QrCodeItem;

import bottomaction.BottomAction;
import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import signkey.SignKeyParam;

import sbp.qr.model.SbpQrCodeItemModel;

import android.content.ClipData;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.List;

/**
 * View contract for a merchant screen covering customer, QR image, sharing and title operations.
 * setTitle takes a resource id, while showTitle takes a text fragment.
 */
public interface SbpMerchantView extends BaseView {
    void closeScreen();

    void copyToClipboard(ClipData clipData);

    void openSettings();

    void showActions(List<? extends BottomActionType> list);

    void showActionsMenu(List<? extends BottomActionType> list);

    void showContent();

    void showCopiedText(String text);

    void showCustomer(SignKeyParam signKeyParam, QrCodeItem qrCodeItem, boolean firstOption, boolean secondOption, boolean thirdOption);

    void showEmptyState();

    void showMessage(String title, String message);

    void showQrImage(Bitmap qrBitmap);

    void showQrRef(SbpQrCodeItemModel qrCodeItemModelRef);

    void shareFile(String content, Uri uri);

    void setTitle(int resId);

    default void showTitle(String titleFragment) { showSbpQrCode(titleFragment); }

    /** Offers to send the QR code sbpQrCodeId by e-mail (the fragment's name for showTitle). */
    void showSbpQrCode(String sbpQrCodeId);

    // ThesaurusQrCodePresenter's names for the calls above.

    /** The QR code's data (showQrRef). */
    default void showQrCodeModel(SbpQrCodeItemModel qrCodeItemModel) { showQrRef(qrCodeItemModel); }

    /** A text from the server or about the QR code's status (showMessage). */
    default void showInfo(String text) { showMessage(text); }

    /** The customer registration wizard for the QR code of merchantId (showMessage(merchantId, qrId)). */
    default void openRegistration(String merchantId, String qrId) { showMessage(merchantId, qrId); }

    /** The choice of the QR code's new account (showEmptyState). */
    default void openAccountSelection() { showEmptyState(); }

    /** The new purchase by the QR code qrId (showCopiedText). */
    default void openActivation(String qrId) { showCopiedText(qrId); }

    /** Sending the QR code qrId by e-mail (showSbpQrCode). */
    default void openOperations(String qrId) { showSbpQrCode(qrId); }

    /** A short confirmation of a finished operation (messageResId), as a toast. */
    default void showLoadingMessage(int messageResId) { showToast(messageResId); }
}
