/*
 * Presenter for a screen that checks a pending SBP operation and runs a countdown while that
 * operation stays active. Attaching a view starts a lookup of the payer bank name. Resuming a view
 * that reports a pending operation loads the check result and, when the check succeeds, fetches
 * the recipient bank. It then copies the operation details into the shared PaymentDocument
 * subjects and follows the view's timer ticks to switch the operation state on and off. Each
 * subscription is registered through addDisposable, and every callback re-reads getView, so a view
 * detached in the meantime is skipped.
 */
package operation.mvp;

import mvp.BasePresenter;

import app.documents3.FindSbpBankUseCase;

import app.model4.PrivatePersonSbpCheckModel;

import app.resource.ids.ResourceIds;

import app.service.AvatarService;

import app.rx.FlowUtils;
import app.rx.RxUtils;

import errorhandling.ErrorMapping;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.util.ConstantsLookup;
import app.util.ErrorFactory;

import app.error.AppError;

import thesaurus.ThesaurusRussianSwiftModel;

import app.thesaurus.ThesaurusModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import logging.ErrorLogger;

import app.error.ErrorMapper;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;


import payment.document2.PaymentDocument;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

public final class SbpOperationPresenter extends BasePresenter<SbpOperationView, AvatarService> {
    /**
     * Shared payment document whose reactive fields receive the operation details and bank names.
     * The reference is final and is only read from, never reassigned.
     */
    private final PaymentDocument model;
    private final FindSbpBankUseCase sbpBankUseCase;

    /**
     * Resets the view's timer first and then marks the operation as not in process. Each step is
     * skipped on its own when no view is attached.
     */
    public void resetOperation() {
        SbpOperationView view = getView();
        if (view != null) {
            view.resetTimer();
        }

        SbpOperationView viewLocal = getView();
        if (viewLocal != null) {
            viewLocal.setOperationState(model, false);
        }
    }

    /**
     * The check starts only when a view is attached and reports a pending operation; otherwise
     * resuming does nothing.
     */
    public void onViewResumed() {
        SbpOperationView view = getView();
        if (view != null && view.isOperationPending()) {
            subscribeToOperations();
        }
    }

