package presentation.document;

import android.content.Context;

import app.action.DocumentAction;
import app.connection.ConnectionType;
import app.document.DocModel;
import app.document.DocStatus;
import app.merchant.Merchant;
import app.profile.SignKeyType;
import app.rxschedulers.RxUtils;
import app.service.SubscriptionRepository;

import com.melrinia.mobile.R;

import converter.SbpQrCodeMapper;

import dates.DatePeriod;

import format.DateFormatter;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import mapper.ThesaurusSbpQrCodeItemMapper;

import mvp.BasePresenter;

import okhttp3.ResponseBody;

import payments.channel.PaymentChannel;

import qrcodeitems.QrCodeItem;
import qrcodetype.QrCodeFilterType;

import resources.ResourceIds;

import sbp.qr.filter.SbpQrCodeFilter;
import sbp.qr.model.SbpQrCodeItemModel;

import signkey.SignKeyParam;

import ui.selectaccount.SelectAccountItem;

import util.ErrorMessage;

/**
 * The SBP QR codes of one merchant (velleren.VelleRenFragment) over SbpQrCodeService: the list of the
 * merchant's QR codes (of the chosen kind, registered in the chosen period, matching the search
 * text), the create button when the client may register QR codes, and each row's actions as
 * PaymentsAdapter.setListener hands them on: get a payment by the QR code (a new purchase), change its
 * account (pick an account, then a signing key; the change is signed as an sbp_qr_code_change_account
 * document), send it by e-mail, download its PDF and open it, delete it (after a confirmation). A tap
 * on a row opens the QR code. Texts go to the view as toasts: the view's showMessage(String) is the
 * e-mail dialog of a QR code.
 */
public final class SbpQrCodesPresenter extends BasePresenter<DocumentView, SubscriptionRepository> {
    private static final String DOC_TYPE_REGISTRATION = "sbp_qr_code_reg";
    private static final String DOC_TYPE_CHANGE_ACCOUNT = "sbp_qr_code_change_account";

    private final Merchant merchant;
    private final Context context;
    private QrCodeFilterType category = SbpQrCodeFilter.Companion.getDefault().getCategory();
    private DatePeriod dates = new DatePeriod(null, null);
    private String query = "";
    /** The QR code whose account is being changed, and the account chosen for it. */
    private SbpQrCodeItemModel changedQrCode;
    private SelectAccountItem chosenAccount;
    private Disposable loading;

