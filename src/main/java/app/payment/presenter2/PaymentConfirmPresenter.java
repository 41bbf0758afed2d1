/*
 * Runs a refund confirmation screen over a shared PaymentDocument that its methods fill and read.
 * attachView binds the view, clears the sending state and starts loadInitialData, which fetches
 * the referenced operation and the refund limit in parallel. It then either shows an alert that
 * ends the flow or copies the operation into the document. A confirmation code is requested only
 * when the view reports resend as available; a good answer stores the returned fields, turns the
 * sending state on and starts the countdown that startTimer follows. View calls inside callbacks
 * first check getView for null.
 */
package app.payment.presenter2;

import android.content.Context;

import app.error.AppError;

import app.errors.translate.ErrorTranslator;

import logging.ErrorLogger;

import app.model4.OperationModel;

import app.model4.SbpRefundMaxAmount;

import mvp.BasePresenter;

import app.resource.ids.ResourceIds2;

import app.rx.FlowConverters;

import app.rx.RxUtils;

import app.rx.errors.ErrorTransformer;

import app.service.DirectoryService;

import app.util.ConstantsLookup;

import app.util.ErrorMessageMapper;

import java.math.BigDecimal;

import kotlin.Pair;

import kotlin.TuplesKt;

import kotlin.Unit;

import kotlin.text.StringsKt;

import payment.document2.PaymentDocument;

import io.reactivex.Observable;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;
import kotlin.comparisons.ComparisonsKt;

/**
 * Presenter over a PaymentConfirmView whose requests all go through getInteractor, typed as
 * DirectoryService.
 */
public final class PaymentConfirmPresenter extends BasePresenter<PaymentConfirmView, DirectoryService> {
    /**
     * Document the presenter writes into: refund fields after loading and code fields after the
     * code request; setSendingState also receives it.
     */
    private final PaymentDocument model;
    /**
     * Used only to read the label strings in build.
     */
    private final Context context;

    public PaymentConfirmPresenter(DirectoryService service, PaymentDocument paymentDocument, Context context) {
        super(service);
        this.model = paymentDocument;
        this.context = context;
    }

    /**
     * Requests the confirmation code through listDirectories. A throwable that ErrorTranslator
     * turns into an AppError is replaced by it. Progress shows on subscribe and hides in
     * doFinally, which runs after success, error or disposal alike.
     */
    private void subscribeToRequestCode() {
        Disposable disposable = RxUtils.wrap(ErrorTransformer.transform(getInteractor()
                .listDirectories(), throwable -> {
            AppError it = ErrorTranslator.INSTANCE.translate(throwable);
            return it != null ? (Throwable) it : throwable;
        }))
                .doOnSubscribe(subscription -> {
                    PaymentConfirmView confirmView = getView();
                    if (confirmView != null) confirmView.showProgress(true);
                }).doFinally(() -> {
                    PaymentConfirmView confirmView = getView();
                    if (confirmView != null) confirmView.showProgress(false);
                })
                .subscribe(
                        response -> {
                            // Success needs both the flag and non-null data. Null strings are
                            // stored as "".
                            if (response.isSuccess() && response.getData() != null) {
                                PaymentConfirmView confirmView = getView();
                                // The sending state is switched on before the code fields are
                                // written and before startTimer subscribes to the countdown.
                                if (confirmView != null) confirmView.setSendingState(model, true);
                                model.getSbpOperTime().setText(response.getData().getOperTime() != null ? response.getData().getOperTime() : "");
                                model.getSbpCorrPam().setText(response.getData().getSbpCorrPam() != null ? response.getData().getSbpCorrPam() : "");
                                model.getOperControlValue().setText(response.getData().getOperControlValue() != null ? response.getData().getOperControlValue() : "");
                                model.getSbpOperId().setText(response.getData().getSbpOperId() != null ? response.getData().getSbpOperId() : "");
                                startTimer();
                            } else {
                                // A server-supplied message is shown as is; the generic
                                // code_request_error resource appears only when there is none.
                                String errorMessage = response.getErrorMessage();
                                if (errorMessage != null) {
                                    PaymentConfirmView view = getView();
                                    if (view != null) view.showMessage(errorMessage);
                                } else {
                                    PaymentConfirmView view = getView();
                                    if (view != null) view.showErrorRes(ResourceIds2.code_request_error);
                                }
                            }
                        },
                        throwable -> {
                            PaymentConfirmView view = getView();
                            // Failures from the stream are turned into text by ErrorMessageMapper,
                            // given code_request_error.
                            if (view != null) view.showError(ErrorMessageMapper.toMessage(throwable, ResourceIds2.code_request_error));
                        }
                );
        addDisposable(disposable);
    }

