/*
 * Defines the screen calls a document presenter makes: toggling visibility and loading, showing
 * merchant details, QR items, attachments or an empty state, and saving and opening files.
 */
package presentation.document;

import mvp.BaseView;

import qrcodeitems.QrCodeItem;
import app.merchant.Merchant;
import sbp.qr.model.SbpQrCodeItemModel;
import signkey.SignKeyParam;
import sbp.qr.filter.SbpQrCodeFilter;
import items.ListItem;
import payments.channel.PaymentChannel;

import android.net.Uri;

import java.io.InputStream;
import java.util.List;

import io.reactivex.Observable;

/**
 * Contract the document presenter drives. Permission answers arrive as a Boolean Observable. saveStream
 * returns a Uri of the same type that openUri accepts.
 */
public interface DocumentView extends BaseView {

    void setVisible(boolean visible);

    void setLoading(boolean loading);

    void showTitle(String title);

    void showDetails(Merchant merchant);

    void showPair(SignKeyParam keyParam, QrCodeItem qrCode);

    /**
     * The wildcard lets callers pass a list of any ListItem subtype without copying it.
     */
    void showAttachments(List<? extends ListItem> items);

    void showEmpty();

    void showItem(SbpQrCodeFilter filter);

    void showFilter(SbpQrCodeItemModel filter);

    Observable<Boolean> requestStoragePermission();

    /**
     * The returned Uri is meant to be passed straight to openUri.
     */
    Uri saveStream(InputStream inputStream, String name);

    void openUri(Uri uri);

    void showDialog(String documentName, PaymentChannel paymentChannels);

    void showMessage(String errorMessage);

    void hideProgress();
}