    public SbpOperationPresenter(AvatarService interactor, PaymentDocument model, FindSbpBankUseCase getSbpBankUseCase) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(getSbpBankUseCase, "getSbpBankUseCase");
        this.model = model;
        this.sbpBankUseCase = getSbpBankUseCase;
    }

    /**
     * Builds and starts the check chain in this order: load the check model, pair it with a bank
     * name, map errors, apply the app schedulers, toggle loading, then send the pair to the
     * success or error handler.
     */
    private final void subscribeToOperations() {
        Single<PrivatePersonSbpCheckModel> response = getInteractor().loadAvatarSet();

        Function1<PrivatePersonSbpCheckModel, SingleSource<Pair<PrivatePersonSbpCheckModel, String>>> mapOperationResult = (operation) -> {
            Intrinsics.checkNotNullParameter(operation, "operation");
            Single<Pair<PrivatePersonSbpCheckModel, String>> result;
            // Only a successful check that carries an operation triggers the second request, keyed
            // by its subscription id. If that request fails, the whole chain errors and
            // onErrorLocal runs instead of onNextLocal.
            if (operation.isSuccess() && operation.getOperation() != null) {
                Single<ThesaurusRussianSwiftModel> bankSingle = getInteractor().loadAvatar(operation.getOperation().getSubscriptionId());

                Function1<ThesaurusRussianSwiftModel, Pair<PrivatePersonSbpCheckModel, String>> pairWithBankName = (it) -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return TuplesKt.to(operation, it.getBankName());
                };

                result = bankSingle.map((value) -> {
                    Intrinsics.checkNotNullParameter(value, "p0");
                    return pairWithBankName.invoke(value);
                });

            } else {
                // A failed check still emits a value, paired with a name from ConstantsLookup.
                // This sends the failure to onNextLocal, where its server message can be shown,
                // instead of to the error path.
                result = Single.just(TuplesKt.to(operation, ConstantsLookup.lookup(StringCompanionObject.INSTANCE)));
            }

            return result;
        };

        Single<Pair<PrivatePersonSbpCheckModel, String>> bankSingle = response.flatMap((o) -> mapOperationResult.invoke(o));

        // Обработка ошибок
        Single<Pair<PrivatePersonSbpCheckModel, String>> fixedLocal = RxUtils.applySchedulers(ErrorMapping.mapErrors(
                bankSingle,
                (it) -> {
                    // Each error is replaced by the AppError that ErrorMapper produces for it.
                    // When the mapper returns null, the original throwable passes through
                    // unchanged.
                    Intrinsics.checkNotNullParameter(it, "it");
                    AppError appError = ErrorMapper.INSTANCE.map(it);
                    return appError != null ? appError : it;
                }));


        // Loading turns on when the chain is subscribed, and doFinally turns it off after success,
        // error or disposal, so the indicator cannot stay on once the chain ends.
        Function1<Disposable, Unit> doOnSubscribeLocal = (disposable) -> {
            SbpOperationView view = SbpOperationPresenter.this.getView();
            if (view != null) {
                view.setLoading(true);
            }

            return Unit.INSTANCE;
        };

        Single<Pair<PrivatePersonSbpCheckModel, String>> finalLocal = fixedLocal.doOnSubscribe((o) -> doOnSubscribeLocal.invoke(o)).doFinally(() -> {
            SbpOperationView view = SbpOperationPresenter.this.getView();
            if (view != null) {
                view.setLoading(false);
            }
        });

        Consumer<Pair<PrivatePersonSbpCheckModel, String>> onNextLocal = (it) -> {
            Object first = it.component1();
            Intrinsics.checkNotNullExpressionValue(first, "component1(...)");
            PrivatePersonSbpCheckModel operation = (PrivatePersonSbpCheckModel) first;
            String rcptBankName = it.component2();
            // This is the same condition that chose the bank lookup, so a non-null operation here
            // always arrives with the fetched bank name.
            if (operation.isSuccess() && operation.getOperation() != null) {
                SbpOperationView view = SbpOperationPresenter.this.getView();
                if (view != null) {
                    view.setOperationState(model, true);
                }

                // Each getter returns a subject on the shared model, and onNext publishes the new
                // value to that subject's observers.
                model.getSbpOperId().onNext(operation.getOperation().getSbpOperId());
                model.getSbpOperTime().onNext(operation.getOperation().getSbpOperTime());
                model.getSubscriptionServiceIdField().onNext(operation.getOperation().getSubscriptionId());
                model.getRcptSbpPam().onNext(operation.getOperation().getRcptSbpPam());
                // The fetched bank name is the recipient's bank.
                model.getRcptBankName().onNext(rcptBankName);
                // The countdown starts only after every operation field has been published.
                subscribeToTimer();
            } else {
                // A server-provided message takes priority. The generic operationCheckError
                // resource appears only when that message is null, and with no view attached
                // neither is shown.
                String errorMessage = operation.getErrorMessage();
                if (errorMessage != null) {
                    SbpOperationView view = SbpOperationPresenter.this.getView();
                    if (view != null) {
                        view.showErrorMessage(errorMessage);
                    }

                    return ;
                }

                SbpOperationView view = SbpOperationPresenter.this.getView();
                if (view != null) {
                    view.showErrorResId(ResourceIds.operationCheckError);
                    return ;
                }

            }
        };

        // Transport or mapping errors go through ErrorFactory, with operationCheckError as the
        // resource paired with the throwable.
        Consumer<Throwable> onErrorLocal = (it) -> {
            SbpOperationView view = SbpOperationPresenter.this.getView();
            if (view != null) {
                Intrinsics.checkNotNull(it);
                view.showError(ErrorFactory.create(it, ResourceIds.operationCheckError));
            }
        };

        // The returned disposable is registered with the presenter's disposables, so this request
        // can be disposed along with them.
        Disposable firstDisposableLocal = finalLocal.subscribe(onNextLocal, onErrorLocal);

        Intrinsics.checkNotNullExpressionValue(firstDisposableLocal, "subscribe(...)");
        addDisposable(firstDisposableLocal);
    }

    /**
     * Looks up the payer bank by the member id the model currently holds. On success it publishes
     * the bank's name into the model, a null result leaves the name untouched, and a failure shows
     * bankLoadError.
     */
    private final void loadBankName() {
        Single<ThesaurusModel> bankName = RxUtils.<ThesaurusModel>applySchedulers(sbpBankUseCase.findSbpBankByMemberId(model.getPayerBankSbpMemberId().getValue()));

        Function1<ThesaurusModel, Unit> onLoadedFun = (it) -> {
            if (it != null) {
                model.getPayerBankSbpNameRu().onNext(it.getName());
            }
            return Unit.INSTANCE;
        };

        Function1<Throwable, Unit> onErrorFun = (it) -> {
            SbpOperationView view = this.getView();
            if (view != null) {
                Intrinsics.checkNotNull(it);
                view.showError(ErrorFactory.create(it, ResourceIds.bankLoadError));
            }
            return Unit.INSTANCE;
        };

        Disposable disposable = bankName.subscribe((o) -> onLoadedFun.invoke(o), (o) -> onErrorFun.invoke(o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    @Override
    public void attachView(SbpOperationView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super.attachView runs before loadBankName, so the view is set before any lookup callback
        // can ask for it.
        super.attachView(view);
        loadBankName();
    }

    /**
     * Subscribes to the view's timer ticks through FlowUtils.toStateFlow. If no view is attached
     * or the view supplies no tick stream, nothing is subscribed and no disposable is added.
     */
    private final void subscribeToTimer() {
        Disposable disposable = null;
        SbpOperationView view = getView();

        Observable<Integer> timerTicks = view != null ? view.getTimerTicks() : null;
        Observable<Integer> ticks = timerTicks != null ? FlowUtils.toStateFlow(timerTicks) : null;

        if (ticks != null) {
            Function1<Integer, Unit> onTimerTickLocal = (seconds) -> {
                // A tick at or below zero ends the in-process state, and a positive tick keeps it
                // on and shows the remaining seconds. For example, a tick of 5 sets the state to
                // in process and displays 5, while a tick of 0 switches the state off without
                // updating the seconds.
                if (seconds.intValue() <= 0) {
                    SbpOperationView timerView = SbpOperationPresenter.this.getView();
                    if (timerView != null) {
                        timerView.setOperationState(model, false);
                    }
                } else {
                    SbpOperationView timerView = SbpOperationPresenter.this.getView();
                    if (timerView != null) {
                        timerView.setOperationState(model, true);
                    }

                    SbpOperationView secondsView = SbpOperationPresenter.this.getView();
                    if (secondsView != null) {
                        Intrinsics.checkNotNull(seconds);
                        secondsView.showTimerSeconds(seconds.intValue());
                    }
                }
                return Unit.INSTANCE;
            };

            Function1<Throwable, Unit> onTimerErrorLocal = (e) -> {
                // Timer errors are only logged, so the state and the displayed seconds keep their
                // last values.
                ErrorLogger.log(this, "Ошибка во время работы таймера на подпись документа", (Throwable)null, 2, (Object)null);
                return Unit.INSTANCE;
            };

            disposable = ticks.subscribe((o) -> onTimerTickLocal.invoke(o), (o) -> onTimerErrorLocal.invoke(o));
        }

        if (disposable != null) {
            addDisposable(disposable);
        }
    }
}
