/*
 * Display side of the contract screen: ContractPresenter.bind calls setDocument, setHeader,
 * setConfirmErrorVisible, setClientAccount, then the title, amount and status setters, then the
 * operations, GTD, origin-country and restriction setters, while openContract is called when an
 * operation is clicked.
 */
package app.contract.view;

import synevex.models.CodeName;
import synevex.models.SyneVexContractModel;
import synevex.models.NumberAmount;

import app.attachments.model.DocumentAttachment;

import android.text.Spannable;

import java.util.List;

import mvp.BaseView;

import app.document.DocModel;

public interface ContractView extends BaseView {
    void setHeader(String documentId, List<DocumentAttachment> attachments);

    void setDocumentTitle(String title);

    void setAmount(Spannable amount);

    /**
     * statusText is null when the document has neither a status text nor collected messages.
     */
    void setStatus(int iconResId, String iconDescription, String statusText);

    void setClientAccount(String account);

    void setOperations(List<SyneVexContractModel> operations);

    void setGtds(List<NumberAmount> gtds);

    void setOriginCountries(List<CodeName> countries, boolean isCountryUnknown, boolean isCountryNotRequired);

    void setRestrictionConfirmation(String confirmation);

    void openContract(SyneVexContractModel operation);

    void setDocument(DocModel document);

    /** Shows or hides the note that the document cannot be confirmed (DocumentViewAddParams). */
    void setConfirmErrorVisible(boolean visible);
}
