/*
 * Drives a QR-code payment screen through activation, payment setup, signing and status polling,
 * and reports each step to a QrCodeView. A confirmed purchase is stored and triggers activation. A
 * successful activation requests payment info built from the QR id and the purchase, and the
 * parameters that come back are kept in statusParams for the later signing call. A signed document
 * in the Ready state sets documentId, shows its purchase data and starts polling its status for
 * the QR lifetime, while saveDocument sends documentId to cancelTransaction. Every subscription
 * goes to addDisposable, and every view update first checks getView for null.
 */
package app.qrpayment;

import android.content.Context;

import app.action.DocumentAction;
import app.connection.ConnectionType;
import app.document.DocModel;
import app.document.DocStatus;
import api.response.ResultMap;
import app.model4.SbpNewPurchaseModel;
import app.resource.ids.ResourceIds2;
import app.service.TransactionService;

import app.error.AppError;

import errormapping.AppErrorMapper;

import errors.SingleErrorMapper;
import errors.SingleErrorTranslator;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import logging.ErrorLogger;

import meta.MetaValue;

import mvp.BasePresenter;

import app.rx.ChartMarkerView;
import app.rx.RxUtils;
import app.rx.SingleToCompletable;

import signkey.SignKeyParam;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.util.ConstantsLookup;
import util.ErrorMessageResolver;

import io.reactivex.disposables.Disposable;

public final class QrCodePresenter extends BasePresenter<QrCodeView, TransactionService> {
    private final Context context;
    /**
     * Set only when showDocument handles a Ready document; until then saveDocument passes null to
     * cancelTransaction.
     */
    private String documentId;
    private SbpNewPurchaseModel purchaseInfo;
    private final String qrCodeId;
    /**
     * Parameters returned with an error-free payment-info response and sent with the signing
     * request; it starts as an empty map, so signing before that point sends no parameters.
     */
    private Map<String, ? extends Object> statusParams;

    /**
     * When AppErrorMapper yields null, the original throwable passes through unchanged.
     */
    private static Throwable mapErrorForPayment(Throwable error) {
        AppError appError = AppErrorMapper.INSTANCE.map(error);
        if (appError == null) {
            return error;
        }
        return appError;
    }