    public SbpQrCodesPresenter(SubscriptionRepository interactor, Merchant merchant, Context context) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        Intrinsics.checkNotNullParameter(context, "context");
        this.merchant = merchant;
        this.context = context;
    }

    /** Sets up the filter panel, shows the create button when allowed and loads the list. */
    @Override
    public void bindView(DocumentView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.bindView(view);
        view.showItem(new SbpQrCodeFilter(this.category, null));
        addDisposable(RxUtils.applySchedulers(getInteractor().updateState(DOC_TYPE_REGISTRATION, DocumentAction.SAVE))
                .subscribe(allowed -> {
                    DocumentView attached = getView();
                    if (attached != null) {
                        attached.setLoading(allowed);
                    }
                }, error -> {
                    DocumentView attached = getView();
                    if (attached != null) {
                        attached.setLoading(false);
                    }
                }));
        reloadQrCodes();
    }

    /** The fragment's view is gone (its onDestroyView calls this): drops the view and the work in flight. */
    public final void onResume() {
        detachView();
    }

    /**
     * Loads the merchant's QR codes of the chosen kind (the list request's statement), keeps those
     * registered in the chosen period and matching the search text, and shows them (or the empty
     * placeholder). Rows offer changing the account, activation and deletion when the client may
     * change QR codes' accounts.
     */
    public final void reloadQrCodes() {
        if (this.loading != null) {
            this.loading.dispose();
        }
        Single<List<Map<String, String>>> records = getInteractor().listRecords(new SbpQrCodeFilter(this.category, statement()));
        Single<Boolean> permitted = getInteractor().updateState(DOC_TYPE_CHANGE_ACCOUNT, DocumentAction.SAVE).onErrorReturnItem(false);
        Single<List<SbpQrCodeItemModel>> items = Single.zip(records, permitted, (list, canChange) -> {
            ThesaurusSbpQrCodeItemMapper mapper = new ThesaurusSbpQrCodeItemMapper(canChange);
            List<SbpQrCodeItemModel> shown = new ArrayList<>();
            for (Map<String, String> record : list) {
                SbpQrCodeItemModel item = mapper.map(record);
                if (inPeriod(item) && matches(item)) {
                    shown.add(item);
                }
            }
            return shown;
        });
        this.loading = RxUtils.applySchedulers(items)
                .doOnSubscribe(d -> progress(true))
                .doFinally(() -> progress(false))
                .subscribe(list -> {
                    DocumentView view = getView();
                    if (view != null) {
                        view.setVisible(list.isEmpty());
                        view.showAttachments(list);
                    }
                }, error -> {
                    DocumentView view = getView();
                    if (view != null) {
                        view.showToast(ErrorMessage.create(error, R.string.qr_load_error).getMessage(this.context));
                    }
                });
        addDisposable(this.loading);
    }

    /** The list request's statement: this merchant's QR codes, of one kind unless all are asked for. */
    private String statement() {
        String statement = "[merchant_id]=='" + quote(this.merchant.getId()) + "'";
        SignKeyType type = typeOf(this.category);
        return type == null ? statement : statement + " && [qr_type]=='" + type.getValue() + "'";
    }

    private static SignKeyType typeOf(QrCodeFilterType category) {
        switch (category) {
            case CONSTANT:
                return SignKeyType.CONSTANT;
            case DISPOSABLE:
                return SignKeyType.DISPOSABLE;
            case CHANGEABLE:
                return SignKeyType.CHANGEABLE;
            default:
                return null;
        }
    }

    private static String quote(String value) {
        return value == null ? "" : value.replace("'", "''");
    }

    private boolean inPeriod(SbpQrCodeItemModel item) {
        if (this.dates.getStart() == null && this.dates.getEnd() == null) {
            return true;
        }
        Date registered = DateFormatter.parse$default(DateFormatter.INSTANCE, item.getDateReg(), null, 2, null);
        if (registered == null) {
            return false;
        }
        return (this.dates.getStart() == null || !registered.before(this.dates.getStart()))
                && (this.dates.getEnd() == null || !registered.after(this.dates.getEnd()));
    }

    private boolean matches(SbpQrCodeItemModel item) {
        String text = this.query.trim().toLowerCase(Locale.ROOT);
        if (text.length() == 0) {
            return true;
        }
        for (String value : new String[] {item.getQrId(), item.getPaymentPurpose(), item.getDescription(), item.getAmount(), item.getAccount()}) {
            if (value != null && value.toLowerCase(Locale.ROOT).contains(text)) {
                return true;
            }
        }
        return false;
    }

    private void progress(boolean show) {
        DocumentView view = getView();
        if (view != null) {
            view.setProgressVisible(show);
        }
    }

    public final void onCategoryChanged(QrCodeFilterType category) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        reloadQrCodes();
    }

    public final void onDatesChanged(DatePeriod dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        this.dates = dates;
        reloadQrCodes();
    }

    public final void onQueryChanged(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
        reloadQrCodes();
    }

    /** The create button: the QR code registration wizard for this merchant. */
    public final void onCreateQrCodeClick() {
        DocumentView view = getView();
        if (view != null) {
            view.showDetails(this.merchant);
        }
    }

    /** A tap on a row: the QR code's own screen. */
    public final void onSbpQrCodeClick(SbpQrCodeItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        DocumentView view = getView();
        if (view != null) {
            view.showDialog(item.getDocId(), PaymentChannel.QR);
        }
    }

    /** The row's send-by-e-mail button (PaymentsAdapter.setListener): the e-mail dialog for the QR code. */
    public final void onShareClick(SbpQrCodeItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        DocumentView view = getView();
        if (view != null) {
            view.showMessage(item.getQrId());
        }
    }

    /** The row's get-payment button (PaymentsAdapter.setListener): a new purchase by the QR code. */
    public final void onCopyClick(SbpQrCodeItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        DocumentView view = getView();
        if (view != null) {
            view.showTitle(item.getQrId());
        }
    }

    /** The row's delete button: asks for a confirmation first (deleteQrCode follows it). */
    public final void onDeleteClick(SbpQrCodeItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        DocumentView view = getView();
        if (view != null) {
            view.showFilter(item);
        }
    }

    /** Deletes the QR code's record and reloads the list. */
    public final void deleteQrCode(SbpQrCodeItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        addDisposable(RxUtils.applySchedulers(getInteractor().removeSubscription(item.getQrId()))
                .doOnSubscribe(d -> progress(true))
                .doFinally(() -> progress(false))
                .subscribe(() -> {
                    DocumentView view = getView();
                    if (view != null) {
                        view.showMessageRes(ResourceIds.qr_code_deleted);
                    }
                    reloadQrCodes();
                }, error -> {
                    DocumentView view = getView();
                    if (view != null) {
                        view.showToast(ErrorMessage.create(error, ResourceIds.error_delete_qr_code).getMessage(this.context));
                    }
                }));
    }

    /**
     * The row's download button: the QR code's PDF is fetched, saved (once storage may be written)
     * and opened.
     */
    public final void onDownloadClick(SbpQrCodeItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        DocumentView view = getView();
        if (view == null) {
            return;
        }
        addDisposable(view.requestStoragePermission()
                .firstOrError()
                .flatMap(granted -> granted
                        ? RxUtils.applySchedulers(getInteractor().fetchHeaders(item.getQrId(), item.getMerchantName(), item.getAmount()))
                        : Single.<Pair<String, ResponseBody>>error(new SecurityException("storage permission denied")))
                .doOnSubscribe(d -> progress(true))
                .doFinally(() -> progress(false))
                .subscribe(file -> {
                    DocumentView attached = getView();
                    if (attached != null) {
                        String name = file.getFirst() != null && file.getFirst().length() != 0 ? file.getFirst()
                                : this.context.getString(R.string.qr_codes_file_name, item.getQrId());
                        try (InputStream stream = file.getSecond().byteStream()) {
                            attached.openUri(attached.saveStream(stream, name));
                        }
                    }
                }, error -> {
                    DocumentView attached = getView();
                    if (attached != null) {
                        attached.showToast(ErrorMessage.create(error, R.string.qr_load_error).getMessage(this.context));
                    }
                }));
    }

    /** The row's change-account button: the QR code waits for an account (the account selection). */
    public final void onSignClick(SbpQrCodeItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.changedQrCode = item;
        this.chosenAccount = null;
        DocumentView view = getView();
        if (view != null) {
            view.showEmpty();
        }
    }

    /** The account chosen for the QR code: now a signing key (sign key selection). */
    public final void onAccountSelected(SelectAccountItem account) {
        Intrinsics.checkNotNullParameter(account, "account");
        if (this.changedQrCode == null) {
            return;
        }
        this.chosenAccount = account;
        DocumentView view = getView();
        if (view != null) {
            view.hideProgress();
        }
    }

    /**
     * Signs the change of the QR code's account with the chosen key. A key kept on the device (not a
     * token) whose fingerprint password is saved goes through the fingerprint screen first
     * (showPair); the result is shown by showQrError.
     */
    public final void changeAccount(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        SbpQrCodeItemModel item = this.changedQrCode;
        SelectAccountItem account = this.chosenAccount;
        if (item == null || account == null) {
            return;
        }
        Map<String, String> content = new LinkedHashMap<>();
        content.put("ACCOUNT", account.getAccountNumber());
        content.put("BIC", account.getBic());
        content.put("QR_ID", item.getQrId());
        Single<DocModel> signed = getInteractor().createSubscription(DOC_TYPE_CHANGE_ACCOUNT, content, signKeyParam.getId(),
                signKeyParam.getCertificate(), signKeyParam.getSignature(), signKeyParam.getPin(),
                signKeyParam.getConnectionType().getValue());
        addDisposable(RxUtils.applySchedulers(signed.map(SbpQrCodeMapper.INSTANCE::map))
                .doOnSubscribe(d -> progress(true))
                .doFinally(() -> progress(false))
                .subscribe(qrCode -> {
                    this.changedQrCode = null;
                    this.chosenAccount = null;
                    DocumentView view = getView();
                    if (signKeyParam.getConnectionType() != ConnectionType.TOKEN && getInteractor().isEnabled(signKeyParam.getId())) {
                        if (view != null) {
                            view.showPair(signKeyParam, qrCode);
                        }
                    } else {
                        showQrError(qrCode);
                    }
                }, error -> {
                    DocumentView view = getView();
                    if (view != null) {
                        view.showToast(ErrorMessage.create(error, ResourceIds.error_sign_qr_code).getMessage(this.context));
                    }
                }));
    }

    /**
     * The outcome of a signed account change by its status: a payment-kind answer shows the
     * server's text, a QR-kind one that the account was changed (and the list reloads), any other the
     * status's description.
     */
    public final void showQrError(QrCodeItem qrCode) {
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        DocumentView view = getView();
        if (view == null) {
            return;
        }
        int code = qrCode.getCode();
        if (code == DocStatus.PaymentKind.INSTANCE.getCode()) {
            String text = qrCode.getText();
            view.showToast(text.length() == 0 ? this.context.getString(ResourceIds.qr_code_status_error) : text);
        } else if (code == DocStatus.QrKind.INSTANCE.getCode()) {
            view.showMessageRes(ResourceIds.qr_code_status_changed);
            reloadQrCodes();
        } else {
            view.showToast(this.context.getString(ResourceIds.qr_code_status_error,
                    DocStatus.Companion.fromCode$default(DocStatus.Companion, code, null, null, null, null, null, null, 126, null)
                            .describe(this.context)));
        }
    }
}
