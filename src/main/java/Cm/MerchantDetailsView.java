package Cm;

import mvp.BaseView;

import bottomaction.BottomAction;
import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import app.merchant.MerchantCustomerItem;

import sbp.qr.model.SbpQrCodeItemModel;

import android.content.ClipData;
import android.graphics.Bitmap;

import java.util.List;

/**
 * Contract driven by MerchantDetailsPresenter. The presenter checks for a null view before every
 * call, so these methods run only while a view is attached.
 */
public interface MerchantDetailsView extends BaseView {
    void closeScreen();

    void copyToClipboard(ClipData clipData);

    void openSettings();

    void showActions(List<? extends BottomActionType> list);

    void showActionsMenu(List<? extends BottomActionType> list);

    /**
     * reregistrationInfo carries the bank name and may be null.
     */
    void showCustomerQr(MerchantCustomerItem merchantCustomerItemRef, SbpQrCodeItemModel qrCodeItemModelRef, String reregistrationInfo);

    void showCustomerRef(MerchantCustomerItem customerRef);

    void showQrImage(Bitmap qrBitmap);

    default void showQrId(String qrId) { showTitle(qrId); }

    /** Offers to send the QR code sbpQrCodeId by e-mail (the fragment's name for showQrId). */
    void showTitle(String sbpQrCodeId);

    /** A short confirmation of a finished operation (messageResId), as a toast. */
    default void showSuccess(int messageResId) { showToast(messageResId); }
}
