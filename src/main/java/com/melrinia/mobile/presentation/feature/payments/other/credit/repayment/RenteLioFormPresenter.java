/*
 * Loads, shows and saves an early credit repayment document. attachView either loads data or
 * re-shows what is already loaded. Loading fetches the document first when docId is set and takes
 * the credit id from its CREDIT_ID field; otherwise it uses creditId directly. The credit is then
 * converted to a PaymentOperation, which is what the content source builds the document from.
 * onSaveClick checks the account and amount fields. It then chains building the content to saving
 * it, and a success closes the view with the saved id.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment;

import android.content.Context;

import java.math.BigDecimal;
import java.util.Map;

import app.documents3.DocSaveUseCase;
import app.documents3.RenteLioContentSource;
import app.documents4.LoadDocumentUseCase;
import app.model4.Credit;
import app.model4.RenteLioModel;
import app.rx.RxUtils;
import app.service.CreditInfoSource;
import app.settings2.AccountStatus2;
import app.ui.util.AmountFormatter;
import com.melrinia.mobile.R;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import mvp.BasePresenter;
import product.account.CreditFeedItem;
import product.account.PaymentOperation;

/**
 * The early credit repayment form (credit_advanced_repayment). A new repayment starts from the
 * credit (by its id); an existing one is loaded by its document id and edited (or copied into a
 * new one). The user picks the
 * account in the credit's currency, the amount (or repays the whole debt) and added info; saving
 * checks the fields, builds the document's content (RenteLioContentSource: repayment, credit and
 * client fields, the new number and date) and saves it.
 */
public final class RenteLioFormPresenter extends BasePresenter<RenteLioFormView, CreditInfoSource> {
    /**
     * Used both to load an existing document and to save the new content.
     */
    static final String DOC_TYPE = "credit_advanced_repayment";
    /**
     * Used for the amount filled in on full repayment and for building the content, so both use
     * two decimals.
     */
    private static final int AMOUNT_FRACTION_DIGITS = 2;
    private final Context context;
    private final RenteLioContentSource contentSource;
    private final DocSaveUseCase docSaveUseCase;
    private final LoadDocumentUseCase loadDocumentUseCase;
    /**
     * Only used when docId is null, because a loaded document supplies its own credit id.
     */
    private final Long creditId;
    private final String docId;
    /** Whether the loaded document is copied into a new one (saved without its id). */
    private final boolean copy;
    /** The credit repaid, once loaded. */
    private PaymentOperation credit;
    /**
     * Set only by a successful load, so a failed load is retried on the next attachView.
     */
    private boolean loaded;
    /** The loaded document's content, until it is put into the form. */
    private Map<String, String> content;

