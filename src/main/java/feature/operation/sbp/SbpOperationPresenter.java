/*
 * Drives one SBP operation screen: on attach it picks a loading path by event type, shows the
 * loaded operation, then shows a list of bottom actions and routes the user's taps on them.
 * Refunds, SBP operations, payments and plain operations load an OperationModel together with a
 * document-save check and a counterparty indicator. B2B and B2C operations load their own
 * responses through the mapper adapters. The loaded operation or B2C details are kept in fields
 * that later actions read, so before loading finishes the wizard and contract-name actions do
 * nothing and the details carry empty values. Every subscription is registered with addDisposable,
 * and callbacks fetch the view again and skip the call when none is attached.
 */
package feature.operation.sbp;

import app.resource.ids.ResourceIds2;

import io.reactivex.rxkotlin.Singles;

import app.action.DocumentAction;

import app.error.ErrorMapper;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import errors.ErrorMessages;

import app.rx.RxUtils;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.util.AllowedAccounts;

import interactors.OperationInteractor;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.model4.IndicatorCheckModel;
import app.model4.OperationModel;

import io.reactivex.disposables.Disposable;

import eventtypes.AccountType;
import app.settings2.EventType;

import mvp.BasePresenter;

import bottomaction.BottomAction;

import app.payment.type.PaymentTransferType;

import app.error.AppError;

import errorconverters.ErrorConverter;

import logging.ErrorLogger;

import b2bmapper.B2bOperationMapper;
import operation.model.SbpB2BOperationModel;

import app.mapper2.PaymentMapper;
import b2cmodel.SbpB2COperationModel;

import api.response.SbpB2BTransactionsResponse;
import api.response.SbpB2CTransactionsResponse;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Presenter bound to SbpCustomerViewFragment and OperationInteractor; the interactor given to the
 * constructor is reached through getInteractor() for each remote call.
 */
