package credit;

import java.util.List;

import app.attachments.model.DocumentAttachment;
import creditmodel.CreditInfo;

/**
 * The credit info screen as its presenter drives it.
 */
public interface CreditInfoView {
    void setLoading(boolean z);

    void showCreditInfo(CreditInfo creditInfo);

    /** The credit's documents, shown as an attachment list. */
    void showCreditMethods(List<DocumentAttachment> list);
}
