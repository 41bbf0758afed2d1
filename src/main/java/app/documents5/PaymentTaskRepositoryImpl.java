/*
 * Serves payment tasks from the calendar repository's data sources: it searches tasks, completes
 * tasks, deletes charges, refreshes task counts, checks rights and reports whether features are
 * enabled. The longest path is prepareCharge, which validates a ChargeParam and then runs two
 * lookups at once. One reads the settings, asks the tax office only when needed, and merges the
 * results into the param map; the other finds a creator code. It zips both into a PreparedCharge
 * that also carries the charge flag, the service params and the transfer type. Task search either
 * zips the actual and future queries into one list or runs a single query, and in both cases maps
 * through DetailsMapper. All state is in the injected final fields.
 */
package app.documents5;

import codes.RecipientType;
import codes.ScheduleStatus;

import api.request.JalneVelAvailabilityRequest;
import api.request.DeleteChargeCommand;
import api.request.EmptyRequest;
import api.request.SettingsQuery;
import api.request.TasksQuery;
import api.request.JalneVelCompleteTaskRequest;

import api.response.JalneVelTasksResponse;
import api.response.ReceiptDetails;
import api.response.VelviNex;

import wizard.WizardQualifier;

import app.di5.CalendarRepository;

import app.documents3.ClientInfoLoader;

import app.usecase.UseCase2;

import app.action.DocumentRightCheckUseCase;
import app.action.DocumentSignCheckUseCase;
import app.action.DocumentAction;

import app.base.BaseRepository;

import app.error.ErrorCodeException;

import util.MapUtil;
import app.util.ConstantsLookup;

import app.profile.SystemProperties;

import charge.PreparedCharge;
import charge.ChargeParam;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.service.PaymentTaskRepository;

import app.mapper4.DetailsMapper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import app.payment.type.PaymentTransferType;

import app.resource.ids.ResourceIds2;

import logging.ErrorLogger;

