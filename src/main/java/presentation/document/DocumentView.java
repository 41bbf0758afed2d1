package presentation.document;

import app.mvp.BaseView;

import qr.model.QrCodeItem;
import merchant.model.Merchant;
import sbp.qr.model.SbpQrCodeItemModel;
import sign.model.SignKeyParam;
import sbp.qr.filter.SbpQrCodeFilter;
import ui.list.ListItem;
import payments.channel.PaymentChannel;

import android.net.Uri;

import java.io.InputStream;
import java.util.List;

import st.p_2;

/**
 * Contract the document presenter drives. Permission answers arrive as a Boolean p_2. saveStream
 * returns a Uri of the same type that openUri accepts.
 */
public interface DocumentView extends BaseView {

    void setVisible(boolean visible);

    void setLoading(boolean loading);

    void showTitle(String title);

    void showDetails(Merchant merchant);

    void showPair(SignKeyParam keyParam, QrCodeItem qrCode);

    void showAttachments(List<? extends ListItem> items);

    void showEmpty();

    void showItem(SbpQrCodeFilter filter);

    void showFilter(SbpQrCodeItemModel filter);

    p_2<Boolean> requestStoragePermission();

    Uri saveStream(InputStream inputStream, String name);

    void openUri(Uri uri);

    void showDialog(String documentName, PaymentChannel paymentChannels);

    void showMessage(String errorMessage);

    void hideProgress();
}
