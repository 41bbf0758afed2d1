/*
 * attachView pushes everything the document view shows, taken from docModel's string content, its
 * status, its signers and its attachments, and then handles the payment orders. The PAYMENTS ids
 * are read from the document's raw content once, in the constructor. Their total is fetched
 * through the HistoryLookup interactor only on the first attach that needs it, then cached in
 * paymentsTotal for later attaches. onConfirm hands the same ids, the ACCOUNT and the
 * CREDIT_LINE_ID to the view's payment order selection.
 */
package credit.tranche.presentation;

import android.content.Context;
import android.text.SpannableString;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.response.CreditDetailsResponse;
import app.attachments.model.AttachmentStatus;
import app.attachments.model.DocumentAttachment;
import app.common.AttachmentView;
import app.document.DocModel;
import app.resource.ids.ResourceIds2;
import app.rx.RxUtils;
import app.service.HistoryLookup;
import app.ui.util.AmountFormatter;
import document.addparams.DocumentViewAddParams;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import mvp.BasePresenter;
import status.StatusMessage;

/**
 * Shows one credit tranche document: its title (with number and date), the account the tranche
 * is paid to (ACCOUNT), the status with the signatures still needed, the added info as its note,
 * whether it may be confirmed, its attachments, and the payment orders it pays (PAYMENTS): how
 * many and their total (loaded by their ids). The payment orders action opens them.
 */
public final class CreditTrancheOrdersPresenter extends BasePresenter<CreditTrancheOrdersView, HistoryLookup> {
    /**
     * Both the document amount and the orders' total are formatted in this currency.
     */
    private static final String CURRENCY = "RUB";
    private final Context context;
    private final DocModel docModel;
    private final DocumentViewAddParams actionParams;
    private final ArrayList<String> paymentIds;
    /**
     * Null until the orders' total has loaded successfully; after an error it stays null, so the
     * next attach fetches it again.
     */
    private String paymentsTotal;

    public CreditTrancheOrdersPresenter(HistoryLookup historyLookup, Context context, DocModel docModel, DocumentViewAddParams actionParams) {
        super(historyLookup);
        Intrinsics.checkNotNullParameter(historyLookup, "historyLookup");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        Intrinsics.checkNotNullParameter(actionParams, "actionParams");
        this.context = context;
        this.docModel = docModel;
        this.actionParams = actionParams;
        this.paymentIds = paymentIdsOf(docModel);
    }

    /** The PAYMENT_ID of each row of the document's PAYMENTS list. */
    private static ArrayList<String> paymentIdsOf(DocModel docModel) {
        ArrayList<String> ids = new ArrayList<>();
        // A null raw content, a non-list PAYMENTS value, non-map rows or rows without PAYMENT_ID
        // all just yield fewer ids, down to an empty list. Ids are turned into strings, so a
        // numeric 42 becomes "42"; duplicates are kept.
        Object payments = docModel.getRawContent() == null ? null : docModel.getRawContent().get("PAYMENTS");
        if (payments instanceof List) {
            for (Object row : (List<?>) payments) {
                Object id = row instanceof Map ? ((Map<?, ?>) row).get("PAYMENT_ID") : null;
                if (id != null) {
                    ids.add(String.valueOf(id));
                }
            }
        }
        return ids;
    }