public final class SbpOperationPresenter
        extends BasePresenter<SbpCustomerViewFragment, OperationInteractor> {

    @NotNull
    private final String cacheDir;

    /**
     * Key passed to each operation load and each file download, and to the repeat-payment screen.
     */
    @NotNull
    private final String operationId;

    /**
     * Account used by makePayment, the wizard lookup, the generic file download and the
     * repeat-payment screen; the B2B and B2C loads do not use it.
     */
    @NotNull
    private final String accountId;

    /**
     * Chooses the loading path in attachView, the document type checked, which actions appear,
     * which downloader runs and which source the details map reads; it is final, so the choice
     * never changes.
     */
    @NotNull
    private final EventType eventType;

    /**
     * Date from the caller, passed to makePayment, downloadFile and the repeat-payment screen.
     */
    @NotNull
    private final Date operationDate;

    /**
     * Null until handleOperationLoaded runs, and only the non-B2B, non-B2C paths set it; while it
     * is null, loadContractName and loadWizardsAndSelect return without effect.
     */
    @Nullable
    private OperationModel operation;

    /**
     * Set only by the B2C load; buildDetailsParams reads it for B2cOperation instead of operation.
     */
    @Nullable
    private SbpB2COperationModel sbpDetails;

    public SbpOperationPresenter(@NotNull OperationInteractor interactor,
                                 @NotNull String cacheDir,
                                 @NotNull String id,
                                 @NotNull String accountId,
                                 @NotNull EventType eventType,
                                 @NotNull Date operationDate) {
        super(interactor);
        this.cacheDir = cacheDir;
        this.operationId = id;
        this.accountId = accountId;
        this.eventType = eventType;
        this.operationDate = operationDate;
    }

    /**
     * Loads the operation and the save check side by side on the io scheduler, adds the indicator,
     * and hands the triple to handleOperationLoaded or any failure to handleLoadError. Refund and
     * SbpOperation fetch with loadOperation and check "sbp_refund"; Payment and Operation, the
     * other types that reach here, call makePayment and check "payment".
     */
    private void subscribeToPayment() {
        Single<Pair<OperationModel, Boolean>> sourceSingle;

        // The Boolean tells whether documents of this type may be saved; a failed check counts as false
        if (Intrinsics.areEqual(eventType, EventType.Refund.INSTANCE) || Intrinsics.areEqual(eventType, EventType.SbpOperation.INSTANCE)) {
            // zip waits for both results; since the save check replaces its own error with false,
            // only a failure of loadOperation fails the pair.
            sourceSingle = Singles.INSTANCE.zip(
                    getInteractor().loadOperation(operationId)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                    OperationInteractor.saveDocument(getInteractor(), "sbp_refund", DocumentAction.SAVE, null, false, 4, null)
                            .onErrorReturn(it -> false)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            );
        } else {
            // Here the operation comes from makePayment with the constructor's account and date,
            // so these types load by account and date as well as id.
            sourceSingle = Singles.INSTANCE.zip(
                    getInteractor().makePayment(accountId, operationId, operationDate)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                    OperationInteractor.saveDocument(getInteractor(), "payment", DocumentAction.SAVE, null, false, 4, null)
                            .onErrorReturn(it -> false)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            );
        }

        // The indicator step runs only after both zip results arrive; an error from getRights
        // inside it is not caught there and reaches handleLoadError.
        Single<Triple<OperationModel, IndicatorCheckModel, Boolean>> normalizedSingle =
                sourceSingle.flatMap(pair -> loadIndicatorRights(pair));

        Single<Triple<OperationModel, IndicatorCheckModel, Boolean>> resultSingle =
                RxUtils.applySchedulers(normalizedSingle);

        Disposable disposable = resultSingle
                .subscribe(
                        this::handleOperationLoaded,
                        this::handleLoadError
                );

        addDisposable(disposable);
    }

    /**
     * Keeps the operation and save flag and adds an indicator. Only getRights can fail this step.
     * Example: rights allow viewing, counterparty id "42", and getIndicator errors, giving
     * (operation, default indicator, flag).
     */
    @NonNull
    private SingleSource<Triple<OperationModel, IndicatorCheckModel, Boolean>> loadIndicatorRights(
            @NonNull Pair<OperationModel, Boolean> pair) {

        OperationModel operationModel = pair.component1();
        // True only when saving the checked document type was allowed; handleOperationLoaded later
        // uses it to decide the repeat and details actions.
        Boolean repeatAllowed = pair.component2();

        // Without the right or a counterparty, an indicator with all default values is used
        return getInteractor().getRights()
                .flatMap(indicatorRightsModel ->
                        (indicatorRightsModel.canViewIndicator() && operationModel.getCounterpartyId() != null
                                ? getInteractor().getIndicator(operationModel.getCounterpartyId())
                                .map(indicatorCheckModel -> new Triple<>(operationModel, indicatorCheckModel, repeatAllowed))
                                .onErrorReturn(e -> new Triple<>(operationModel, new IndicatorCheckModel(null, null, null, null, null, null, null, null, null, null, null, 0, null, null, 16383, null), repeatAllowed))
                                : Single.just(new Triple<>(operationModel, new IndicatorCheckModel(null, null, null, null, null, null, null, null, null, null, null, 0, null, null, 16383, null), repeatAllowed))));
    }

    /**
     * Stores the operation, shows it with its indicator, then builds the actions in a fixed order:
     * one optional leading action, OpenRepeatPayment when canShowDownloadAction allows it, and
     * Download always last. Example: a Payment with saving allowed, an allowed account and isSbp
     * true gives RepeatWizard, then possibly OpenRepeatPayment, then Download.
     */
    @NonNull
    private Unit handleOperationLoaded(@NonNull Triple<OperationModel, IndicatorCheckModel, Boolean> payload) {
        OperationModel model = payload.component1();
        IndicatorCheckModel indicatorModel = payload.component2();
        Boolean isRepeatAllowed = payload.component3();

        // Stored before any view check, so later actions can read it even when no view is
        // attached.
        operation = model;

        SbpCustomerViewFragment view = getView();
        if (view != null) {
            view.showOperation(model, indicatorModel, eventType);
        }

        SbpCustomerViewFragment view1 = getView();
        if (view1 != null) {
            List actions = CollectionsKt.createListBuilder();

            // Only the Payment type can get Repeat or RepeatWizard, and only when the save flag is
            // true and AllowedAccounts accepts the account; Operation falls to the else branch and
            // so gets no leading action.
            if (eventType instanceof EventType.Payment) {
                if (isRepeatAllowed) {
                    AllowedAccounts allowedAccounts = AllowedAccounts.INSTANCE;
                    // A null account number is passed to isAllowed as an empty string.
                    String accountNumber = model.getAccountNumber();

                    if (allowedAccounts.isAllowed(accountNumber != null ? accountNumber : "")) {
                        // areEqual against true treats a null isSbp like false, so a payment whose
                        // SBP flag is unknown gets Repeat rather than RepeatWizard.
                        if (Intrinsics.areEqual(model.isSbp(), true)) {
                            actions.add(BottomAction.RepeatWizard.INSTANCE);
                        } else {
                            actions.add(BottomAction.Repeat.INSTANCE);
                        }
                    }
                }
            } else {
                // Refunds and customers' SBP payments only get Details (their refund) when saving is allowed and the operation is SBP.
                // Otherwise they get no leading action.
                if ((eventType instanceof EventType.Refund || eventType instanceof EventType.SbpOperation) && isRepeatAllowed && Intrinsics.areEqual(model.isSbp(), true)) {
                    actions.add(BottomAction.Details.INSTANCE);
                }
            }

            // OpenRepeatPayment depends on canShowDownloadAction, not on the save flag; Download
            // is added after it in every case.
            if (canShowDownloadAction()) {
                actions.add(BottomAction.OpenRepeatPayment.INSTANCE);
            }

            actions.add(BottomAction.Download.INSTANCE);

            // build turns the builder into the finished list the view receives.
            view1.showActions(CollectionsKt.build(actions));
        }
        return Unit.INSTANCE;
    }

    /**
     * A load failure shows a dialog whose text ErrorMessages resolves from the error and
     * operationLoadError; dismissing it closes the screen. The close callback fetches the view
     * again because it runs later, when the view may already be detached.
     */
    @NonNull
    private Unit handleLoadError(@NonNull Throwable e) {
        SbpCustomerViewFragment view = getView();
        if (view != null) {
            view.showErrorDialog(
                    ErrorMessages.resolve(e, ResourceIds2.operationLoadError),
                    () -> {
                        SbpCustomerViewFragment v = getView();
                        if (v != null) {
                            v.close();
                        }
                        return Unit.INSTANCE;
                    }
            );
        }
        return Unit.INSTANCE;
    }

    /**
     * True only when eventType is neither B2cOperation nor B2bOperation and the interactor reports
     * downloads allowed; for B2B and B2C it returns false without asking. Its result decides
     * OpenRepeatPayment, while Download is offered regardless.
     */
    private boolean canShowDownloadAction() {
        List<? extends EventType> restrictedTypes =
                CollectionsKt.listOf(EventType.B2cOperation.INSTANCE, EventType.B2bOperation.INSTANCE);

        return !restrictedTypes.contains(eventType)
                ? getInteractor().isDownloadAllowed()
                : false;
    }

    /**
     * Routes a tapped action. Repeat and RepeatWizard both run the same wizard lookup, Share goes
     * straight to the share menu with its target, and any other action type is ignored.
     */
    public final void handleAction(@NotNull BottomAction actionType) {
        if (actionType instanceof BottomAction.Details) {
            showDetailsMap();
        } else if (actionType instanceof BottomAction.Repeat
                || actionType instanceof BottomAction.RepeatWizard) {
            loadWizardsAndSelect();
        } else if (actionType instanceof BottomAction.OpenRepeatPayment) {
            openRepeatPayment();
        } else if (actionType instanceof BottomAction.Download) {
            loadDocumentFile();
        } else if (actionType instanceof BottomAction.Share) {
            SbpCustomerViewFragment view = getView();
            if (view != null) {
                view.showShareMenu(((BottomAction.Share) actionType).getTarget());
            }
        }
    }

    /**
     * Starts the load matching eventType right after the base attach. Types without a path show
     * unsupportedEventError and close at once through the passed view, with no asynchronous step.
     * Example: EventType.Operation takes subscribeToPayment and, inside it, the makePayment
     * branch.
     */
    public void attachView(@NonNull SbpCustomerViewFragment view) {
        super.attachView(view);

        if (Intrinsics.areEqual(eventType, EventType.B2bOperation.INSTANCE)) {
            loadB2BOperation();
        } else if (Intrinsics.areEqual(eventType, EventType.B2cOperation.INSTANCE)) {
            loadB2COperation();
        } else if (Intrinsics.areEqual(eventType, EventType.Refund.INSTANCE)
                || Intrinsics.areEqual(eventType, EventType.SbpOperation.INSTANCE)
                || Intrinsics.areEqual(eventType, EventType.Payment.INSTANCE)
                || Intrinsics.areEqual(eventType, EventType.Operation.INSTANCE)) {
            subscribeToPayment();
        } else {
            view.showError(ResourceIds2.unsupportedEventError);
            view.close();
        }
    }

    /**
     * Shows the counterparty's contract name, with a loading flag around the request. With no
     * operation or a null counterparty id it does nothing, and an empty id logs and shows
     * indicatorLoadError at once. Otherwise getContractName runs, and its errors pass through
     * ErrorConverter, keeping the original throwable when the converter returns null.
     */
    public final void loadContractName() {
        OperationModel model = operation;
        if (model != null) {
            String contractId = model.getCounterpartyId();
            if (contractId != null) {
                if (contractId.length() > 0) {
                    Disposable d = RxUtils.applySchedulers(ErrorMapper.mapError(
                                    getInteractor().getContractName(contractId),
                                    e -> {
                                        AppError appError = ErrorConverter.INSTANCE.convert(e);
                                        return appError != null ? appError : e;
                                    }
                            ))
                            .doOnSubscribe(d2 -> {
                                SbpCustomerViewFragment view = getView();
                                if (view != null) {
                                    view.setLoading(true);
                                }
                            })
                            .doFinally(() -> {
                                SbpCustomerViewFragment view = getView();
                                if (view != null) {
                                    view.setLoading(false);
                                }
                            })
                            .subscribe(
                                    name -> {
                                        SbpCustomerViewFragment view = getView();
                                        if (view != null) {
                                            view.showContractName(name, contractId);
                                        }
                                    },
                                    e -> {
                                        // A failed request is logged and shown as a message, not a
                                        // closing dialog, so the screen stays open.
                                        ErrorLogger.log(
                                                SbpOperationPresenter.this,
                                                "Ошибка при загрузке данных индикатора по контрагенту",
                                                null,
                                                2,
                                                null
                                        );
                                        SbpCustomerViewFragment view = getView();
                                        if (view != null) {
                                            view.showErrorMessage(
                                                    ErrorMessages.resolve(e, ResourceIds2.indicatorLoadError)
                                            );
                                        }
                                    }
                            );

                    addDisposable(d);
                } else {
                    // Same log text as a failed request, but shown with showError and the fixed
                    // indicatorLoadError resource rather than a message resolved from an error.
                    ErrorLogger.log(
                            this,
                            "Ошибка при загрузке данных индикатора по контрагенту",
                            null,
                            2,
                            null
                    );
                    SbpCustomerViewFragment view = getView();
                    if (view != null) {
                        view.showError(ResourceIds2.indicatorLoadError);
                    }
                }
            }
        }
    }

    /**
     * The screen's request to show the counterparty's indicator page: the same as loadContractName.
     */
    public final void onShowDialog() {
        loadContractName();
    }

    /**
     * Does nothing before the operation has loaded. The lookup uses the loaded operation's own
     * date and hash, not the constructor's operationDate.
     */
    private void loadWizardsAndSelect() {
        OperationModel model = operation;
        if (model != null) {
            // The lookup returns prefill data plus the wizard types allowed for this operation;
            // errors are converted as in loadContractName before they reach the error callback.
            Single<Pair<HashMap<String, String>, List<PaymentTransferType>>> singleWizards =
                    RxUtils.applySchedulers(ErrorMapper.mapError(getInteractor().loadWizards(
                                    accountId,
                                    model.getOperationDate(),
                                    model.getOperHash()),
                            it -> {
                                AppError appError = ErrorConverter.INSTANCE.convert(it);
                                return appError != null ? appError : it;
                            }
                    ));

            Disposable wizardsDisposable = singleWizards
                    .doOnSubscribe(d -> {
                        SbpCustomerViewFragment view = getView();
                        if (view != null) {
                            view.setLoading(true);
                        }
                    })
                    .doFinally(() -> {
                        SbpCustomerViewFragment view = getView();
                        if (view != null) {
                            view.setLoading(false);
                        }
                    })
                    .subscribe(
                            it -> {
                                // The prefill map goes unchanged to whichever wizard is picked,
                                // together with the interactor's user type.
                                HashMap<String, String> prefillData = it.component1();
                                List<PaymentTransferType> availableWizards = it.component2();

                                SbpOperationPresenter.this.pickWizardType(
                                        availableWizards,
                                        wizardType -> {
                                            SbpCustomerViewFragment view = getView();
                                            if (view != null) {
                                                view.showWizard(
                                                        wizardType,
                                                        prefillData,
                                                        getInteractor().getUserType()
                                                );
                                            }
                                            return Unit.INSTANCE;
                                        }
                                );
                            },
                            it -> {
                                // A failure shows a message resolved with wizardLoadError and
                                // leaves the screen open.
                                SbpCustomerViewFragment view = getView();
                                if (view != null) {
                                    view.showErrorMessage(
                                            ErrorMessages.resolve(
                                                    it,
                                                    ResourceIds2.wizardLoadError
                                            )
                                    );
                                }
                            }
                    );

            addDisposable(wizardsDisposable);
        }
    }

    /**
     * With more than one type the user picks. The callback then runs only if a view is attached,
     * and is dropped otherwise. With exactly one type it runs at once. An empty list picks
     * nothing.
     */
    private void pickWizardType(
            List<? extends PaymentTransferType> types,
            Function1<? super PaymentTransferType, Unit> onPicked
    ) {
        if (types.size() > 1) {
            SbpCustomerViewFragment view = getView();
            if (view != null) {
                view.showWizardPicker(
                        types,
                        selected -> {
                            onPicked.invoke(selected);
                            return Unit.INSTANCE;
                        }
                );
                return;
            }
            return;
        }
        if (!types.isEmpty()) {
            onPicked.invoke(CollectionsKt.first(types));
        }
    }

    /**
     * Loads a B2B response, maps it and shows it. canShowDownloadAction is false for B2bOperation,
     * so the action list is exactly [Download], and no field is set. Errors get the same
     * close-on-dismiss dialog as handleLoadError.
     */
    private void loadB2BOperation() {
        Single<SbpB2BTransactionsResponse> responseSingle = getInteractor().loadB2bOperation(operationId);

        // The adapter's invoke is passed as a method reference, so each response goes through
        // B2bOperationMapper.instance.map.
        Single<SbpB2BOperationModel> mappedSingle = responseSingle.map(
                new B2bMapperFunction(B2bOperationMapper.instance)::invoke
        );
        Single<SbpB2BOperationModel> resultSingle = RxUtils.applySchedulers(mappedSingle);

        Disposable disposable = resultSingle
                .subscribe(
                        it -> {
                            SbpCustomerViewFragment view = getView();
                            if (view != null) {
                                view.showB2BOperation(it, eventType);
                            }
                            SbpCustomerViewFragment v2 = getView();
                            if (v2 != null) {
                                List actions = CollectionsKt.createListBuilder();
                                if (canShowDownloadAction()) {
                                    actions.add(BottomAction.OpenRepeatPayment.INSTANCE);
                                }
                                actions.add(BottomAction.Download.INSTANCE);
                                v2.showActions(CollectionsKt.build(actions));
                            }
                        },
                        it -> {
                            SbpCustomerViewFragment view = getView();
                            if (view != null) {
                                view.showErrorDialog(
                                        ErrorMessages.resolve(it, ResourceIds2.operationLoadError),
                                        () -> {
                                            SbpCustomerViewFragment v = getView();
                                            if (v != null) {
                                                v.close();
                                            }
                                            return Unit.INSTANCE;
                                        }
                                );
                            }
                        }
                );

        addDisposable(disposable);
    }

    /**
     * Loads the B2C response, maps it with PaymentMapper, and zips it on io with the "sbp_refund"
     * save check, as refunds do; a failed check counts as false. The model is kept in sbpDetails
     * for buildDetailsParams.
     */
    private void loadB2COperation() {
        Single<SbpB2COperationModel> modelSingle = getInteractor().loadB2cOperation(operationId)
                .map(new B2cMapperFunction(PaymentMapper.instance)::invoke);

        Single<Pair<SbpB2COperationModel, Boolean>> combinedSingle =
                Singles.INSTANCE.zip(
                        modelSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                        OperationInteractor.saveDocument(
                                        getInteractor(),
                                        "sbp_refund",
                                        DocumentAction.SAVE,
                                        null,
                                        false,
                                        4,
                                        null
                                )
                                .onErrorReturn(it -> false)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                );

        Single<Pair<SbpB2COperationModel, Boolean>> finalSingle = RxUtils.applySchedulers(combinedSingle);

        Disposable disposable = finalSingle
                .subscribe(
                        it -> {
                            SbpB2COperationModel operationModel = it.component1();
                            Boolean isRepeatAllowed = it.component2();

                            sbpDetails = operationModel;

                            SbpCustomerViewFragment view = getView();
                            if (view != null) {
                                view.showB2COperation(operationModel, eventType);
                            }

                            SbpCustomerViewFragment v2 = getView();
                            if (v2 != null) {
                                List actions = CollectionsKt.createListBuilder();
                                // Details needs the save flag, a non-empty sbpRefId and
                                // transactionId, and then either type C2BPL or an untyped
                                // operation with typeCode "1", a payer and an empty refundId.
                                // Example: type null, typeCode "1", payerId "p1", refundId ""
                                // gives Details; the same with refundId "r1" gives none.
                                if (isRepeatAllowed
                                        && operationModel.getSbpRefId().length() > 0
                                        && operationModel.getTransactionId().length() > 0) {
                                    if (operationModel.getType() == AccountType.C2BPL
                                            || (operationModel.getType() == null
                                            && Intrinsics.areEqual(operationModel.getTypeCode(), "1")
                                            && operationModel.getPayerId().length() > 0
                                            && operationModel.getRefundId().length() == 0)) {
                                        actions.add(BottomAction.Details.INSTANCE);
                                    }
                                }
                                // canShowDownloadAction is false for B2cOperation, so the list
                                // ends up as [Details, Download] or [Download].
                                if (canShowDownloadAction()) {
                                    actions.add(BottomAction.OpenRepeatPayment.INSTANCE);
                                }
                                actions.add(BottomAction.Download.INSTANCE);
                                v2.showActions(CollectionsKt.build(actions));
                            }
                        },
                        it -> {
                            SbpCustomerViewFragment view = getView();
                            if (view != null) {
                                view.showErrorDialog(
                                        ErrorMessages.resolve(it, ResourceIds2.operationLoadError),
                                        () -> {
                                            SbpCustomerViewFragment v = getView();
                                            if (v != null) {
                                                v.close();
                                            }
                                            return Unit.INSTANCE;
                                        }
                                );
                            }
                        }
                );

        addDisposable(disposable);
    }

    /**
     * Picks the downloader by event type: B2B and B2C files by operation id alone, any other type
     * by id, account and date. A downloaded file is opened; a failure shows fileLoadError without
     * closing the screen.
     */
    private void loadDocumentFile() {
        Single<File> fileSingle =
                RxUtils.applySchedulers(Intrinsics.areEqual(eventType, EventType.B2bOperation.INSTANCE)
                        ? getInteractor().downloadB2bFile(operationId)
                        : Intrinsics.areEqual(eventType, EventType.B2cOperation.INSTANCE)
                        ? getInteractor().downloadB2cFile(operationId)
                        : getInteractor().downloadFile(operationId, accountId, operationDate));

        Disposable disposable = fileSingle
                .subscribe(
                        it -> {
                            SbpCustomerViewFragment view = getView();
                            if (view != null) {
                                view.openFile(it);
                            }
                        },
                        it -> {
                            SbpCustomerViewFragment view = getView();
                            if (view != null) {
                                view.showError(ResourceIds2.fileLoadError);
                            }
                        }
                );

        addDisposable(disposable);
    }

    /**
     * Always opens the payment screen as a Payment event, whatever the current type, with this
     * screen's operation id, account and date.
     */
    private void openRepeatPayment() {
        SbpCustomerViewFragment view = getView();
        if (view != null) {
            view.openPaymentScreen(operationId, accountId, EventType.Payment.INSTANCE, operationDate);
        }
    }

    /**
     * The map is built at tap time, so it reflects operation or sbpDetails as they are then.
     */
    private void showDetailsMap() {
        SbpCustomerViewFragment view = getView();
        if (view != null) {
            view.showDetails(buildDetailsParams());
        }
    }

    /**
     * Builds the seven parameters for the details screen, from sbpDetails for B2cOperation and
     * from operation otherwise. A missing source or a null field becomes "" through
     * Objects.toString, and DOC_TYPE comes from eventType. Example: before loading finishes, all
     * six data keys are "" and only DOC_TYPE holds a value.
     */
    @NotNull
    private HashMap<String, String> buildDetailsParams() {
        // REF_OPER_UID comes from getId for B2C details but from getOperationUid for other
        // operations; every other key uses the same-named getter on both models.
        return Intrinsics.areEqual(eventType, EventType.B2cOperation.INSTANCE)
                ? MapsKt.hashMapOf(
                TuplesKt.to("REF_OPER_ACCOUNT", Objects.toString(sbpDetails != null ? sbpDetails.getOperationAccount() : null, "")),
                TuplesKt.to("REF_OPER_UID", Objects.toString(sbpDetails != null ? sbpDetails.getId() : null, "")),
                TuplesKt.to("SBP_REF_ID", Objects.toString(sbpDetails != null ? sbpDetails.getSbpRefId() : null, "")),
                TuplesKt.to("REF_OPER_DATE", Objects.toString(sbpDetails != null ? sbpDetails.getOperationDate() : null, "")),
                TuplesKt.to("MERCHANT_ID", Objects.toString(sbpDetails != null ? sbpDetails.getMerchantId() : null, "")),
                TuplesKt.to("MERCHANT_NAME", Objects.toString(sbpDetails != null ? sbpDetails.getMerchantName() : null, "")),
                TuplesKt.to("DOC_TYPE", eventType.getDocType())
        )
                : MapsKt.hashMapOf(
                TuplesKt.to("REF_OPER_ACCOUNT", Objects.toString(operation != null ? operation.getOperationAccount() : null, "")),
                TuplesKt.to("REF_OPER_UID", Objects.toString(operation != null ? operation.getOperationUid() : null, "")),
                TuplesKt.to("SBP_REF_ID", Objects.toString(operation != null ? operation.getSbpRefId() : null, "")),
                TuplesKt.to("REF_OPER_DATE", Objects.toString(operation != null ? operation.getOperationDate() : null, "")),
                TuplesKt.to("MERCHANT_ID", Objects.toString(operation != null ? operation.getMerchantId() : null, "")),
                TuplesKt.to("MERCHANT_NAME", Objects.toString(operation != null ? operation.getMerchantName() : null, "")),
                TuplesKt.to("DOC_TYPE", eventType.getDocType())
        );
    }
}
