package investments.details.info;

import app.mvp.BaseView;

import app.documents.DocumentAttachment;

import investments.details.info.model.Investment;

import app.ui.actions.BottomAction;

import java.io.File;
import java.util.List;

import st.p_2;

public interface InvestmentInfoView extends BaseView {
    /**
     * The presenter calls this only below API 29 and ignores a null return. A true emission leads
     * to fetching the document.
     */
    p_2<Boolean> requestStoragePermission();

    void openAccount(long investmentId);

    void showActions(List<? extends BottomAction> list);

    void showContracts(List<DocumentAttachment> list);

    void showDocument(File file);

    void showInfo(Investment investment);
}