    @Override
    public void attachView(CreditTrancheOrdersView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.showDocument(this.docModel);
        view.showTitle(title());
        // A missing ACCOUNT is shown as an empty string rather than null.
        String account = this.docModel.getContent().get("ACCOUNT");
        view.setAccount(account == null ? "" : account);
        String amount = this.docModel.getContent().get("AMOUNT");
        // A non-empty AMOUNT must be a plain decimal number, since new BigDecimal throws
        // NumberFormatException on anything else.
        view.setAmount(amount == null || amount.length() == 0 ? "" : AmountFormatter.formatAmount(new BigDecimal(amount), CURRENCY));
        view.showStatus(this.docModel.getStatus().getColorRes(), this.docModel.getStatus().getDescription(this.context), signersInfo());
        String note = this.docModel.getContent().get("ADDED_INFO");
        // An empty note is passed as null.
        view.setNoteText(note == null || note.length() == 0 ? null : new SpannableString(note));
        view.setConfirmationDisallowVisible(this.actionParams.getConfirmErrorVisible());
        view.showAttachments(this.docModel.getId() == null ? "" : this.docModel.getId(), attachments());
        // With no payment ids the orders block is hidden and no request is made.
        view.setPaymentOrdersVisible(!this.paymentIds.isEmpty());
        if (this.paymentIds.isEmpty()) {
            return;
        }
        // A total cached by an earlier attach is shown without a new request.
        if (this.paymentsTotal != null) {
            view.showAmounts(this.paymentIds.size(), this.paymentsTotal);
            return;
        }
        addDisposable(RxUtils.applySchedulers(getInteractor().findHistory(this.paymentIds)).subscribe(orders -> {
            BigDecimal total = BigDecimal.ZERO;
            // Orders without an amount are skipped: 100.50, null and 20 give a total of 120.50.
            for (CreditDetailsResponse.Item order : orders) {
                if (order.getAmount() != null) {
                    total = total.add(order.getAmount());
                }
            }
            this.paymentsTotal = AmountFormatter.formatAmount(total, CURRENCY);
            CreditTrancheOrdersView v = getView();
            if (v != null) {
                v.showAmounts(this.paymentIds.size(), this.paymentsTotal);
            }
        }, error -> {
            CreditTrancheOrdersView v = getView();
            if (v != null) {
                v.showAmounts(this.paymentIds.size(), "");
            }
        }));
    }

    /** The document's description (else the tranche's kind), with its number and date when both are present. */
    private String title() {
        String description = this.docModel.getDescription();
        // Example: description "Tranche", NUM_DOC "15" and DATE_DOC set give the numbered format;
        // a missing number or date gives just "Tranche".
        String title = description == null || description.length() == 0 ? this.context.getString(ResourceIds2.trancheTitle) : description;
        String number = this.docModel.getContent().get("NUM_DOC");
        String date = this.docModel.getContent().get("DATE_DOC");
        if (number == null || number.length() == 0 || date == null || date.length() == 0) {
            return title;
        }
        return this.context.getString(ResourceIds2.credit_repayment_title_with_number, title, number, date);
    }

    /**
     * The status text the server gave, else the list of those who still have to sign; null when no
     * signature is missing.
     */
    private String signersInfo() {
        if (this.docModel.getStatusDesc() != null) {
            return this.docModel.getStatusDesc();
        }
        // Example: 3 signatures required and 1 given leaves 2 missing, and then every entry of
        // getSigners is listed, one per line, under the heading.
        int missing = this.docModel.getRequiredSignsCount() - this.docModel.getSignsCount();
        // No missing signature, or no signer names to list, means no signer text.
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

    /** The document's files, kept on the server and not downloaded yet. */
    private List<DocumentAttachment> attachments() {
        List<DocumentAttachment> list = new ArrayList<>();
        if (this.docModel.getAttachments() == null) {
            return list;
        }
        for (DocModel.Attachment attachment : this.docModel.getAttachments()) {
            String name = attachment.getName() == null ? "" : attachment.getName();
            int dot = name.lastIndexOf('.');
            // "report.pdf" gives "pdf"; "README" (no dot) and "archive." (dot at the end) give
            // null; ".env" gives "env".
            String extension = dot >= 0 && dot < name.length() - 1 ? name.substring(dot + 1) : null;
            list.add(new DocumentAttachment(attachment.getId(), name, attachment.getSize(), extension,
                    new AttachmentView.Content(null), AttachmentStatus.NotLoaded.INSTANCE, attachment.getMimeType()));
        }
        return list;
    }

    /** The payment orders action: shows the orders the tranche pays (not to be changed here). */
    public final void onConfirm() {
        CreditTrancheOrdersView view = getView();
        if (view == null) {
            return;
        }
        String account = this.docModel.getContent().get("ACCOUNT");
        // A missing CREDIT_LINE_ID turns into the text "null" through String.valueOf, which
        // toLongOrNull rejects, so the id passed on is 0.
        Long creditLineId = StringsKt.toLongOrNull(String.valueOf(this.docModel.getContent().get("CREDIT_LINE_ID")));
        // The view gets a copy of the ids, so it cannot change this presenter's list.
        view.openPaymentOrderSelection(new ArrayList<>(this.paymentIds), account == null ? "" : account, creditLineId == null ? 0L : creditLineId.longValue(), false);
    }
}
