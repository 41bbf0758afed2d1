/*
 * Presents the tranche form through a PaymentScreenView and keeps its state across view
 * attachments. The first attachView starts load, whose result is stored and rendered: the credit
 * line, any document content, the chosen payment order ids and their total. Later attachments only
 * re-render from that stored state. The view reports edits back through onAccountChanged,
 * onPaymentOrdersSelected and the BIC stream passed to selectBic. Saving and signing share one
 * save path; signing then needs onSignKeySelected and setFingerprintPassword in that order, and
 * the first acts only after a successful save has stored savedDocId.
 */
package tranche;

import android.content.Context;
import android.text.SpannableString;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.request.ThesaurusTopicRequest;
import api.response.CreditDetailsResponse;
import api.response.ThesaurusTopicResponse;
import app.di5.ThesaurusRepository;
import app.document.DocModel;
import app.document.DocumentChangeAction;
import app.documents3.CreditTrancheContentBuilder;
import app.documents3.DocSaveUseCase;
import app.documents4.LoadDocumentUseCase;
import app.mapper4.BankDetailsMapper;
import app.model4.Credit;
import app.model4.ScreenState;
import app.payment.view3.PaymentScreenView;
import app.profile.SystemProperties;
import app.rx.RxUtils;
import app.service.CreditInfoSource;
import app.settings2.AccountStatus2;
import app.settings2.AccountType;
import app.settings2.Operation;
import app.settings2.ThesaurusType;
import app.ui.util.AmountFormatter;
import app.util.ConstantsLookup;
import com.melrinia.mobile.R;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import mvp.BasePresenter;
import product.account.CreditLineFeedItem;
import signkey.SignKeyParam;
import thesaurus.ThesaurusRussianSwiftModel;

/**
 * The credit tranche request form (credit_tranche). A new request starts from the credit line
 * (by its id); an existing request is loaded by its document id and edited (EDIT) or copied into
 * a new one (NEW). The form shows the fields the bank asks for
 * (DOCUMENTS.CREDIT_TRANCHE.TERMS.DISPLAYED_FIELDS), the payment orders the tranche pays when the
 * bank takes them (DOCUMENTS.CREDIT_TRANCHE.PAYMENTS: option or required) and the paying bank
 * when external accounts are allowed (a typed or picked BIC fills in the bank's name and
 * correspondent account). Saving checks the required fields, builds the document's content
 * (CreditTrancheContentBuilder) and saves it, then opens the saved document; "sign" saves it too,
 * has the user pick the signing key and confirm its password, and opens the document to sign.
 */
public final class PaymentPresenter extends BasePresenter<PaymentScreenView, CreditInfoSource> {
    /**
     * The document type used for loading, saving and opening a request.
     */
    static final String DOC_TYPE = "credit_tranche";
    /**
     * Passed for both digit-count arguments of the content builder's parameters.
     */
    private static final int FRACTION_DIGITS = 2;
    private final Context context;
    private final CreditTrancheContentBuilder contentBuilder;
    private final DocSaveUseCase docSaveUseCase;
    private final LoadDocumentUseCase loadDocumentUseCase;
    private final ThesaurusRepository thesaurusRepository;
    private final SystemProperties systemProperties;
    /**
     * Used only when docId is null; an edited or copied request takes its credit line from the
     * document's CREDIT_LINE_ID instead.
     */
    private final Long creditLineId;
    private final String docId;
    private final DocumentChangeAction actionType;
    private CreditLineFeedItem creditLine;
    /** The loaded document's content (an edited or copied request), else null. */
    private Map<String, String> content;
    /**
     * Starts as the document's ACCOUNT and then follows onAccountChanged; onPaymentsClick sends it
     * to the order picker.
     */
    private String account;
    private ArrayList<String> paymentIds = new ArrayList<>();
    /**
     * The formatted total shown with the chosen orders' count; it stays empty until an existing
     * request's orders are summed or the picker reports a total.
     */
    private String paymentsAmount = "";
    /** The request saved for signing. */
    private String savedDocId;
    /**
     * Set by onLoaded and never cleared, so a reattached view re-renders instead of loading again;
     * a failed load leaves it false, and the next attach loads again.
     */
    private boolean loaded;

