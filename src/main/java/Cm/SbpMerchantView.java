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
}
