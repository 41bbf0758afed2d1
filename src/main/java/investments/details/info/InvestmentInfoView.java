/*
 * Declares what the investment info presenter asks of its screen: show info, contracts and
 * actions, display an exported file, open an account and request storage permission.
 */
package investments.details.info;

import mvp.BaseView;

import app.attachments.model.DocumentAttachment;

import investments.details.info.model.Investment;

import bottomaction.BottomAction;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;

public interface InvestmentInfoView extends BaseView {
    /**
     * Default just delegates to observeStoragePermission, so implementors only supply that method.
     */
    default Observable<Boolean> requestStoragePermission() { return observeStoragePermission(); }

    /** Asks for the storage permissions; emits whether they were granted. */
    Observable<Boolean> observeStoragePermission();

    void openAccount(long investmentId);

    void showActions(List<? extends BottomAction> list);

    void showContracts(List<DocumentAttachment> list);

    void showDocument(File file);

    void showInfo(Investment investment);
}