    public PaymentPresenter(CreditInfoSource creditInfoSource, Context context, CreditTrancheContentBuilder contentBuilder, DocSaveUseCase docSaveUseCase, LoadDocumentUseCase loadDocumentUseCase, ThesaurusRepository thesaurusRepository, SystemProperties systemProperties, Long creditLineId, String docId, DocumentChangeAction actionType) {
        super(creditInfoSource);
        Intrinsics.checkNotNullParameter(creditInfoSource, "creditInfoSource");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentBuilder, "contentBuilder");
        Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
        Intrinsics.checkNotNullParameter(loadDocumentUseCase, "loadDocumentUseCase");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.context = context;
        this.contentBuilder = contentBuilder;
        this.docSaveUseCase = docSaveUseCase;
        this.loadDocumentUseCase = loadDocumentUseCase;
        this.thesaurusRepository = thesaurusRepository;
        this.systemProperties = systemProperties;
        this.creditLineId = creditLineId;
        this.docId = docId;
        this.actionType = actionType;
    }

    @Override
    public void attachView(PaymentScreenView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        if (this.loaded) {
            render(view);
        } else {
            load();
        }
    }

    /** Loads the document first when one is edited or copied (it names its credit line), and the total of the payment orders it pays. */
    @SuppressWarnings("unchecked")
    private void load() {
        if (this.docId != null) {
            // Three calls run in sequence: the document, then its credit line, then the total of
            // its orders. The results travel together in an Object array, with the credit at index
            // 0, the document at 1 and the total at 2.
            addDisposable(RxUtils.applySchedulers(this.loadDocumentUseCase.execute(new LoadDocumentUseCase.LoadDocumentParam(DOC_TYPE, this.docId))
                    .flatMap(doc -> loadCreditLine(StringsKt.toLongOrNull(String.valueOf(doc.getContent().get("CREDIT_LINE_ID"))))
                            .flatMap(credit -> paymentsTotal(paymentIdsOf(doc)).map(total -> new Object[]{credit, doc, total}))))
                    .subscribe(result -> {
                        // paymentsAmount is set before onLoaded, so the render that onLoaded
                        // triggers can show the selected orders' total.
                        this.paymentsAmount = (String) result[2];
                        onLoaded((Credit) result[0], (DocModel) result[1]);
                    }, this::onLoadError));
        } else {
            // A new request needs only the credit line; a null creditLineId fails in
            // loadCreditLine and ends in onLoadError.
            addDisposable(RxUtils.applySchedulers(loadCreditLine(this.creditLineId)).subscribe(credit -> onLoaded(credit, null), this::onLoadError));
        }
    }

    /** The payment orders' total, as the payment order picker gives it (onPaymentOrdersSelected). */
    private Single<String> paymentsTotal(List<String> ids) {
        // Orders with no amount add nothing; for orders of 100.50, none and 200 the sum is 300.50,
        // formatted with the RUB currency code, and an empty order list sums to zero.
        return getInteractor().getPaymentOrders(ids).map(orders -> {
            BigDecimal total = BigDecimal.ZERO;
            for (CreditDetailsResponse.Item order : orders) {
                if (order.getAmount() != null) {
                    total = total.add(order.getAmount());
                }
            }
            return AmountFormatter.formatAmount(total, "RUB");
        });
    }

    /**
     * The id is null when a new request has no creditLineId, or when CREDIT_LINE_ID is missing or
     * not a number, because String.valueOf turns a missing key into "null" and toLongOrNull maps
     * that to null; either way the load fails into onLoadError.
     */
    private Single<Credit> loadCreditLine(Long id) {
        if (id == null) {
            return Single.error(new IllegalStateException("No credit line for the tranche"));
        }
        return getInteractor().getCreditInfo(id.longValue());
    }

    /**
     * Every load failure, including a missing credit line, ends in this one generic message;
     * nothing is retried here.
     */
    private void onLoadError(Throwable error) {
        PaymentScreenView view = getView();
        if (view != null) {
            view.showMessageRes(R.string.credit_tranche_load_error);
        }
    }

    private void onLoaded(Credit credit, DocModel doc) {
        this.loaded = true;
        // Debt falls back from the next balance to the previous one and then to zero; for example,
        // next null and previous 1500 gives 1500.
        BigDecimal debt = credit.getNextBalance() != null ? credit.getNextBalance() : credit.getPrevBalance() != null ? credit.getPrevBalance() : BigDecimal.ZERO;
        boolean closed = credit.getAccountStatus() == AccountStatus2.CLOSED;
        // Null text values become empty strings, and the trailing flags are derived from whether
        // the account is closed.
        this.creditLine = new CreditLineFeedItem(credit.getId(), credit.getProduct() == null ? "" : credit.getProduct(), credit.getCreditNumber() == null ? "" : credit.getCreditNumber(),
                credit.getOpenDate(), credit.getPlanCloseDate(), credit.getAccount() == null ? "" : credit.getAccount(), debt,
                credit.getCurrency() == null ? "" : credit.getCurrency(), null, credit.getNextAccountPayment(), credit.getNextReportDate(),
                credit.getOverduePayment(), "", closed, "", !closed, false, !closed, !closed);
        // Only an edited or copied request has a document; its ACCOUNT and PAYMENTS seed the form
        // state.
        if (doc != null) {
            this.content = doc.getContent();
            this.account = this.content.get("ACCOUNT");
            this.paymentIds = paymentIdsOf(doc);
        }
        PaymentScreenView view = getView();
        if (view != null) {
            render(view);
        }
    }

    /** The PAYMENT_ID of each row of the document's PAYMENTS list. */
    private static ArrayList<String> paymentIdsOf(DocModel doc) {
        ArrayList<String> ids = new ArrayList<>();
        // Rows that are not maps or that lack PAYMENT_ID are skipped, and ids of any type are kept
        // as strings; a missing or non-list PAYMENTS gives an empty list.
        Object payments = doc.getRawContent() == null ? null : doc.getRawContent().get("PAYMENTS");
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

    private String displayedFields() {
        String fields = this.systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.TERMS.DISPLAYED_FIELDS");
        // Null becomes an empty string, so the contains checks in render always receive a string.
        return fields == null ? "" : fields;
    }

    private String paymentsMode() {
        return this.systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.PAYMENTS");
    }

    private boolean paymentsEnabled() {
        // Any other value, null included, hides the payment orders; only "required" also makes
        // them mandatory in save.
        return CollectionsKt.listOf("option", "required").contains(paymentsMode());
    }

    private boolean externalBankEnabled() {
        // parseBoolean treats null, or anything other than "true" in any letter case, as false.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.EXT_ACCOUNT.ENABLE"));
    }

    private void render(PaymentScreenView view) {
        // Nothing is drawn before the credit line is loaded; onLoaded calls render again once it
        // is.
        if (this.creditLine == null) {
            return;
        }
        String fields = displayedFields();
        boolean rate = ConstantsLookup.contains(fields, "INTEREST_RATE");
        boolean receiveDate = ConstantsLookup.contains(fields, "RECEIVE_DATE");
        boolean returnDate = ConstantsLookup.contains(fields, "RETURN_DATE");
        boolean term = ConstantsLookup.contains(fields, "TERM");
        boolean payments = paymentsEnabled();
        // The fifth and seventh flags are always on; the others follow the displayed-field list,
        // the payments mode and the external-bank property.
        view.setFieldsEnabled(rate, receiveDate, returnDate, term, true, payments, true, externalBankEnabled());
        view.setSubmitEnabled(true);
        String currency = this.creditLine.getCurrency();
        view.showRecipientDetails(currency, this.account, null, CollectionsKt.listOf(AccountType.CURRENT, AccountType.SETTLEMENT), true, true);
        view.showScheduleOption(term, this.creditLine.getMaturityDate(), Operation.DAY);
        view.showSummary(null, null, null, null, null, null, currency, this.creditLine.getMaturityDate());
        view.setSwitchChecked(true);
        // Only a loaded request prefills the fields, and the bank confirmation shows only when
        // that request carries a BIC.
        if (this.content != null) {
            view.showTransferDetails(orEmpty("AMOUNT"), orEmpty("PURPOSE"), orEmpty("ADDED_INFO"), orEmpty("INTEREST_RATE"), orEmpty("RECEIVE_DATE"),
                    orEmpty("RETURN_DATE"), orEmpty("TERM"), orEmpty("ACCOUNT"), orEmpty("RCPT_BANK_BIC"));
            if (orEmpty("RCPT_BANK_BIC").length() > 0) {
                view.showConfirmation(orEmpty("RCPT_BANK_BIC"), orEmpty("RCPT_BANK_NAME"), orEmpty("RCPT_BANK_ACC"));
            }
        }
        view.setProgressVisible(payments);
        if (payments) {
            view.showHint(new SpannableString(this.context.getString(R.string.credit_tranche_payments_hint)));
            // When orders are already chosen, the message shows their count and total, for example
            // 2 orders and their formatted sum.
            if (!this.paymentIds.isEmpty()) {
                view.showMessage(this.context.getString(R.string.credit_tranche_payments_selected, this.paymentIds.size(), this.paymentsAmount));
            }
        }
    }

    private String orEmpty(String key) {
        // A missing key and a null content both read as an empty string.
        String value = this.content == null ? null : this.content.get(key);
        return value == null ? "" : value;
    }

    public final void onAccountChanged(String account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // Only stored here; it takes effect at the next onPaymentsClick.
        this.account = account;
    }

    /** Opens the payment order picker for the chosen account, with the orders already chosen. */
    public final void onPaymentsClick() {
        PaymentScreenView view = getView();
        if (view == null || this.creditLine == null) {
            return;
        }
        // A copy of the ids is passed, so the picker cannot change this presenter's list.
        view.showAttachments(this.account == null ? "" : this.account, this.creditLine.getId(), new ArrayList<>(this.paymentIds), true);
    }

    public final void onPaymentOrdersSelected(ArrayList<String> paymentIds, String amount) {
        Intrinsics.checkNotNullParameter(paymentIds, "paymentIds");
        Intrinsics.checkNotNullParameter(amount, "amount");
        // The list is copied, so later changes to the caller's list do not reach this state.
        this.paymentIds = new ArrayList<>(paymentIds);
        this.paymentsAmount = amount;
        PaymentScreenView view = getView();
        if (view != null) {
            view.showMessage(this.context.getString(R.string.credit_tranche_payments_selected, paymentIds.size(), amount));
        }
    }

    /** The BIC typed so far (what the bank picker opens with). */
    public final String getBicQuery() {
        PaymentScreenView view = getView();
        // Without a view there is no typed BIC, so the picker opens with an empty query.
        String bic = view == null ? null : view.getFormState().getRcptBankBic();
        return bic == null ? "" : bic;
    }

    /**
     * Follows the BIC field: each complete BIC (9 digits) is looked up in the Russian bank
     * reference book and fills in the bank's name and correspondent account.
     */
    public final void selectBic(Observable<?> bicSource) {
        Intrinsics.checkNotNullParameter(bicSource, "bicSource");
        // Only a trimmed 9-digit BIC passes the filter. After 300 ms of quiet, the same BIC is not
        // looked up twice in a row, and a newer BIC cancels the lookup in flight through
        // switchMapSingle.
        addDisposable(bicSource.map(String::valueOf)
                .map(String::trim)
                .filter(bic -> bic.length() == 9 && TextUtilsDigits.isDigits(bic))
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMapSingle(bic -> findBank(bic).onErrorReturnItem(new ThesaurusRussianSwiftModel[0]))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(found -> {
                    PaymentScreenView view = getView();
                    // A failed lookup becomes an empty array, so the stream keeps running and the
                    // bank fields stay as they were; only exactly one match fills them.
                    if (view != null && found.length == 1) {
                        ThesaurusRussianSwiftModel bank = found[0];
                        view.showConfirmation(bank.getBic() == null ? "" : bank.getBic(), bank.getBankName() == null ? "" : bank.getBankName(),
                                bank.getBillCor() == null ? "" : bank.getBillCor());
                    }
                }, error -> {
                }));
    }

    @SuppressWarnings("unchecked")
    private Single<ThesaurusRussianSwiftModel[]> findBank(String bic) {
        // The reference book is queried by topic name and BIC, the single response is mapped to
        // one bank model, and the query runs on the io scheduler.
        Single<ThesaurusTopicResponse> topic = (Single<ThesaurusTopicResponse>) this.thesaurusRepository.loadTopic()
                .call(new ThesaurusTopicRequest(ThesaurusType.RUSSIAN_SWIFT.getThesaurusName(), bic));
        return topic.map(response -> new ThesaurusRussianSwiftModel[]{BankDetailsMapper.INSTANCE.map(response)}).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public final void onClickSave() {
        save(false);
    }

    public final void onClickSign() {
        save(true);
    }

    /** Checks the form; when it is filled in, builds the request's content and saves it. */
    private void save(boolean sign) {
        PaymentScreenView view = getView();
        if (view == null || this.creditLine == null) {
            return;
        }
        // The required checks read the form as it is now, not the account stored in this
        // presenter.
        ScreenState form = view.getFormState();
        Map<String, String> errors = new LinkedHashMap<>();
        String required = this.context.getString(R.string.credit_tranche_required);
        // A null or blank value counts as missing, and the errors keep their insertion order for
        // showFields.
        if (StringsKt.isBlank(form.getAmount() == null ? "" : form.getAmount())) {
            errors.put("AMOUNT", required);
        }
        if (StringsKt.isBlank(form.getAccount() == null ? "" : form.getAccount())) {
            errors.put("ACCOUNT", required);
        }
        if ("required".equals(paymentsMode()) && this.paymentIds.isEmpty()) {
            errors.put("PAYMENTS", required);
        }
        // Called even when the map is empty, so the view always receives the current set of
        // errors.
        view.showFields(errors);
        if (!errors.isEmpty()) {
            return;
        }
        // EDIT saves over the loaded document; a copied request or a fresh one passes null as the
        // id.
        String saveId = this.actionType == DocumentChangeAction.EDIT ? this.docId : null;
        // The builder gets a copy of the chosen ids and the loaded credit line, and the save runs
        // only after the content is built.
        Single<String> saved = this.contentBuilder.execute(new CreditTrancheContentBuilder.CreditTrancheParam(this.creditLine, form, new ArrayList<>(this.paymentIds), FRACTION_DIGITS, FRACTION_DIGITS))
                .flatMap(content -> this.docSaveUseCase.execute(new DocSaveUseCase.DocumentParams(DOC_TYPE, content, null, null, null, null, saveId, null, null, null, null, null, 0xFBC, null)));
        addDisposable(RxUtils.applySchedulers(saved).subscribe(id -> {
            PaymentScreenView v = getView();
            if (v == null) {
                return;
            }
            // Save opens the saved document at once, while sign only keeps its id and hides the
            // progress.
            if (sign) {
                // The signing key is picked next; its answer comes to onSignKeySelected.
                this.savedDocId = id;
                v.hideProgress();
            } else {
                v.showAlert(DOC_TYPE, id);
            }
        }, error -> {
            PaymentScreenView v = getView();
            if (v != null) {
                v.showMessageRes(R.string.credit_tranche_save_error);
            }
        }));
    }

    /** The key to sign with was picked: its password is confirmed next (setFingerprintPassword). */
    public final void onSignKeySelected(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        PaymentScreenView view = getView();
        // Nothing happens if no request has been saved for signing yet.
        if (view != null && this.savedDocId != null) {
            view.showCurrency(signKeyParam, this.savedDocId);
        }
    }

    /** The key's password is confirmed: the saved request opens to be signed. */
    public final void setFingerprintPassword(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        PaymentScreenView view = getView();
        if (view != null) {
            // The id comes from the password step, not from savedDocId.
            view.showAlert(DOC_TYPE, docId);
        }
    }

    /** Tells a complete BIC (digits only). */
    private static final class TextUtilsDigits {
        /**
         * Character.isDigit accepts all Unicode digits, not only ASCII 0 to 9; an empty string
         * counts as digits, but the length check in selectBic rules it out first.
         */
        static boolean isDigits(String text) {
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isDigit(text.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
    }
}