import app.model4.Task;
import app.model4.ClientInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PaymentTaskRepositoryImpl extends BaseRepository implements PaymentTaskRepository {

    public static final CompanionObject Companion = new CompanionObject(null);
    public static final int STABILITY;

    /**
     * Supplies every data source used here: settings, tax office, task queries, task completion
     * and restore, and the two task-count caches.
     */
    private final CalendarRepository calendarRepository;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final ClientInfoLoader getClientInfoUseCase;
    private final WizardQualifier baseWizardQualifier;
    private final SystemProperties properties;
    private final DocumentSignCheckUseCase checkDocumentRightWithAllowedAccountsUseCase;

    static {
        STABILITY = 8;
    }

    /**
     * Only stores the collaborators and makes no calls; all fields are final, so they never change
     * after construction.
     */
    public PaymentTaskRepositoryImpl(
            CalendarRepository calendarRepository,
            DocumentRightCheckUseCase checkDocumentRightUseCase,
            ClientInfoLoader getClientInfoUseCase,
            WizardQualifier baseWizardQualifier,
            SystemProperties properties,
            DocumentSignCheckUseCase checkDocumentRightWithAllowedAccountsUseCase) {

        this.calendarRepository = calendarRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.baseWizardQualifier = baseWizardQualifier;
        this.properties = properties;
        this.checkDocumentRightWithAllowedAccountsUseCase = checkDocumentRightWithAllowedAccountsUseCase;
    }

    /**
     * Static route to the private getChargeFlag, which the anonymous zipper in prepareCharge uses
     * to fill IS_CHARGE.
     */
    public static final String chargeFlagFor(
            PaymentTaskRepositoryImpl repository,
            RecipientType recipientType) {
        return repository.getChargeFlag(recipientType);
    }

    /**
     * BUDGET recipients get a fixed code with no request. For every other type the client info is
     * loaded, and its organization's client type picks the code in creatorCodeFor.
     */
    private Single<String> getCreatorCode(RecipientType recipientType) {
        if (recipientType == RecipientType.BUDGET) {
            return Single.just("08");
        }

        Single<ClientInfo> clientInfo =
                UseCase2.executeDefault(getClientInfoUseCase, null, 1, null);

        return clientInfo.map(PaymentTaskRepositoryImpl::creatorCodeFor);
    }

    /**
     * Example: a TAX recipient whose organization client type is BANK_CORR resolves to "01". Any
     * client type other than CORPORATE or BANK_CORR resolves to "13".
     */
    private static String creatorCodeFor(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "it");

        switch (clientInfo.getOrganization().getClientType()) {
            case CORPORATE:
            case BANK_CORR:
                return "01";

            default:
                return "13";
        }
    }

    /**
     * Reads the settings, then lets resolveReceiptDetails decide whether the tax office must also
     * be asked. The result pairs the settings recipient with whichever receipt details were
     * chosen.
     */
    private Single<Pair<VelviNex.Recipient, ReceiptDetails>> loadVelviNex() {
        Single<VelviNex> velviNex =
                (Single<VelviNex>) calendarRepository.getVelviNexDs()
                        .execute(new SettingsQuery());

        return velviNex.flatMap(this::resolveReceiptDetails);
    }

    // Falls back to the receipt details stored in the settings when loading fresh ones fails.
    private Single<Pair<VelviNex.Recipient, ReceiptDetails>> resolveReceiptDetails(
            VelviNex velviNex) {

        Intrinsics.checkNotNullParameter(velviNex, "velviNex");

        // A second request is made only when there are no stored details or they report
        // needsUpdate. Otherwise the stored recipient and details are paired as they are.
        if (velviNex.getReceiptDetails() == null || velviNex.getReceiptDetails().needsUpdate()) {
            Single<ReceiptDetails> receiptDetails =
                    (Single<ReceiptDetails>) calendarRepository.getTaxOfficeDs()
                            .execute(new EmptyRequest());

            // If the tax-office request fails, the stored details are used instead, and these may
            // be null. fillReceiptFields then skips the bank fields rather than the whole charge
            // failing.
            return receiptDetails
                    .map(details -> TuplesKt.to(velviNex.getRecipient(), details))
                    .onErrorReturn(error -> TuplesKt.to(
                            velviNex.getRecipient(),
                            velviNex.getReceiptDetails()));
        }

        return Single.just(TuplesKt.to(velviNex.getRecipient(), velviNex.getReceiptDetails()));
    }

    /**
     * TAX, CUSTOMS and BUDGET give "1", and COUNTERPARTY gives whatever ConstantsLookup.empty
     * returns. Any other constant throws NoWhenBranchMatchedException, so a new RecipientType
     * needs a case here as well as in toTransferType.
     */
    private String getChargeFlag(RecipientType recipientType) {
        switch (recipientType) {
            case TAX:
            case CUSTOMS:
            case BUDGET:
                return "1";

            case COUNTERPARTY:
                return ConstantsLookup.empty(StringCompanionObject.INSTANCE);

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Writes the recipient and bank fields into the map it receives and returns that same map, so
     * the map from ChargeParam is changed in place. For BUDGET the recipient INN, KPP and name
     * come from the settings recipient; for other types they come from the receipt details.
     */
    private static HashMap<String, String> fillReceiptFields(
            RecipientType recipientType,
            HashMap<String, String> params,
            Pair<VelviNex.Recipient, ReceiptDetails> velviNex) {

        Intrinsics.checkNotNullParameter(velviNex, "it");

        VelviNex.Recipient recipient = velviNex.getFirst();
        ReceiptDetails details = velviNex.getSecond();

        if (recipientType == RecipientType.BUDGET) {
            MapUtil.putIfNotNull(params, "RCPT_INN", recipient.getInn());
            MapUtil.putIfNotNull(params, "RCPT_KPP", recipient.getKpp());
            MapUtil.putIfNotNull(params, "RCPT_NAME", recipient.getName());
        } else if (details != null) {
            MapUtil.putIfNotNull(params, "RCPT_INN", details.getInn());
            MapUtil.putIfNotNull(params, "RCPT_KPP", details.getKpp());
            MapUtil.putIfNotNull(params, "RCPT_NAME", details.getName());
        }
        if (details == null) {
            // Neither the settings nor the tax office gave receipt details: the task's own values stay.
            return params;
        }
        // For every recipient type, bank requisites and OKATO come only from the receipt details.
        MapUtil.putIfNotNull(params, "RCPT_BANK_BIC", details.getBankBic());
        MapUtil.putIfNotNull(params, "RCPT_BANK_NAME", details.getBankName());
        MapUtil.putIfNotNull(params, "RCPT_ACCOUNT", details.getAccount());
        MapUtil.putIfNotNull(params, "CHARGE_OKATO", details.getOkato());
        MapUtil.putIfNotNull(params, "RCPT_BANK_ACC", details.getBankCorrAccount());
        return params;
    }

    /**
     * Returns a new list with the actual entries first and the future ones after them; the inputs
     * are not modified. For example, 3 actual and 2 future responses give 5 entries, with the
     * actual ones at indices 0 to 2.
     */
    private static List<JalneVelTasksResponse> concatTasks(
            List<JalneVelTasksResponse> actualTasks,
            List<JalneVelTasksResponse> futureTasks) {

        Intrinsics.checkNotNullParameter(actualTasks, "actualTasks");
        Intrinsics.checkNotNullParameter(futureTasks, "futureTasks");

        List<JalneVelTasksResponse> tasks = new ArrayList<>();
        tasks.addAll(actualTasks);
        tasks.addAll(futureTasks);
        return tasks;
    }

    @Override
    public Observable<List<Task>> searchTasks(
            String category,
            String searchQuery,
            String fromInterval,
            String toInterval,
            boolean showFuture) {

        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");

        // The combined search runs only when showFuture is set and category equals the ACTUAL
        // constant's string; otherwise only the given category is queried. ScheduleStatus.valueOf
        // throws IllegalArgumentException for a category that matches no constant name.
        if (showFuture && Intrinsics.areEqual(category, ScheduleStatus.ACTUAL.toString())) {
            ObservableSource<List<JalneVelTasksResponse>> actualQuery =
                    (ObservableSource<List<JalneVelTasksResponse>>) calendarRepository.getJalneVelTasksDs()
                            .execute(new TasksQuery(
                                    ScheduleStatus.valueOf(category),
                                    searchQuery,
                                    fromInterval,
                                    toInterval));

            ObservableSource<List<JalneVelTasksResponse>> futureQuery =
                    (ObservableSource<List<JalneVelTasksResponse>>) calendarRepository.getJalneVelTasksDs()
                            .execute(new TasksQuery(
                                    ScheduleStatus.FUTURE,
                                    searchQuery,
                                    fromInterval,
                                    toInterval));

            ActualTasksFunction actualTasksMapper = new ActualTasksFunction(DetailsMapper.INSTANCE);

            // zip pairs the n-th emission of each query, so a combined list appears only after
            // both have emitted, and an error from either query ends the stream.
            return Observable.zip(
                            actualQuery,
                            futureQuery,
                            PaymentTaskRepositoryImpl::concatTasks)
                    .map(tasks -> actualTasksMapper.invoke(tasks));
        } else {
            Observable<List<JalneVelTasksResponse>> tasksQuery =
                    (Observable<List<JalneVelTasksResponse>>) calendarRepository.getJalneVelTasksDs()
                            .execute(new TasksQuery(
                                    ScheduleStatus.valueOf(category),
                                    searchQuery,
                                    fromInterval,
                                    toInterval));

            FutureTasksFunction futureTasksMapper = new FutureTasksFunction(DetailsMapper.INSTANCE);

            return tasksQuery
                    .map(tasks -> futureTasksMapper.invoke(tasks));
        }
    }

    @Override
    public Completable createPayment(
            Long taxEventId,
            long documentId,
            String comment) {

        Intrinsics.checkNotNullParameter(comment, "comment");

        // Sends taxEventId, documentId and comment as one complete-task request. taxEventId is not
        // checked here and is passed on as given.
        return calendarRepository.getJalneVelCompleteTaskDs()
                .execute(new JalneVelCompleteTaskRequest(
                        taxEventId,
                        documentId,
                        comment));
    }

    @Override
    public void clearCache() {
        // Refreshes the actual-task count; the overdue count refreshes in resetSettingsCache.
        calendarRepository.getJalneVelActualTasksCountDs().flush();
    }

    @Override
    public Single<PreparedCharge> prepareCharge(
            ChargeParam prepareParam,
            boolean taxPenalty) {

        Intrinsics.checkNotNullParameter(prepareParam, "prepareParam");

        HashMap<String, String> initialParams = prepareParam.getParams();
        RecipientType type = prepareParam.getRecipientType();

        // Every later step needs both the param map and the recipient type. If either is missing,
        // the call is logged and returns an ErrorCodeException carrying payment_info_error, and no
        // request is made.
        if (initialParams == null || type == null) {
            ErrorLogger.logError(
                    this,
                    "Не удалось получить информацию для создания платежа",
                    null,
                    2,
                    null);
            return Single.error(new ErrorCodeException(ResourceIds2.payment_info_error));
        }

        io.reactivex.rxkotlin.Singles singles = io.reactivex.rxkotlin.Singles.INSTANCE;

        Single<HashMap<String, String>> receiptFields =
                loadReceiptFields(initialParams, type);

        Single<String> creatorCodeSingle =
                getCreatorCode(type);

        // Both sources subscribe on the io scheduler, so the settings and tax-office chain and the
        // client-info lookup can run at the same time. zip waits for both and fails if either one
        // fails.
        Single<HashMap<String, String>> receiptFieldsIo =
                receiptFields.subscribeOn(io.reactivex.schedulers.Schedulers.io());

        Single<String> creatorCodeIo =
                creatorCodeSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io());

        return Single.zip(
                receiptFieldsIo,
                creatorCodeIo,
                new io.reactivex.functions.BiFunction<HashMap<String, String>, String, PreparedCharge>() {
                    @Override
                    public PreparedCharge apply(HashMap<String, String> t, String u) {
                        Intrinsics.checkParameterIsNotNull(t, "t");
                        Intrinsics.checkParameterIsNotNull(u, "u");

                        String creatorCode = (String) u;
                        HashMap<String, String> params =
                                (HashMap<String, String>) t;

                        // t is the map fillReceiptFields returned, the same object as
                        // initialParams, so these keys land in the ChargeParam's map as well.
                        params.put(
                                "CHARGE_CREATOR",
                                creatorCode);

                        params.put(
                                "IS_CHARGE",
                                chargeFlagFor(
                                        PaymentTaskRepositoryImpl.this,
                                        type));

                        // taxEventId and taxPenalty are always present as strings; for example, a
                        // taxPenalty of false becomes "false". taxTaskId is added only when the
                        // task id is non-null.
                        HashMap<String, String> nsiParams =
                                MapsKt.hashMapOf(
                                        TuplesKt.to(
                                                "taxEventId",
                                                String.valueOf(prepareParam.getTaxEventId())),
                                        TuplesKt.to(
                                                "taxPenalty",
                                                String.valueOf(taxPenalty)));

                        Long taskId = prepareParam.getTaskId();
                        MapUtil.putIfNotNull(
                                nsiParams,
                                "taxTaskId",
                                taskId == null ? null : taskId.toString());

                        // The transfer type comes from the same recipient type that chose the
                        // charge flag and the creator code.
                        PaymentTransferType transferType =
                                Companion.toTransferType(type);

                        return new PreparedCharge(
                                transferType,
                                params,
                                nsiParams);
                    }
                });
    }

    /**
     * Chains the settings and tax-office loading with the field merge into one Single for
     * prepareCharge to zip.
     */
    private Single<HashMap<String, String>> loadReceiptFields(
            HashMap<String, String> initialParams,
            RecipientType recipientType) {

        return loadVelviNex()
                .map(pair ->
                        this.fillReceiptFields(
                                recipientType,
                                initialParams,
                                pair));
    }

    @Override
    public Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");

        // Goes through the allowed-accounts sign check rather than checkDocumentRightUseCase. Only
        // docType and docRightType vary between calls, and the other arguments are fixed as
        // written.
        return checkDocumentRightWithAllowedAccountsUseCase.execute(
                new DocumentSignCheckUseCase.DocumentSignParam(docType, docRightType, null, false, false, 28, null));
    }

    @Override
    public Single<Boolean> checkPaymentRight() {
        // The payment right is checked with DocumentRightCheckUseCase's default params, so it
        // takes no per-call input.
        return checkDocumentRightUseCase.check(DocumentRightCheckUseCase.Params.Companion.defaultParams());
    }

    @Override
    public boolean isPaymentOperationEnabled() {
        // True when any one of the four properties parses as true. Boolean.parseBoolean gives true
        // only for "true" in any letter case, so a missing (null) or any other value counts as
        // off. The chain stops at the first true.
        return Boolean.parseBoolean(
                properties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"))
                || Boolean.parseBoolean(
                properties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(
                properties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(
                properties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public Single<Boolean> isJalneVelAvailable() {
        io.reactivex.rxkotlin.Singles singles = io.reactivex.rxkotlin.Singles.INSTANCE;

        // The flag request and the settings request each subscribe on io and run side by side.
        // EnabledAndFilledZipper returns true only if the flag is true and the settings have a
        // non-empty calendar code.
        Single<Boolean> calendarEnabled =
                (Single) calendarRepository.getJalneVelIsAvailableDs().execute(new JalneVelAvailabilityRequest());
        Single<VelviNex> velviNex =
                (Single) calendarRepository.getVelviNexDs().execute(new SettingsQuery());

        Single calendarEnabledIo = calendarEnabled.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Single velviNexIo = velviNex.subscribeOn(io.reactivex.schedulers.Schedulers.io());

        return Single.zip(calendarEnabledIo, velviNexIo, new EnabledAndFilledZipper<>());
    }

    @Override
    public Single<List<PaymentTransferType>> getTransferTypes(String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");

        // Asks for the available types under the "payment" key, using this payment's id.
        return baseWizardQualifier.getAvailableTypes("payment", paymentId);
    }

    @Override
    public Completable deleteCharge(long chargeId) {
        // Deleting a charge goes through the restore-task data source, with the charge id wrapped
        // in a DeleteChargeCommand.
        return calendarRepository.getJalneVelRestoreTaskDs().execute(new DeleteChargeCommand(chargeId));
    }

    @Override
    public void resetSettingsCache() {
        // Refreshes the overdue-task count; the actual count refreshes in clearCache.
        calendarRepository.getJalneVelOverdueTasksCountDs().reset();
    }

    /**
     * Holds toTransferType, which is reached through the static Companion instance; it keeps no
     * state.
     */
    public static final class CompanionObject {
        public CompanionObject(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private CompanionObject() {}

        /**
         * Each of the four RecipientType constants maps to its own transfer type, for example
         * COUNTERPARTY to TO_RECIPIENT. Any other constant falls through to the throw.
         */
        public final PaymentTransferType toTransferType(RecipientType recipientType) {
            Intrinsics.checkNotNullParameter(recipientType, "<this>");

            switch (recipientType) {
                case BUDGET:
                    return PaymentTransferType.TO_BUDGET;

                case TAX:
                    return PaymentTransferType.TO_TAX;

                case COUNTERPARTY:
                    return PaymentTransferType.TO_RECIPIENT;

                case CUSTOMS:
                    return PaymentTransferType.TO_CUSTOMS;
            }

            throw new NoWhenBranchMatchedException();
        }
    }
}