    /**
     * Joins three labels and three values with single spaces, each label followed by its value.
     * With values D, 150.00 and 100.00 it returns "<date label> D <amount label> 150.00 <sum
     * label> 100.00". fillPaymentFields passes the operation date, the operation amount and the
     * cash sum, in that order.
     */
    private String build(String refOperDate, String bankBic, String merchantKpp) {
        return context.getString(ResourceIds2.refund_details_date)
                + " " + refOperDate
                + " " + context.getString(ResourceIds2.refund_details_amount)
                + " " + bankBic
                + " " + context.getString(ResourceIds2.refund_details_sum)
                + " " + merchantKpp;
    }

    /**
     * Builds two requests, zips them, then either stops the flow or fills the form; nothing
     * reaches the view until both have finished.
     */
    private void loadInitialData() {
        // A doc kind whose display text is exactly "sbp_b2c_transaction" loads the operation by
        // refOperUid alone. Any other kind searches by account, uid and the normalized operation
        // date.
        Single<OperationModel> s1 = "sbp_b2c_transaction".equals(model.getDocKind().getDisplayText()) ?
                getInteractor().loadDirectory(model.getRefOperUid().getDisplayText()) :
                getInteractor().searchDirectory(
                        model.getRefOperAccount().getDisplayText(),
                        model.getRefOperUid().getDisplayText(),
                        ConstantsLookup.normalize(model.getRefOperDate().getDisplayText(), null, 1, null));
        // Falls back to the largest int when the limit cannot be loaded
        Single<BigDecimal> s2 = getInteractor()
                .findDirectory(model.getSbpRefId().getDisplayText())
                .map(SbpRefundMaxAmount::getMaxAmount)
                .onErrorReturn(throwable -> new BigDecimal(Integer.MAX_VALUE));
        // Each source subscribes on the io scheduler, so both run at once. zip emits one pair once
        // both succeed, and because s2 swallows its own errors, only a failure of s1 can fail the
        // pair.
        Single<Pair<OperationModel, BigDecimal>> combined = Single.zip(
                s1.subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                s2.subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                (t, u) -> TuplesKt.to(t, u));
        Disposable disposable = RxUtils.wrap(ErrorTransformer.transform(combined, it -> {
            AppError appError = ErrorTranslator.INSTANCE.translate(it);
            return appError != null ? (Throwable) appError : it;
        }))
                .subscribe(
                        pair -> {
                            OperationModel refModel = pair.component1();
                            BigDecimal amount = pair.component2();
                            // A limit of zero or less shows refund_not_available and returns
                            // without filling anything; closing the alert calls finishPayment. The
                            // fallback limit of 2147483647 always passes this check.
                            if (amount.compareTo(BigDecimal.ZERO) <= 0) {
                                PaymentConfirmView view = getView();
                                if (view != null) {
                                    view.showAlert(ResourceIds2.refund_not_available, () -> {
                                        PaymentConfirmView view1 = getView();
                                        if (view1 != null) view1.finishPayment();
                                        return Unit.INSTANCE;
                                    });
                                }
                                return;
                            }
                            // The document is filled even when no view is attached; only
                            // showPaymentInfo depends on one.
                            fillPaymentFields(refModel, amount);
                            PaymentConfirmView view = getView();
                            if (view != null) view.showPaymentInfo(refModel);
                        },
                        throwable -> {
                            PaymentConfirmView view = getView();
                            if (view != null) {
                                String errorMsg = ErrorMessageMapper.toMessage(throwable, ResourceIds2.operation_load_error);
                                view.showError(errorMsg);
                            }
                        }
                );
        addDisposable(disposable);
    }

