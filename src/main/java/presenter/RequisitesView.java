package presenter;

import android.graphics.Bitmap;

import accounts.AccountDetails;

import app.model4.RequisitesModel;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import mvp.BaseView;

/**
 * The account requisites screen: the requisites themselves, their QR code, the bottom actions
 * (share, download, print form, e-mail) and what those actions open.
 */
public interface RequisitesView extends BaseView {
    void showProgress(boolean isShowing);

    void shareText(String text);

    void showBitmap(Bitmap bitmap);

    Observable<Boolean> requestStoragePermission();

    void showBottomActions(List<? extends BottomActionType> actions);

    void openFile(File file);

    void openDetails(AccountDetails accountDetails);

    void renderModel(RequisitesModel model);
}