    public RenteLioFormPresenter(CreditInfoSource creditInfoSource, Context context, RenteLioContentSource contentSource, DocSaveUseCase docSaveUseCase, LoadDocumentUseCase loadDocumentUseCase, Long creditId, String docId, boolean copy) {
        super(creditInfoSource);
        Intrinsics.checkNotNullParameter(creditInfoSource, "creditInfoSource");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentSource, "contentSource");
        Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
        Intrinsics.checkNotNullParameter(loadDocumentUseCase, "loadDocumentUseCase");
        this.context = context;
        this.contentSource = contentSource;
        this.docSaveUseCase = docSaveUseCase;
        this.loadDocumentUseCase = loadDocumentUseCase;
        this.creditId = creditId;
        this.docId = docId;
        this.copy = copy;
    }

    @Override
    public void attachView(RenteLioFormView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // A view attached again after a successful load is refilled from memory, without a second
        // request.
        if (this.loaded) {
            showLoaded(view);
        } else {
            load();
        }
    }

    /** Loads the document first when one is edited (it names its credit), then the credit. */
    private void load() {
        RenteLioFormView view = getView();
        if (view != null) {
            view.setProgressVisible(true);
        }
        if (this.docId != null) {
            // The content maps are combined through an Object[] pair, so the credit and the
            // document content arrive together. A document without CREDIT_ID gives
            // String.valueOf(null) = "null", toLongOrNull returns null, and loadCredit then fails,
            // which ends in onLoadError.
            addDisposable(RxUtils.applySchedulers(this.loadDocumentUseCase.execute(new LoadDocumentUseCase.LoadDocumentParam(DOC_TYPE, this.docId))
                    .flatMap(doc -> loadCredit(StringsKt.toLongOrNull(String.valueOf(doc.getContent().get("CREDIT_ID"))))
                            .map(credit -> new Object[]{credit, doc.getContent()})))
                    .subscribe(result -> onLoaded((Credit) result[0], (Map<String, String>) result[1]), this::onLoadError));
        } else {
            // A new repayment with a null creditId (a negative or missing intent extra) fails
            // right away in loadCredit.
            addDisposable(RxUtils.applySchedulers(loadCredit(this.creditId)).subscribe(credit -> onLoaded(credit, null), this::onLoadError));
        }
    }

    private Single<Credit> loadCredit(Long id) {
        if (id == null) {
            return Single.error(new IllegalStateException("No credit to repay"));
        }
        return getInteractor().getCreditInfo(id.longValue());
    }

    private void onLoadError(Throwable error) {
        RenteLioFormView view = getView();
        if (view != null) {
            view.setProgressVisible(false);
            view.showMessageRes(R.string.credit_repayment_load_error);
        }
    }

    private void onLoaded(Credit credit, Map<String, String> content) {
        this.loaded = true;
        // Stored even when no view is attached, so the next attachView shows it through
        // showLoaded.
        this.credit = toPaymentOperation(credit);
        this.content = content;
        RenteLioFormView view = getView();
        if (view == null) {
            return;
        }
        view.setProgressVisible(false);
        showLoaded(view);
    }

    private void showLoaded(RenteLioFormView view) {
        showCredit(view);
        Map<String, String> content = this.content;
        if (content != null) {
            // The content is used once. Clearing it stops a later re-attach from overwriting what
            // the user has typed with the loaded values; that re-attach only shows the accounts,
            // with none preselected.
            this.content = null;
            // Only the exact value "1" means full repayment; any other value, or a missing one, is
            // read as partial.
            boolean full = "1".equals(content.get("FULL_REPAYMENT"));
            view.showAccounts(this.credit.getCurrency(), content.get("CLIENT_ACCOUNT"));
            view.showForm(content.get("AMOUNT"), full, content.get("ADDED_INFO"));
            // A full repayment keeps the amount field locked, as onFullRepaymentChanged does.
            view.setAmountEnabled(!full);
        } else {
            view.showAccounts(this.credit.getCurrency(), null);
        }
    }

    private void showCredit(RenteLioFormView view) {
        if (this.credit != null) {
            // The title is the name and contract number joined by one space, for example "Loan" +
            // " " + "123" gives "Loan 123".
            view.showCredit(this.credit.getName() + " " + this.credit.getContractNumber());
        }
    }

    /** The credit as the products feed has it (what the document content is built from). */
    private static PaymentOperation toPaymentOperation(Credit credit) {
        // The debt is the next balance if present, else the previous balance, else zero. For
        // example, next = null and prev = 1500.00 gives 1500.00.
        BigDecimal debt = credit.getNextBalance() != null ? credit.getNextBalance() : credit.getPrevBalance() != null ? credit.getPrevBalance() : BigDecimal.ZERO;
        boolean closed = credit.getAccountStatus() == AccountStatus2.CLOSED;
        // Null text fields become empty strings. The closed flag is passed once as is and three
        // times negated.
        return new CreditFeedItem(credit.getId(), credit.getProduct() == null ? "" : credit.getProduct(), credit.getCreditNumber() == null ? "" : credit.getCreditNumber(),
                credit.getOpenDate(), credit.getPlanCloseDate(), credit.getAccount() == null ? "" : credit.getAccount(), debt,
                credit.getCurrency() == null ? "" : credit.getCurrency(), null, credit.getNextAccountPayment(), credit.getNextReportDate(),
                credit.getOverduePayment(), "", closed, "", !closed, false, !closed);
    }

    /** Repaying in full fills in the whole debt and locks the amount. */
    public final void onFullRepaymentChanged(boolean fullRepayment) {
        RenteLioFormView view = getView();
        if (view == null) {
            return;
        }
        // The amount is unlocked again when the switch is turned off, but the filled-in amount
        // stays.
        view.setAmountEnabled(!fullRepayment);
        if (fullRepayment && this.credit != null) {
            view.setAmount(AmountFormatter.formatAmount(this.credit.getBalance(), AMOUNT_FRACTION_DIGITS));
        }
    }

    /** Checks the fields, then builds the document and saves it. */
    public final void onSaveClick(String account, String amountText, boolean fullRepayment, String addedInfo) {
        RenteLioFormView view = getView();
        // A click before the credit has loaded is ignored, since the content cannot be built
        // without it.
        if (view == null || this.credit == null) {
            return;
        }
        // Spaces, non-breaking spaces and a decimal comma are normalised, so "1 234,50" becomes
        // "1234.50" = 1234.50. Unparseable text gives null.
        BigDecimal amount = amountText == null ? null : StringsKt.toBigDecimalOrNull(amountText.replace(" ", "").replace("\u00a0", "").replace(',', '.'));
        boolean valid = true;
        if (account == null || account.length() == 0) {
            view.showAccountError(this.context.getString(R.string.credit_repayment_required));
            valid = false;
        }
        // Both fields are checked before returning, so both errors can show at once. A zero or
        // negative amount counts as missing.
        if (amount == null || amount.signum() <= 0) {
            view.showAmountError(this.context.getString(R.string.credit_repayment_required));
            valid = false;
        }
        if (!valid) {
            return;
        }
        RenteLioModel model = new RenteLioModel(amount, account, addedInfo, null, null, null, null, false, fullRepayment);
        view.setProgressVisible(true);
        // A copy is saved with a null id so it becomes a new document. An edit passes its docId,
        // and a new repayment passes null.
        Single<String> save = this.contentSource.execute(new RenteLioContentSource.RepaymentParams(model, this.credit, AMOUNT_FRACTION_DIGITS))
                .flatMap(content -> this.docSaveUseCase.execute(new DocSaveUseCase.DocumentParams(DOC_TYPE, content, null, null, null, null, this.copy ? null : this.docId, null, null, null, null, null, 0xFBC, null)));
        addDisposable(RxUtils.applySchedulers(save).subscribe(savedId -> {
            RenteLioFormView v = getView();
            if (v != null) {
                v.setProgressVisible(false);
                v.closeSaved(savedId);
            }
        }, error -> {
            RenteLioFormView v = getView();
            if (v != null) {
                v.setProgressVisible(false);
                v.showMessageRes(R.string.credit_repayment_save_error);
            }
        }));
    }
}
