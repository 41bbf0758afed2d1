package app.rentelio;

import android.content.Context;
import android.text.Spannable;

import app.document.DocModel;
import app.resource.ids.ResourceIds2;
import app.service.EmptyModel;
import app.ui.util.AmountFormatter;
import app.util.ConstantsLookup;

import document.addparams.DocumentViewAddParams;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import mvp.BasePresenter;

import status.StatusMessage;

/**
 * Shows one credit repayment document (credit_advanced_repayment): its title, the account the
 * repayment is taken from (CLIENT_ACCOUNT), the amount in the credit's currency, the status with the
 * signatures still needed, and whether it may be confirmed.
 */
public final class RenteLioPresenter extends BasePresenter<RenteLioView, EmptyModel> {
    private final Context context;
    private final DocModel docModel;
    private final DocumentViewAddParams actionParams;

    public RenteLioPresenter(EmptyModel interactor, Context context, DocModel docModel, DocumentViewAddParams actionParams) {
        super(interactor);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        Intrinsics.checkNotNullParameter(actionParams, "actionParams");
        this.context = context;
        this.docModel = docModel;
        this.actionParams = actionParams;
    }

    /**
     * The view is stored first; each step below reaches it through getView.
     */
    @Override
    public void attachView(RenteLioView view) {
        super.setView(view);
        view.bindModel(this.docModel);
        view.setTitle(title());
        String account = this.docModel.getContent().get("CLIENT_ACCOUNT");
        view.showAccount(account == null ? "" : account);
        view.showDescription(amount());
        view.showStatus(this.docModel.getStatus().getCode(), this.docModel.getStatus().getDescription(this.context), signersInfo());
        view.setConfirmationDisallowed(this.actionParams.getConfirmErrorVisible());
    }

    /** The document's description, with its number and date when both are present. */
    private String title() {
        String description = this.docModel.getDescription();
        String title = description == null ? "" : description;
        String number = this.docModel.getContent().get("NUM_DOC");
        String date = this.docModel.getContent().get("DATE_DOC");
        if (number == null || number.length() == 0 || date == null || date.length() == 0) {
            return title;
        }
        return this.context.getString(ResourceIds2.credit_repayment_title_with_number, title, number, date);
    }

    /** AMOUNT in CURRENCY (roubles when the document names none). */
    private Spannable amount() {
        String amount = this.docModel.getContent().get("AMOUNT");
        String currency = this.docModel.getContent().get("CURRENCY");
        return AmountFormatter.format(this.context, amount != null ? StringsKt.toBigDecimalOrNull(amount) : null, ConstantsLookup.orDefault(currency == null ? "" : currency, "RUB"));
    }

    /**
     * The status text the server gave, else the list of those who still have to sign; null when no
     * signature is missing.
     */
    private String signersInfo() {
        if (this.docModel.getStatusDesc() != null) {
            return this.docModel.getStatusDesc();
        }
        int missing = this.docModel.getRequiredSignsCount() - this.docModel.getSignsCount();
        if (missing <= 0 || this.docModel.getSigners().isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder(this.context.getString(ResourceIds2.signers_required));
        builder.append("\n");
        for (StatusMessage signer : this.docModel.getSigners()) {
            builder.append(signer.getName());
            builder.append("\n");
        }
        return builder.toString();
    }
}