    private static Unit showLoadingForPayment(QrCodePresenter presenter, Disposable it) {
        QrCodeView view = (QrCodeView) presenter.getView();
        if (view != null) {
            view.showLoading(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Hides the loader first, then shows the first error text from the response, or, if there are
     * no errors, stores the returned parameters as statusParams and marks the payment ready.
     */
    private static Unit onPaymentInfoLoaded(QrCodePresenter presenter, Pair<ResultMap, ? extends Map<String, ? extends Object>> it) {
        ResultMap response = (ResultMap) it.getFirst();
        Map parameters = (Map) it.getSecond();
        QrCodeView view = (QrCodeView) presenter.getView();
        if (view != null) {
            view.showLoading(false);
        }
        // An error response leaves statusParams as it was, so a later signDocument still sends the
        // previous map, which is empty at first.
        if (!response.getErrors().isEmpty()) {
            QrCodeView view2 = (QrCodeView) presenter.getView();
            if (view2 != null) {
                view2.showInfo((String) CollectionsKt.first(response.getErrors().values()));
            }
        } else {
            presenter.statusParams = parameters;
            QrCodeView view3 = (QrCodeView) presenter.getView();
            if (view3 != null) {
                view3.showPaymentReady();
            }
        }
        return Unit.INSTANCE;
    }

    private static Unit showPaymentError(QrCodePresenter presenter, Throwable throwable) {
        QrCodeView view = (QrCodeView) presenter.getView();
        if (view != null) {
            // The payment-info chain has no doFinally, so the loader is hidden here and in
            // onPaymentInfoLoaded.
            view.showLoading(false);
        }
        QrCodeView view2 = (QrCodeView) presenter.getView();
        if (view2 != null) {
            view2.showError(ErrorMessageResolver.messageFor(throwable, ResourceIds2.paymentInfoError));
        }
        return Unit.INSTANCE;
    }

    public QrCodePresenter(TransactionService interactor, Context context, String qrCodeId) {
        super(interactor);
        this.context = context;
        this.qrCodeId = qrCodeId;
        this.statusParams = MapsKt.emptyMap();
    }

    public final void setPurchaseInfo(SbpNewPurchaseModel newPurchaseInfo) {
        // Once the interactor reports the transaction as posted, the new purchase is neither
        // stored nor activated; the error shows only if a view is attached.
        if (getInteractor().isPosted()) {
            QrCodeView view = (QrCodeView) getView();
            if (view != null) {
                view.showErrorMessage(ResourceIds2.alreadyPostedError);
                return;
            }
            return;
        }
        this.purchaseInfo = newPurchaseInfo;
        activateSbp();
    }

    /**
     * The LinkedHashMap keeps the order QR_ID, PAYMENT_PURPOSE, QR_TTL_VALUE, AMOUNT, CURRENCY;
     * with no purchase stored, the three purchase keys map to null, and the currency is always
     * RUB.
     */
    private final Map<String, String> buildPaymentParams() {
        LinkedHashMap result = new LinkedHashMap();
        result.put("QR_ID", this.qrCodeId);
        SbpNewPurchaseModel sbpNewPurchaseModel = this.purchaseInfo;
        String str = null;
        result.put("PAYMENT_PURPOSE", sbpNewPurchaseModel != null ? sbpNewPurchaseModel.getPaymentPurpose() : null);
        SbpNewPurchaseModel sbpNewPurchaseModel2 = this.purchaseInfo;
        result.put("QR_TTL_VALUE", sbpNewPurchaseModel2 != null ? sbpNewPurchaseModel2.getQrTtlValue() : null);
        SbpNewPurchaseModel sbpNewPurchaseModel3 = this.purchaseInfo;
        if (sbpNewPurchaseModel3 != null) {
            str = sbpNewPurchaseModel3.getAmount();
        }
        result.put("AMOUNT", str);
        result.put("CURRENCY", "RUB");
        return result;
    }

    private final void requestPaymentInfo() {
        // Errors are mapped inside the scheduler wrapper, and doOnSubscribe shows the loader as
        // soon as the request is subscribed.
        Single<Pair<ResultMap, Map<String, Object>>> loading = RxUtils.applySchedulers(SingleErrorMapper.mapErrors(getInteractor().runTransaction(buildPaymentParams(), true), error -> mapErrorForPayment(error))).doOnSubscribe(subscription -> showLoadingForPayment(this, subscription));
        Disposable disposable = loading.subscribe(pair -> onPaymentInfoLoaded(this, pair), throwable -> showPaymentError(this, throwable));
        addDisposable(disposable);
    }

    /**
     * A missing AMOUNT, PAYMENT_PURPOSE or QR_TTL_VALUE entry is shown as an empty string, but
     * polling reads QR_TTL_VALUE again on its own.
     */
    private final void showDocument(DocModel doc) {
        this.documentId = doc.getId();
        QrCodeView view = (QrCodeView) getView();
        if (view != null) {
            String str = (String) doc.getContent().get("AMOUNT");
            if (str == null) {
                str = "";
            }
            String str2 = (String) doc.getContent().get("PAYMENT_PURPOSE");
            if (str2 == null) {
                str2 = "";
            }
            String str3 = (String) doc.getContent().get("QR_TTL_VALUE");
            if (str3 == null) {
                str3 = "";
            }
            view.showPurchaseInfo(new SbpNewPurchaseModel(str, str2, str3));
        }
        String id = doc.getId();
        String str4 = (String) doc.getContent().get("QR_TTL_VALUE");
        // A null lifetime becomes 0 minutes. A value that is present must parse as an integer:
        // "15" polls for fifteen minutes, while "" or "15m" makes parseInt throw
        // NumberFormatException.
        scheduleStatusPolling(id, str4 != null ? Integer.parseInt(str4) : 0);
    }

    private static Throwable mapErrorForSave(Throwable error) {
        AppError appError = AppErrorMapper.INSTANCE.map(error);
        if (appError == null) {
            return error;
        }
        return appError;
    }

    private static void showSavedMessage(QrCodePresenter presenter) {
        QrCodeView view = (QrCodeView) presenter.getView();
        if (view != null) {
            String string = presenter.context.getString(ResourceIds2.defaultStatusMessage);
            view.showMessage(string);
        }
    }

    private static Unit showSaveError(QrCodePresenter presenter, Throwable throwable) {
        QrCodeView view = (QrCodeView) presenter.getView();
        if (view != null) {
            String string = presenter.context.getString(ResourceIds2.saveErrorMessage);
            view.showMessage(string);
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the document's status description to ConstantsLookup.orDefault, with the default
     * status text as the alternative.
     */
    private final String buildDocumentMessage(DocModel doc) {
        String message = doc.getStatusDesc();
        String string = this.context.getString(ResourceIds2.defaultStatusMessage);
        return ConstantsLookup.orDefault(message, string);
    }

    public final void saveDocument() {
        // The cancel result is reduced to completion only: success shows the default status
        // message, and any mapped error shows the save error message.
        io.reactivex.Completable convert = SingleToCompletable.convert(SingleErrorTranslator.mapErrors(getInteractor().cancelTransaction(this.documentId), error -> mapErrorForSave(error)));
        Disposable it = convert.subscribe(
                () -> showSavedMessage(this),
                throwable -> showSaveError(this, throwable)
        );
        addDisposable(it);
    }

    /**
     * A TOKEN connection never qualifies; any other key qualifies only if the interactor holds a
     * key with this id.
     */
    private final boolean canUseKey(SignKeyParam signKeyParam) {
        return signKeyParam.getConnectionType() != ConnectionType.TOKEN && getInteractor().hasKey(signKeyParam.getId());
    }

    private final void activateSbp() {
        // Activation runs under the fixed name sbp_qr_code_activation with the SIGN action.
        Single<Boolean> call = RxUtils.applySchedulers(getInteractor().activate("sbp_qr_code_activation", DocumentAction.SIGN));
        Disposable disposable = call.subscribe(result -> onActivationResult(this, result), throwable -> showActivationError(this, throwable));
        addDisposable(disposable);
    }

    /**
     * The Boolean result is not inspected, so any emitted value, true or false, goes on to
     * requestPaymentInfo.
     */
    private static Unit onActivationResult(QrCodePresenter presenter, Boolean it) {
        presenter.requestPaymentInfo();
        return Unit.INSTANCE;
    }

    private static Unit showActivationError(QrCodePresenter presenter, Throwable throwable) {
        QrCodeView view = (QrCodeView) presenter.getView();
        if (view != null) {
            view.showError(ErrorMessageResolver.messageFor(throwable, ResourceIds2.activationError));
        }
        return Unit.INSTANCE;
    }

    /**
     * Called from attachView, so the status map is loaded again each time a view attaches.
     */
    private final void loadStatusMap() {
        Single<Map<String, MetaValue>> call = RxUtils.applySchedulers(getInteractor().getStatusMap("sbp_qr_code_activation"));
        Disposable disposable = call.subscribe(map -> showStatusParams(this, map), throwable -> ignoreStatusError(this, throwable));
        addDisposable(disposable);
    }

    private static Unit showStatusParams(QrCodePresenter presenter, Map<String, MetaValue> it) {
        if (it != null) {
            QrCodeView view = (QrCodeView) presenter.getView();
            if (view != null) {
                view.showStatusParams(it);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * A failed status-map load is swallowed, and the view simply gets no status parameters.
     */
    private static Unit ignoreStatusError(QrCodePresenter presenter, Throwable throwable) {
        return Unit.INSTANCE;
    }

    // Stops once the QR code lifetime, given in minutes, has passed.
    private final void scheduleStatusPolling(String id, int ttlMinutes) {
        // Each pass requests the status, delays its emission by two seconds and then resubscribes,
        // so requests repeat about every two seconds plus request time. The timed take completes
        // the stream after ttlMinutes, and that completion triggers showTimeoutMessage.
        Observable<DocModel> waitFlow = getInteractor().transactionStatus(id, "sbp_qr_code_activation").delay(2L, TimeUnit.SECONDS).repeat().toObservable().take(ttlMinutes, TimeUnit.MINUTES);
        Observable<DocModel> take = ChartMarkerView.wrap(waitFlow);
        // An error ends polling with the status error message.
        Disposable disposable = take.subscribe(doc -> handleDocumentStatus(this, doc), throwable -> showStatusError(this, throwable), () -> showTimeoutMessage(this));
        addDisposable(disposable);
    }

    private static Unit handleDocumentStatus(QrCodePresenter presenter, DocModel doc) {
        ErrorLogger.log$default(presenter, "проверка статуса", null, 2, null);
        DocStatus status = doc.getStatus();
        // Only Pending and PaymentKind produce a message; any other polled status is passed over
        // silently, and polling goes on.
        if (Objects.equals(status, DocStatus.Pending.INSTANCE)) {
            QrCodeView view = (QrCodeView) presenter.getView();
            if (view != null) {
                String string = presenter.context.getString(ResourceIds2.pendingStatusMessage);
                view.showMessage(string);
            }
        } else if (Objects.equals(status, DocStatus.PaymentKind.INSTANCE)) {
            QrCodeView view2 = (QrCodeView) presenter.getView();
            if (view2 != null) {
                view2.showMessage(presenter.buildDocumentMessage(doc));
            }
        }
        return Unit.INSTANCE;
    }

    private static Unit showStatusError(QrCodePresenter presenter, Throwable throwable) {
        QrCodeView view = (QrCodeView) presenter.getView();
        if (view != null) {
            String string = presenter.context.getString(ResourceIds2.statusErrorMessage);
            view.showMessage(string);
        }
        return Unit.INSTANCE;
    }

    private static void showTimeoutMessage(QrCodePresenter presenter) {
        QrCodeView view = (QrCodeView) presenter.getView();
        if (view != null) {
            String string = presenter.context.getString(ResourceIds2.defaultStatusMessage);
            view.showMessage(string);
        }
    }

    public void attachView(QrCodeView view) {
        super.attachView(view);
        loadStatusMap();
    }

    /**
     * PaymentKind shows the document's message as info, Ready opens the document and starts
     * polling, and any other status shows its localized description through the statusFormat
     * resource.
     */
    public final void showDocumentState(DocModel doc) {
        DocStatus status = doc.getStatus();
        if (Objects.equals(status, DocStatus.PaymentKind.INSTANCE)) {
            QrCodeView view = (QrCodeView) getView();
            if (view != null) {
                view.showInfo(buildDocumentMessage(doc));
            }
        } else if (Objects.equals(status, DocStatus.Ready.INSTANCE)) {
            showDocument(doc);
        } else {
            QrCodeView view2 = (QrCodeView) getView();
            if (view2 != null) {
                String string = this.context.getString(ResourceIds2.statusFormat, doc.getStatus().getDescription(this.context));
                view2.showInfo(string);
            }
        }
    }

    public final void signDocument(SignKeyParam signKeyParam) {
        // Sends statusParams with the key id, validity, signature, nonce and connection-type
        // value; doOnSubscribe shows the loader and doFinally hides it on success, error or
        // disposal.
        Single<DocModel> it = SingleErrorMapper.mapErrors(RxUtils.applySchedulers(getInteractor().postTransaction("sbp_qr_code_activation", this.statusParams, signKeyParam.getId(), signKeyParam.getValidUntil(), signKeyParam.getSignature(), signKeyParam.getNonce(), signKeyParam.getConnectionType().getValue())), error -> mapErrorForSign(error)).doOnSubscribe(subscription -> showLoadingForSign(this, subscription)).doFinally(() -> hideLoadingForSign(this));
        Disposable it2 = it.subscribe(doc -> signResult(this, signKeyParam, doc), throwable -> signError(this, throwable));
        addDisposable(it2);
    }

    private static Throwable mapErrorForSign(Throwable error) {
        AppError appError = AppErrorMapper.INSTANCE.map(error);
        if (appError == null) {
            return error;
        }
        return appError;
    }

    private static Unit showLoadingForSign(QrCodePresenter presenter, Disposable it) {
        QrCodeView view = (QrCodeView) presenter.getView();
        if (view != null) {
            view.showLoading(true);
        }
        return Unit.INSTANCE;
    }

    private static void hideLoadingForSign(QrCodePresenter presenter) {
        QrCodeView view = (QrCodeView) presenter.getView();
        if (view != null) {
            view.showLoading(false);
        }
    }

    /**
     * A key that canUseKey accepts hands the document to the view's onDocumentSigned; for any
     * other key, including every TOKEN key, the document state is shown directly.
     */
    private static Unit signResult(QrCodePresenter presenter, SignKeyParam signKeyParam, DocModel it) {
        if (presenter.canUseKey(signKeyParam)) {
            QrCodeView view = (QrCodeView) presenter.getView();
            if (view != null) {
                view.onDocumentSigned(signKeyParam, it);
            }
        } else {
            presenter.showDocumentState(it);
        }
        return Unit.INSTANCE;
    }

    private static Unit signError(QrCodePresenter presenter, Throwable throwable) {
        QrCodeView view = (QrCodeView) presenter.getView();
        if (view != null) {
            view.showError(ErrorMessageResolver.messageFor(throwable, ResourceIds2.signingError));
        }
        return Unit.INSTANCE;
    }

    // The names SbpNewPurchaseActivity calls.

    /** The purchase entered in the form: activates the QR code for it (setPurchaseInfo). */
    public final void onPurchaseConfirmed(SbpNewPurchaseModel purchase) {
        setPurchaseInfo(purchase);
    }

    /** The key chosen to sign the activation (signDocument). */
    public final void onSignKeySelected(SignKeyParam signKeyParam) {
        signDocument(signKeyParam);
    }

    /** The signed document, once its fingerprint password screen returns (showDocumentState). */
    public final void signDocument(DocModel doc) {
        showDocumentState(doc);
    }

    /** Leaving the purchase: closes the payment link (saveDocument) and then the screen. */
    public final void onClose() {
        saveDocument();
    }
}
