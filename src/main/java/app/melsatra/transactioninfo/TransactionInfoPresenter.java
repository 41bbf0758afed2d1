/*
 * Loads one card transaction and shows it, with a progress indicator while the request runs.
 * Attaching a view starts a single Rx chain. The transaction for the card id and transaction id is
 * converted to a display object, and the card number and account currency from the constructor are
 * written into it. A merchant category code, when present, is looked up to add its name. Errors
 * are translated by AppErrorMapper and then shown with a transaction-load message, and the
 * subscription is registered through addDisposable.
 */
package app.melsatra.transactioninfo;

import app.contractor.mapper.ContractorInfoMapper;

import synevex.models.CodeName;

import app.documents5.ObdeDexTransactionInteractor;

import mvp.BasePresenter;
import mvp.BaseView;

import obdedex.ObdeDexTransactionInfo;

import errormapping.AppErrorMapper;

import app.error.AppError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import app.resource.ids.ResourceIds2;

import rxerrors.SingleErrorMapping;

import app.rx.RxUtils;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import utils.AppErrorFactory;
import app.util.ConstantsLookup;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class TransactionInfoPresenter extends BasePresenter<TransactionInfoView, ObdeDexTransactionInteractor> {
    /**
     * The four strings are checked for null once in the constructor and never change. cardId and
     * transactionId select the transaction; cardNumber and accountCurrency overwrite its fields.
     */
    private final String accountCurrency;
    private final String cardId;
    private final String cardNumber;
    private final String transactionId;

    public TransactionInfoPresenter(ObdeDexTransactionInteractor interactor, String cardId, String cardNumber, String transactionId, String accountCurrency) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");
        this.cardId = cardId;
        this.cardNumber = cardNumber;
        this.transactionId = transactionId;
        this.accountCurrency = accountCurrency;
    }

    /**
     * Must run after attachView, since the progress indicator and the results go through
     * getView().
     */
    private final void loadTransactionInfo() {
        Single loadObdeDexTransaction = ((ObdeDexTransactionInteractor) getInteractor()).loadTransaction(this.cardId, this.transactionId);
        Function1 mapFunction = new TransactionInfoMapFunction(ContractorInfoMapper.INSTANCE);
        // The interactor's model is converted to the display type first, so every later copy works
        // on ObdeDexTransactionInfo.
        Single singleMap = loadObdeDexTransaction.map(o -> mapTransaction(mapFunction, o));
        TransactionInfoPresenter transactionInfoPresenter = this;
        Function1 cardNumberFunction = (Function1<ObdeDexTransactionInfo, ObdeDexTransactionInfo>) transaction -> getInfoWithCardNumber(transactionInfoPresenter, transaction);
        // Card number and currency are applied before the MCC stage, and the MCC copy keeps them.
        Single map = singleMap.map(o -> applyCardNumber(cardNumberFunction, o));
        Function1 mccFunction = (Function1<ObdeDexTransactionInfo, SingleSource>) transaction -> loadMccName(transactionInfoPresenter, transaction);
        Single singleFlatMap = map.flatMap(o -> flatMapMcc(mccFunction, o));
        Intrinsics.checkNotNullExpressionValue(singleFlatMap, "flatMap(...)");
        // mapErrors wraps the whole chain before subscribe. The error callback therefore receives
        // AppErrorMapper's result, or the incoming throwable when the mapper returns null.
        Single composedSingle = RxUtils.applySchedulers(SingleErrorMapping.mapErrors(singleFlatMap, error -> mapError(error)));
        Function1 subscribeFunction = (Function1<Disposable, Unit>) disposable -> showProgress(transactionInfoPresenter, disposable);
        // doOnSubscribe shows progress as soon as the chain is subscribed. doFinally hides it
        // after success, after error or on disposal, so every way the chain ends turns the
        // indicator off.
        Single singleDoFinally = composedSingle.doOnSubscribe(o -> invokeOnSubscribe(subscribeFunction, o)).doFinally(() -> hideProgress(transactionInfoPresenter));
        Function1 successFunction = (Function1<ObdeDexTransactionInfo, Unit>) info -> showTransactionInfo(transactionInfoPresenter, info);
        Consumer onSuccess = o -> invokeOnSuccess(successFunction, o);
        Function1 errorFunction = (Function1<Throwable, Unit>) throwable -> onLoadError(transactionInfoPresenter, throwable);
        Disposable disposableSubscribe = singleDoFinally.subscribe(onSuccess, o -> invokeOnError(errorFunction, o));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    /**
     * Bridges a Function1 to the stream callback. The cast assumes the function returns a
     * ObdeDexTransactionInfo.
     */
    private static final ObdeDexTransactionInfo mapTransaction(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObdeDexTransactionInfo) function.invoke(p0);
    }

    // Replaces the card number and the account currency
    private static final ObdeDexTransactionInfo getInfoWithCardNumber(TransactionInfoPresenter presenter, ObdeDexTransactionInfo transaction) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        // Copy mask 12287 is 0x2FFF, which leaves only bits 12 and 14 clear. So only argument 12
        // (card number) and argument 14 (account currency) are replaced, and every other field is
        // kept. Adding or reordering ObdeDexTransactionInfo fields requires a new mask.
        return ObdeDexTransactionInfo.copy$default(transaction, null, null, null, null, null, null, null, null, null, null, null, null, presenter.cardNumber, null,
                presenter.accountCurrency, 12287, null);
    }

    private static final Unit showProgress(TransactionInfoPresenter presenter, Disposable disposable) {
        BaseView view = presenter.getView();
        if (view != null) {
            view.setProgressVisible(true);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeOnSubscribe(Function1 function, Object o) {
        function.invoke(o);
    }

    /**
     * Runs from doFinally once per subscription; with no view attached, nothing is hidden.
     */
    private static final void hideProgress(TransactionInfoPresenter presenter) {
        BaseView view = presenter.getView();
        if (view != null) {
            view.setProgressVisible(false);
        }
    }

    private static final Unit showTransactionInfo(TransactionInfoPresenter presenter, ObdeDexTransactionInfo info) {
        TransactionInfoView view = presenter.getView();
        if (view != null) {
            Intrinsics.checkNotNull(info);
            view.showTransactionInfo(info);
        }
        return Unit.INSTANCE;
    }

    private static final void invokeOnSuccess(Function1 function, Object o) {
        function.invoke(o);
    }

    /**
     * Receives the error after mapError has run. It is shown together with the transaction-load
     * error resource only while a view is attached.
     */
    private static final Unit onLoadError(TransactionInfoPresenter presenter, Throwable throwable) {
        BaseView view = presenter.getView();
        if (view != null) {
            Intrinsics.checkNotNull(throwable);
            view.showError(AppErrorFactory.create(throwable, ResourceIds2.transactionInfoLoadError));
        }
        return Unit.INSTANCE;
    }

    private static final void invokeOnError(Function1 function, Object o) {
        function.invoke(o);
    }

    private static final ObdeDexTransactionInfo applyCardNumber(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObdeDexTransactionInfo) function.invoke(p0);
    }

    // A missing or blank MCC keeps the transaction as is; a failed name lookup falls back to an empty name
    private static final SingleSource loadMccName(TransactionInfoPresenter presenter, ObdeDexTransactionInfo transaction) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        Single singleJust;
        // A null code and a whitespace-only code both skip the lookup, so no request is made for
        // them.
        if (transaction.getMcc() == null || StringsKt.isBlank(transaction.getMcc())) {
            singleJust = Single.just(transaction);
        } else {
            Single singleLoadCodeModel = ((ObdeDexTransactionInteractor) presenter.getInteractor()).loadCodeModel(transaction.getMcc());
            Function1 nameFunction = (Function1<CodeName, String>) codeModel -> getCodeName(codeModel);
            // onErrorReturnItem comes after the name mapping, so both a failed request and a
            // failing name mapping end in the fallback. The transaction is still shown in either
            // case.
            Single singleOnErrorReturnItem = singleLoadCodeModel.map(o -> mapCodeName(nameFunction, o)).onErrorReturnItem(ConstantsLookup.empty(StringCompanionObject.INSTANCE));
            Function1 codeNameFunction = (Function1<String, ObdeDexTransactionInfo>) codeName -> withMccName(transaction, codeName);
            singleJust = singleOnErrorReturnItem.map(o -> applyMccName(codeNameFunction, o));
        }
        return singleJust;
    }

    private static final String getCodeName(CodeName codeModel) {
        Intrinsics.checkNotNullParameter(codeModel, "codeModel");
        return codeModel.getName();
    }

    private static final String mapCodeName(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) function.invoke(p0);
    }

    private static final ObdeDexTransactionInfo withMccName(ObdeDexTransactionInfo info, String codeName) {
        Intrinsics.checkNotNullParameter(codeName, "codeName");
        // Mask 24575 is 0x5FFF, where only bit 13 is clear. Only argument 13, the MCC name, is
        // replaced, and the card number and currency set earlier are kept.
        return ObdeDexTransactionInfo.copy$default(info, null, null, null, null, null, null, null, null, null, null, null, null, null, codeName,
                null, 24575, null);
    }

    private static final ObdeDexTransactionInfo applyMccName(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObdeDexTransactionInfo) function.invoke(p0);
    }

    private static final SingleSource flatMapMcc(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    private static final Throwable mapError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppError mapped = AppErrorMapper.INSTANCE.map(it);
        // A null from AppErrorMapper means no translation, so the incoming throwable is passed on
        // unchanged.
        return mapped != null ? mapped : it;
    }

    public void attach(TransactionInfoView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // The view is attached first, so the progress call in doOnSubscribe finds it.
        loadTransactionInfo();
    }
}