    /**
     * Copies the loaded operation's strings into the document, writing "" for each null. It then
     * caps the refund amount at the limit and builds the key details line.
     */
    private void fillPaymentFields(OperationModel refModel, BigDecimal amount) {
        model.getCashSum().setText(refModel.getCashSum() != null ? refModel.getCashSum() : "");
        model.getSbpPayerNumber().setText(refModel.getSbpPayerNumber() != null ? refModel.getSbpPayerNumber() : "");
        model.getPayerBankSbpNameRu().setText(refModel.getPayerBankSbpNameRu() != null ? refModel.getPayerBankSbpNameRu() : "");
        model.getOperationAmount().setText(refModel.getOperationAmount() != null ? refModel.getOperationAmount() : "");
        // Blank or unparsable entered text counts as zero, as does a missing or unparsable
        // operation amount below.
        BigDecimal enteredAmount = StringsKt.toBigDecimalOrNull(model.getAmountField().getDisplayText());
        if (enteredAmount == null) enteredAmount = BigDecimal.ZERO;
        BigDecimal operationAmount = refModel.getOperationAmount() != null ? StringsKt.toBigDecimalOrNull(refModel.getOperationAmount()) : null;
        if (operationAmount == null) operationAmount = BigDecimal.ZERO;

        // A positive entry wins, capped at the limit; otherwise a positive operation amount is
        // used, capped; otherwise "0". Entry 500 with limit 300 gives "300"; entry 0 with
        // operation amount 1200 and limit 2147483647 gives "1200".
        model.getAmountField().setText(
                enteredAmount.compareTo(BigDecimal.ZERO) > 0
                        ? ((ComparisonsKt.minOf(enteredAmount, amount)).toString())
                        : operationAmount.compareTo(BigDecimal.ZERO) > 0
                          ? ((ComparisonsKt.minOf(operationAmount, amount)).toString())
                          : (BigDecimal.ZERO.toString()));
        model.getSbpCorrType().setText(refModel.getSbpCorrType() != null ? refModel.getSbpCorrType() : "");
        model.getSbpCorrId().setText(refModel.getSbpCorrId() != null ? refModel.getSbpCorrId() : "");
        model.getMerchantId().setText(refModel.getMerchantId() != null ? refModel.getMerchantId() : "");
        // The payer number fills the recipient number only when that field is blank, so a value
        // already present is kept.
        if (StringsKt.isBlank(model.getRcptSbpNumber().getDisplayText()))
            model.getRcptSbpNumber().setText(refModel.getSbpPayerNumber() != null ? refModel.getSbpPayerNumber() : "");
        // Drops the leading "00" of the "007" prefix
        if (StringsKt.startsWith(model.getRcptSbpNumber().getDisplayText(), "007", false))
            model.getRcptSbpNumber().setText(model.getRcptSbpNumber().getDisplayText().substring(2));
        model.getKeyDetails().setText(build(
                refModel.getOperationDate(),
                refModel.getOperationAmount() != null ? refModel.getOperationAmount() : "",
                refModel.getCashSum() != null ? refModel.getCashSum() : ""
        ));
    }

    /**
     * Follows the view's countdown subject through FlowConverters.toStateFlow. A positive second
     * count keeps the sending state on and shows the count; zero or less turns sending off. With
     * no view, no subject or no converted stream, nothing is subscribed.
     */
    private void startTimer() {
        PaymentConfirmView timerView = getView();
        io.reactivex.subjects.BehaviorSubject<Integer> timerSeconds;
        Observable<Integer> secondsStream;
        Disposable disposable;
        if (timerView != null && (timerSeconds = timerView.getTimerSeconds()) != null
                && (secondsStream = FlowConverters.toStateFlow(timerSeconds)) != null) {
            disposable = secondsStream.subscribe(seconds -> {
                if (seconds <= 0) {
                    PaymentConfirmView view = getView();
                    if (view != null) view.setSendingState(model, false);
                } else {
                    PaymentConfirmView view1 = getView();
                    if (view1 != null) view1.setSendingState(model, true);
                    PaymentConfirmView view2 = getView();
                    if (view2 != null) view2.showTimer(seconds);
                }
            }, throwable -> {
                // Timer errors are only logged, so the sending state stays as the last tick left
                // it.
                ErrorLogger.log(this, "Ошибка во время работы таймера на подпись документа", null, 2, null);
            });
        } else {
            disposable = null;
        }
        if (disposable != null) addDisposable(disposable);
    }

    /**
     * Each attach resets the sending state on the passed view and starts a fresh load, so
     * reattaching reloads both the operation and the limit.
     */
    public void attachView(PaymentConfirmView view) {
        super.bindView(view);
        // The form opens for editing: Next and Cancel; Save and Change once the bank checked it.
        view.setSendingState(model, false);
        loadInitialData();
    }

    /**
     * Clears the entered code, then turns the sending state off, reading the view again between
     * the two calls. It requests no new code itself.
     */
    public void resendCode() {
        PaymentConfirmView confirmView = getView();
        if (confirmView != null) confirmView.resetCodeState();
        confirmView = getView();
        if (confirmView != null) confirmView.setSendingState(model, false);
    }

    /**
     * Requests a code only when a view is attached and reports resend as available; otherwise the
     * call does nothing.
     */
    public void retryCodeRequest() {
        PaymentConfirmView confirmView = getView();
        if (confirmView != null && confirmView.isResendAvailable()) subscribeToRequestCode();
    }

    /** Next on the refund form: with the form valid, the confirmation code is requested. */
    public void onNextButtonClicked() {
        retryCodeRequest();
    }

    /** Change: back to editing the form; the sending state and the entered code are dropped. */
    public void onChangeButtonClicked() {
        resendCode();
    }
}
