/*
 * Gives the app one service for documents, events and signing, on top of injected use cases,
 * repositories and APIs. Most methods hand one call to a dependency and return its Rx result
 * unchanged. getEvents fetches the event page, the constructor document list and the server date
 * in parallel and maps them into EventModel objects. It then checks save and delete rights once
 * per distinct (event type, doc type) pair and copies the results onto each event. Both signing
 * paths first fetch a server timestamp and only then send the signature request; signDocument also
 * waits for the dfpCollectUseCase result.
 */
package app.documents5;

import wizard.WizardQualifier;
import repository.ConstructorDocsRepository;
import repository.DateTimeRepository;
import app.di5.DocRepository;
import repository.EventsRepository;
import app.di5.ThesaurusRepository;
import app.session.SessionManager;
import io.reactivex.rxkotlin.Singles;
import app.base.BaseRepository;
import io.reactivex.schedulers.Schedulers;
import app.usecase.UseCase2;
import deletion.DeleteDocumentUseCase;
import deletion.DocumentsDeleteUseCase;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import api.request.EmptyPayload;
import api.request.ServerDateRequest;
import api.request.EventsListRequest;
import api.request.GenerateDocSignaturesByCloudSignRequest;
import api.request.GroupSignDocumentsRequest;
import api.request.GroupSignRequestBody;
import api.request.ListRequestD;
import api.request.ThesaurusTopicRequest;
import api.response.ConstructionDoc;
import api.response.DocumentPrerequisitesResponse;
import api.response.GenerateDocsSignatureByCloudSignResponse;
import api.response.ServerDateResponse;
import api.response.SignListItem;
import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;
import app.docsign2.DocHashSigner;
import app.document.DocumentChangeAction;
import app.document.DocumentTypeMapper;
import app.documents3.DfpDataUseCase;
import app.documents3.PririBexUseCase;
import app.documents3.DocumentFileUseCase;
import app.documents3.OperationPdfLoader;
import app.documents3.PrintDocumentUseCase;
import app.documents3.PrintDocumentsUseCase;
import app.documents3.SelectConfirmTypeUseCase;
import app.documents4.GetDocsUseCase;
import app.mapper4.AccountInfoMapper;
import app.mapper4.ConfigMapper;
import app.mapper4.MapEntryMapper;
import app.model4.AccountsAvailabilityModel;
import app.model4.ConfirmTypesModel;
import app.model4.DocDeleteResultModel;
import app.document.DocModel;
import app.model4.DocumentSignatureModel;
import app.model4.EventModel;
import app.model4.SignatureModel;
import app.model4.ValidateConfirmationResultModel;
import app.payment.type.PaymentTransferType;
import app.profile.SystemProperties;
import app.service.AccountService;
import app.service.ReadyCheck;
import app.settings2.CashRequestType;
import app.settings2.EventCategory;
import app.settings2.EventType;
import app.settings2.ThesaurusType;
import remote.provider.RequestSender;
import message.MessageInfo;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import mapping.ConstructionDocMapper;
import construction.ConstructionDocItem;
import eventsmapping.EventsMapper;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Keeps no mutable state of its own: every field is a final dependency set once in the
 * constructor. The boolean getters read system properties, the session or a delegate each time
 * they are called and cache nothing, so a changed property shows on the next call.
 */
public final class DocumentsRepositoryImpl extends BaseRepository implements AccountService {

    private final EventsRepository eventsRepository;

    private final DeleteDocumentUseCase docDeleteUseCase;

    private final DocRepository docRepository;

    private final DocumentFileUseCase getFileForPrintPaymentUseCase;

    private final OperationPdfLoader getFileForPrintOperUseCase;

    private final WizardQualifier baseWizardQualifier;

    /**
     * Read by isOnline, isLocked and isSynced, each looking up its own property key on every call.
     */
    private final SystemProperties systemProperties;

    /**
     * Used only by exists, which asks whether a key id is stored.
     */
    private final FingerprintPasswordStore setFingerprintEsPasswordInteractor;

    private final DocHashSigner documentHashSignWithTokenUseCase;

    private final ReadyCheck emailPermissionsInteractor;

    /**
     * Supplies the change-action flag map and the isReady answer.
     */
    private final DocumentRepositoryImpl2 paymentInteractor;

    private final ConstructorDocsRepository constructorDocsRepository;

    private final ThesaurusRepository thesaurusRepository;

    private final DateTimeRepository dateTimeRepository;

    /**
     * Backs every rights query here: checkAccess, loadStatus and both the save and delete checks
     * that getEvents runs.
     */
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    private final GetDocsUseCase getOperationDocContentUseCase;

    private final PririBexUseCase validateConfirmationDocumentUseCase;

    private final DocumentsDeleteUseCase documentsDeleteUseCase;

    private final SessionManager sessionManager;

    private final PrintDocumentUseCase downloadGroupDocsUseCase;

    private final PrintDocumentsUseCase downloadGroupOperationsUseCase;

    private final DfpDataUseCase dfpCollectUseCase;

    private final SelectConfirmTypeUseCase loadDefaultPaymentTokenConfirmTypeUseCase;

    public DocumentsRepositoryImpl(EventsRepository eventsRepository,
                                   DeleteDocumentUseCase docDeleteUseCase,
                                   DocRepository docRepository,
                                   DocumentFileUseCase getFileForPrintPaymentUseCase,
                                   OperationPdfLoader getFileForPrintOperUseCase,
                                   WizardQualifier baseWizardQualifier,
                                   SystemProperties systemProperties,
                                   FingerprintPasswordStore setFingerprintEsPasswordInteractor,
                                   DocHashSigner documentHashSignWithTokenUseCase,
                                   ReadyCheck emailPermissionsInteractor,
                                   DocumentRepositoryImpl2 paymentInteractor,
                                   ConstructorDocsRepository constructorDocsRepository,
                                   ThesaurusRepository thesaurusRepository,
                                   DateTimeRepository dateTimeRepository,
                                   DocumentRightCheckUseCase checkDocumentRightUseCase,
                                   GetDocsUseCase getOperationDocContentUseCase,
                                   PririBexUseCase validateConfirmationDocumentUseCase,
                                   DocumentsDeleteUseCase documentsDeleteUseCase,
                                   SessionManager sessionManager,
                                   PrintDocumentUseCase downloadGroupDocsUseCase,
                                   PrintDocumentsUseCase downloadGroupOperationsUseCase,
                                   DfpDataUseCase dfpCollectUseCase,
                                   SelectConfirmTypeUseCase loadDefaultPaymentTokenConfirmTypeUseCase) {
        // Each dependency is checked before any field is assigned, so a null argument throws at
        // construction and never turns into a null field that would fail later inside a stream.
        Intrinsics.checkNotNullParameter(eventsRepository, "eventsRepository");
        Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        Intrinsics.checkNotNullParameter(getFileForPrintPaymentUseCase, "getFileForPrintPaymentUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintOperUseCase, "getFileForPrintOperUseCase");
        Intrinsics.checkNotNullParameter(baseWizardQualifier, "baseWizardQualifier");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(documentHashSignWithTokenUseCase, "documentHashSignWithTokenUseCase");
        Intrinsics.checkNotNullParameter(emailPermissionsInteractor, "emailPermissionsInteractor");
        Intrinsics.checkNotNullParameter(paymentInteractor, "paymentInteractor");
        Intrinsics.checkNotNullParameter(constructorDocsRepository, "constructorDocsRepository");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getOperationDocContentUseCase, "getOperationDocContentUseCase");
        Intrinsics.checkNotNullParameter(validateConfirmationDocumentUseCase, "validateConfirmationDocumentUseCase");
        Intrinsics.checkNotNullParameter(documentsDeleteUseCase, "documentsDeleteUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(downloadGroupDocsUseCase, "downloadGroupDocsUseCase");
        Intrinsics.checkNotNullParameter(downloadGroupOperationsUseCase, "downloadGroupOperationsUseCase");
        Intrinsics.checkNotNullParameter(dfpCollectUseCase, "dfpCollectUseCase");
        Intrinsics.checkNotNullParameter(loadDefaultPaymentTokenConfirmTypeUseCase, "loadDefaultPaymentTokenConfirmTypeUseCase");
        this.eventsRepository = eventsRepository;
        this.docDeleteUseCase = docDeleteUseCase;
        this.docRepository = docRepository;
        this.getFileForPrintPaymentUseCase = getFileForPrintPaymentUseCase;
        this.getFileForPrintOperUseCase = getFileForPrintOperUseCase;
        this.baseWizardQualifier = baseWizardQualifier;
        this.systemProperties = systemProperties;
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.documentHashSignWithTokenUseCase = documentHashSignWithTokenUseCase;
        this.emailPermissionsInteractor = emailPermissionsInteractor;
        this.paymentInteractor = paymentInteractor;
        this.constructorDocsRepository = constructorDocsRepository;
        this.thesaurusRepository = thesaurusRepository;
        this.dateTimeRepository = dateTimeRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getOperationDocContentUseCase = getOperationDocContentUseCase;
        this.validateConfirmationDocumentUseCase = validateConfirmationDocumentUseCase;
        this.documentsDeleteUseCase = documentsDeleteUseCase;
        this.sessionManager = sessionManager;
        this.downloadGroupDocsUseCase = downloadGroupDocsUseCase;
        this.downloadGroupOperationsUseCase = downloadGroupOperationsUseCase;
        this.dfpCollectUseCase = dfpCollectUseCase;
        this.loadDefaultPaymentTokenConfirmTypeUseCase = loadDefaultPaymentTokenConfirmTypeUseCase;
    }

    /**
     * Narrows an asynchronous rights result with a synchronous availability flag. The emitted
     * value becomes value && flag, so a false flag forces false whatever the check returns. For
     * example, a check emitting true with flag false emits false, and with flag true it emits the
     * check's own result. Errors from the source Single pass through map untouched.
     */
    private final Single<Boolean> combineWithFlag(Single<Boolean> single, boolean flag) {
        final Function1<Boolean, Boolean> flagMapper = new Function1<Boolean, Boolean>() {
            @Override
            public Boolean invoke(Boolean value) {
                return andFlag(flag, value);
            }
        };
        Single<Boolean> combined = single.map(value -> invokeBooleanMapper(flagMapper, value));
        Intrinsics.checkNotNullExpressionValue(combined, "map(...)");
        return combined;
    }

    /**
     * Rejects a null emission with checkNotNullParameter before unboxing, so a null Boolean fails
     * the stream instead of causing an unboxing error later.
     */
    private static final Boolean andFlag(boolean flag, Boolean value) {
        Intrinsics.checkNotNullParameter(value, "it");
        return value && flag;
    }

    /**
     * Adapts a Function1 to the Rx map lambda and casts the result back to Boolean; a result of
     * another type would fail the stream with ClassCastException.
     */
    private static final Boolean invokeBooleanMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) mapper.invoke(value);
    }

    /**
     * Save-right check for one doc type. cashRequestType narrows the check only for cash request
     * events; every other caller passes null.
     */
    private final Single<Boolean> checkDocumentSave(String docType, CashRequestType cashRequestType) {
        return checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, DocumentAction.SAVE, cashRequestType));
    }

    // Resolves, per event type, whether its documents may be saved and deleted
    private final Single<Map<EventType, Pair<Boolean, Boolean>>> collectRightsAvailability(AccountsAvailabilityModel accountsAvailabilityModel, Set<? extends Pair<? extends EventType, String>> eventDocTypes) {
        // Each pair in the set becomes its own rights check through flatMapSingle. The checks run
        // concurrently, and their results are emitted in completion order, not in set order.
        Observable eventDocTypeObservable = Observable.fromIterable((Iterable) eventDocTypes);
        final DocumentsRepositoryImpl repository = this;
        Function1<Pair, SingleSource> rightChecker = pair -> checkRightFor(repository, accountsAvailabilityModel, pair);
        Observable rights = eventDocTypeObservable.flatMapSingle(value -> invokeEntityMapper(rightChecker, value));
        Function1<Pair, EventType> keySelector = pair -> eventTypeOf(pair);
        // toMap keys the results by event type only. If two pairs share an event type but differ
        // in doc type, whichever check completes last overwrites the other. An empty set completes
        // with an empty map, and one failing check fails the whole Single.
        Single rightsByEventType = rights.toMap(value -> invokeRightMapper(keySelector, value));
        Function1<Map, Map> rightsUnwrapper = map -> unwrapRights(map);
        // The map values still carry the event type at this point; unwrapRights removes it so
        // callers get only the (save, delete) pair.
        Single<Map<EventType, Pair<Boolean, Boolean>>> result = rightsByEventType.map(value -> invokeMapMapper(rightsUnwrapper, value));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Builds the save and delete checks for one (event type, doc type) pair and emits (eventType,
     * (save, delete)). The instanceof chain picks which availability flag from
     * accountsAvailabilityModel narrows the save result.
     */
    private static final SingleSource checkRightFor(DocumentsRepositoryImpl repository, AccountsAvailabilityModel accountsAvailabilityModel, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        EventType eventType = (EventType) pair.component1();
        String docType = (String) pair.component2();
        // PaymentEvent checks the fixed doc type "payment" and ignores the event's own doc type.
        // PaymentDocEvent uses its own doc type but shares the payment flag. CashRequestEvent also
        // passes its cash request type to the check. Any subtype not listed gets the bare save
        // check with no availability flag.
        Single<Boolean> saveCheck = eventType instanceof EventType.CashRequestEvent
                ? repository.combineWithFlag(repository.checkDocumentSave(docType, ((EventType.CashRequestEvent) eventType).getCashRequestType()), accountsAvailabilityModel.getForCashRequest())
                : eventType instanceof EventType.RenteLioEvent
                ? repository.combineWithFlag(repository.checkDocumentSave(docType, null), accountsAvailabilityModel.getForRenteLio())
                : eventType instanceof EventType.CreditTrancheEvent
                ? repository.combineWithFlag(repository.checkDocumentSave(docType, null), accountsAvailabilityModel.getForCreditTranche())
                : eventType instanceof EventType.InvestmentReplenishmentEvent
                ? repository.combineWithFlag(repository.checkDocumentSave(docType, null), accountsAvailabilityModel.getForInvestmentReplenishment())
                : eventType instanceof EventType.InvestmentWithdrawalEvent
                ? repository.combineWithFlag(repository.checkDocumentSave(docType, null), accountsAvailabilityModel.getForInvestmentWithdrawal())
                : eventType instanceof EventType.PaymentEvent
                ? repository.combineWithFlag(repository.checkDocumentSave("payment", null), accountsAvailabilityModel.getForPayment())
                : eventType instanceof EventType.PaymentDocEvent
                ? repository.combineWithFlag(repository.checkDocumentSave(docType, null), accountsAvailabilityModel.getForPayment())
                : eventType instanceof EventType.SelfTransferEvent
                ? repository.combineWithFlag(repository.checkDocumentSave(docType, null), accountsAvailabilityModel.getForSelfTransfer())
                : eventType instanceof EventType.SbpB2cTransferEvent
                ? repository.combineWithFlag(repository.checkDocumentSave(docType, null), accountsAvailabilityModel.getForSbpB2cTransferAccounts())
                : repository.checkDocumentSave(docType, null);
        Singles singles = Singles.INSTANCE;
        // The delete check is never combined with an availability flag, so an event type can come
        // out with delete true and save false.
        Single<Boolean> deleteCheck = repository.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, DocumentAction.DELETE, null, 4, null));
        // Both checks subscribe on the io scheduler so they run concurrently; zip emits once both
        // have succeeded and fails if either fails.
        Single<Boolean> saveCheckOnIo = saveCheck.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(saveCheckOnIo, "subscribeOn(...)");
        Single<Boolean> deleteCheckOnIo = deleteCheck.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(deleteCheckOnIo, "subscribeOn(...)");
        Single zipped = Single.zip(saveCheckOnIo, deleteCheckOnIo, new BiFunction<Boolean, Boolean, Pair<EventType, Pair<Boolean, Boolean>>>() {
            @Override
            public final Pair<EventType, Pair<Boolean, Boolean>> apply(Boolean t, Boolean u) {
                Intrinsics.checkParameterIsNotNull(t, "t");
                Intrinsics.checkParameterIsNotNull(u, "u");
                // The event type is carried alongside the two booleans because the caller keys its
                // map by it.
                return TuplesKt.to(eventType, TuplesKt.to(t, u));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        return zipped;
    }

    /**
     * Like the other invoke helpers in this class, wraps a Function1 for use as an Rx function. It
     * rejects a null input, calls the function and casts the result to the type the stream
     * expects.
     */
    private static final SingleSource invokeEntityMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) mapper.invoke(value);
    }

    /**
     * Key selector for toMap: takes the event type from the (eventType, (save, delete)) result and
     * ignores the rights.
     */
    private static final EventType eventTypeOf(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        return (EventType) pair.component1();
    }

    private static final EventType invokeRightMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (EventType) mapper.invoke(value);
    }

    // Drops the event type from each value, leaving only the (save, delete) flags
    private static final Map unwrapRights(Map map) {
        Intrinsics.checkNotNullParameter(map, "map");
        // mapCapacity sizes the LinkedHashMap for map.size() entries so copying them causes no
        // rehash; the iteration order follows the source map.
        Map unwrapped = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // The casts hold because every value was built by checkRightFor as (eventType, (save,
            // delete)); getSecond keeps only the inner pair.
            unwrapped.put(entry.getKey(), (Pair) ((Pair) entry.getValue()).getSecond());
        }
        return unwrapped;
    }

    private static final Map invokeMapMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Map) mapper.invoke(value);
    }

    /**
     * Second stage of generateCloudSignatures, run once the server timestamp has arrived. That
     * timestamp is sent together with the key id, password, doc type and document ids in a single
     * cloud-sign request.
     */
    private static final SingleSource requestCloudSignature(DocumentsRepositoryImpl repository, String signKeyId, String signKeyPassword, String docType, List docIds, String timestamp) {
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Single cloudSignatures = (Single) repository.docRepository.getSignatureApi().execute(new GenerateDocSignaturesByCloudSignRequest(signKeyId, signKeyPassword, docType, docIds, timestamp));
        Function1<GenerateDocsSignatureByCloudSignResponse, DocumentSignatureModel> signatureMapper = new Function1<GenerateDocsSignatureByCloudSignResponse, DocumentSignatureModel>() {
            @Override
            public final DocumentSignatureModel invoke(GenerateDocsSignatureByCloudSignResponse response) {
                Intrinsics.checkNotNullParameter(response, "p0");
                // MapEntryMapper turns the response into a DocumentSignatureModel. A failed
                // request reaches the subscriber as an error, because map does not touch errors.
                return MapEntryMapper.INSTANCE.map(response);
            }
        };
        Single<DocumentSignatureModel> signatures = cloudSignatures.map(value -> invokeSignatureMapper(signatureMapper, value));
        return signatures;
    }

    private static final DocumentSignatureModel invokeSignatureMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (DocumentSignatureModel) mapper.invoke(value);
    }

    private static final SingleSource invokeEntityFlatMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) mapper.invoke(value);
    }

    /**
     * Used by getEvents to pull the Date out of the server date response.
     */
    private static final Date invokeDateMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Date) mapper.invoke(value);
    }

    /**
     * Builds one (event type, doc type) pair per event, and toSet drops repeats, so each distinct
     * pair is checked once. For example, events (Payment,"payment"), (Payment,"payment") and
     * (SelfTransfer,"x") lead to two rights checks, not three. The full event list, repeats
     * included, is then paired with the resulting rights map.
     */
    private static final SingleSource attachRightsToOperations(DocumentsRepositoryImpl repository, AccountsAvailabilityModel accountsAvailabilityModel, List events) {
        Intrinsics.checkNotNullParameter(events, "events");
        Iterable iterable = (Iterable) events;
        // collectionSizeOrDefault presizes the list to the event count, or to 10 when the iterable
        // is not a Collection.
        ArrayList eventDocTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            EventModel eventModel = (EventModel) item;
            eventDocTypes.add(TuplesKt.to(eventModel.getEventType(), eventModel.getDocType()));
        }
        Single<Map<EventType, Pair<Boolean, Boolean>>> rights = repository.collectRightsAvailability(accountsAvailabilityModel, CollectionsKt.toSet(eventDocTypes));
        Function1<Map, Pair> pairMapper = map -> pairOperationsWithRights(events, map);
        Single<Pair> eventsWithRights = rights.map(value -> invokePairMapper(pairMapper, value));
        return eventsWithRights;
    }

    /**
     * Returns the original event list unchanged next to the rights map, so applyRightsToOperations
     * can walk it in its original order.
     */
    private static final Pair pairOperationsWithRights(List list, Map map) {
        Intrinsics.checkNotNullParameter(map, "it");
        return TuplesKt.to(list, map);
    }

    private static final Pair invokePairMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Pair) mapper.invoke(value);
    }

    private static final SingleSource invokeEntityFlatMapper2(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) mapper.invoke(value);
    }

    /**
     * Second half of getEvents' rights step: walks the events in order and returns a new list of
     * the same length and order, with the rights filled in where the map has them.
     */
    private static final List applyRightsToOperations(Pair<? extends List<EventModel>, ? extends Map<EventType, ? extends Pair<Boolean, Boolean>>> pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        Object first = pair.component1();
        Intrinsics.checkNotNullExpressionValue(first, "component1(...)");
        List events = (List) first;
        Object second = pair.component2();
        Intrinsics.checkNotNullExpressionValue(second, "component2(...)");
        Map rights = (Map) second;
        Iterable iterable = (Iterable) events;
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            EventModel eventModel = (EventModel) item;
            // The lookup uses the event type alone; the doc type plays no part in choosing which
            // rights an event receives.
            Pair eventRights = (Pair) rights.get(eventModel.getEventType());
            if (eventRights != null) {
                // component1 is the save result and component2 the delete result, in the order zip
                // built them in checkRightFor. An event whose type has no entry in the map is
                // added unchanged.
                EventModel updatedEvent = EventModel.copy(eventModel, null, null, null, null, null, null, null, null, null, null, null, null, (Boolean) eventRights.component1(), (Boolean) eventRights.component2(), false, false, 53247, null);
                if (updatedEvent != null) {
                    eventModel = updatedEvent;
                }
            }
            result.add(eventModel);
        }
        return result;
    }

    private static final List invokeOperationListMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) mapper.invoke(value);
    }

    private static final List invokeOperationListMapper2(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) mapper.invoke(value);
    }

    /**
     * Rejects a null response, then returns its date; getEvents passes this date to EventsMapper.
     */
    private static final Date extractDate(ServerDateResponse serverDateResponse) {
        Intrinsics.checkNotNullParameter(serverDateResponse, "it");
        return serverDateResponse.getDate();
    }

    private static final DocumentSignatureModel invokeSignatureListMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (DocumentSignatureModel) mapper.invoke(value);
    }

    /**
     * Second stage of signDocument. The pair arrives from Singles.zip as (server timestamp,
     * dfpCollectUseCase result), and it is destructured in that order.
     */
    private static final SingleSource buildSignatureRequest(String signKeyId, DocumentSignatureModel signatureParam, DocumentsRepositoryImpl repository, String docType, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<destruct>");
        String timestamp = (String) pair.component1();
        Map additionalParams = (Map) pair.component2();
        Map<String, DocumentSignatureModel.SignatureItem> signatures = signatureParam.getSignatures();
        // Adds one GroupSignDocument per entry of the signatures map, using the entry key and its
        // signature. All documents share the same timestamp and additional parameters. For
        // example, a map with two entries produces a body with two documents that carry one
        // timestamp; an empty map sends an empty document list.
        ArrayList<GroupSignRequestBody.GroupSignDocument> documents = new ArrayList<>(signatures.size());
        for (Map.Entry<String, DocumentSignatureModel.SignatureItem> entry : signatures.entrySet()) {
            documents.add(new GroupSignRequestBody.GroupSignDocument(entry.getKey(), entry.getValue().getSignature(), timestamp, additionalParams));
        }
        GroupSignRequestBody groupSignRequestBody = new GroupSignRequestBody(signKeyId, documents);
        // The doc type goes through DocumentTypeMapper before it is sent, as in
        // getDocumentSignature.
        Single apiResponse = (Single) repository.docRepository.getSignApi().execute(new GroupSignDocumentsRequest(DocumentTypeMapper.INSTANCE.map(docType), groupSignRequestBody));
        Function1<List<SignListItem>, List<SignatureModel>> signListMapper = new Function1<List<SignListItem>, List<SignatureModel>>() {
            @Override
            public final List<SignatureModel> invoke(List<SignListItem> items) {
                Intrinsics.checkNotNullParameter(items, "p0");
                // AccountInfoMapper converts the returned sign list items into the SignatureModel
                // list that signDocument emits.
                return AccountInfoMapper.INSTANCE.map(items);
            }
        };
        Single<List<SignatureModel>> signResults = apiResponse.map(value -> invokeSignatureListMapper2(signListMapper, value));
        return signResults;
    }

    private static final List invokeSignatureListMapper2(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) mapper.invoke(value);
    }

    private static final SingleSource invokeEntityFlatMapper3(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) mapper.invoke(value);
    }

    @Override
    public boolean isOnline() {
        // areEqual is case-sensitive and handles null, so this is true only when the property is
        // exactly "true"; a missing property or "TRUE" gives false.
        return Intrinsics.areEqual(systemProperties.getProperty("DOCUMENTS.RECALL.APPLY2EXECUTED"), "true");
    }

    @Override
    public boolean isLocked() {
        // parseBoolean ignores case and treats null as false, unlike the exact match in isOnline.
        // The result is true only when the property parses as true and the session lock reports
        // not locked; for example "TRUE" with an unlocked session gives true.
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.OTP_CONFIRM.GROUP_ENABLE")) && !sessionManager.getSession().getLock().isLocked();
    }

    @Override
    public Single<List<DocDeleteResultModel>> deleteDocuments(String docType, List<String> docIds) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        // Passes the doc type and ids to the bulk delete use case and returns its per-document
        // results, cast to the declared Single type.
        Single<List<DocDeleteResultModel>> deleteResults = (Single) documentsDeleteUseCase.execute(new DocumentsDeleteUseCase.DocumentsDeleteParams(docType, docIds));
        return deleteResults;
    }

    @Override
    public Completable loadQrCodeRef(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Builds the thesaurus topic from the QR code reference type's name plus the given id; the
        // Completable only signals success or failure and carries no data.
        Completable completable = thesaurusRepository.getThesaurusApi().execute(new ThesaurusTopicRequest(ThesaurusType.SBP_B2B_QR_CODE_REF.getThesaurusName(), id));
        return completable;
    }

    @Override
    public Single<File> getOperationFile(String operationId, String accountId, Date operationDate) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operationDate, "operationDate");
        // Wraps the three values into the loader's parameter object; the resulting File comes from
        // the loader.
        return getFileForPrintOperUseCase.execute(new OperationPdfLoader.OperationPdfParam(operationId, accountId, operationDate));
    }

    @Override
    public Single<File> getPaymentFile(String paymentId, String docType) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Payment files are looked up by payment id together with the doc type.
        return getFileForPrintPaymentUseCase.execute(new DocumentFileUseCase.DocumentParam(paymentId, docType));
    }

    @Override
    public Completable deletePaymentDocument(String docType, String paymentId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        // Single-document delete, separate from the bulk deleteDocuments path.
        return docDeleteUseCase.execute(new DeleteDocumentUseCase.DeleteDocParams(docType, paymentId));
    }

    @Override
    public HashMap<String, String> buildChangeActionFlags(DocumentChangeAction documentChangeAction) {
        Intrinsics.checkNotNullParameter(documentChangeAction, "documentChangeAction");
        // The flag map is built entirely by paymentInteractor.
        return paymentInteractor.buildChangeActionFlags(documentChangeAction);
    }

    @Override
    public Single<DocumentSignatureModel> generateCloudSignatures(String docType, List<String> docIds, String signKeyId, String signKeyPassword) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        // The two steps run in sequence because the signature request needs the timestamp. If
        // fetching the timestamp fails, the signature request is never sent.
        Single serverTimestamp = dateTimeRepository.getDateTimeApi().getServerTimestamp();
        final DocumentsRepositoryImpl repository = this;
        Function1<String, SingleSource> signatureRequester = timestamp -> requestCloudSignature(repository, signKeyId, signKeyPassword, docType, docIds, timestamp);
        Single<DocumentSignatureModel> signatures = serverTimestamp.flatMap(value -> invokeEntityFlatMapper(signatureRequester, value));
        Intrinsics.checkNotNullExpressionValue(signatures, "flatMap(...)");
        return signatures;
    }

    @Override
    public Single<Boolean> checkAccess(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Generic rights check for any action with no cash request type, unlike the save checks
        // inside getEvents.
        return checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

    @Override
    public Single<List<ValidateConfirmationResultModel>> validateConfirmation(List<String> docIds, String docType) {
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Both arguments are wrapped into the use case's parameter object, and its result is cast
        // to the declared type.
        Single<List<ValidateConfirmationResultModel>> validationResults = (Single) validateConfirmationDocumentUseCase.execute(new PririBexUseCase.PririBexParams(docType, docIds));
        return validationResults;
    }

    @Override
    public boolean exists(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        // True when setFingerprintEsPasswordInteractor reports that it holds the key id.
        return setFingerprintEsPasswordInteractor.contains(keyId);
    }

    @Override
    public Single<Boolean> loadStatus() {
        // Runs the rights check with the parameter made by DocumentParam.Companion.create() and
        // not with any document-specific values.
        return checkDocumentRightUseCase.execute(DocumentRightCheckUseCase.DocumentParam.Companion.create());
    }

    @Override
    public Single<byte[]> signDocumentHash(String docContentHash, String signKeyId, String signKeyPassword) {
        Intrinsics.checkNotNullParameter(docContentHash, "docContentHash");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        // Signs a hash the caller has already computed, using the given key id and password.
        return documentHashSignWithTokenUseCase.execute(new DocHashSigner.SignParams(docContentHash, signKeyId, signKeyPassword));
    }

    @Override
    public boolean isReady() {
        // Answer comes entirely from paymentInteractor.hasAnyPaymentOption.
        return paymentInteractor.hasAnyPaymentOption();
    }

    @Override
    public Single<List<SignatureModel>> signDocument(String docType, String signKeyId, DocumentSignatureModel signatureParam) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signatureParam, "signatureParam");
        Singles singles = Singles.INSTANCE;
        // The server timestamp and the dfpCollectUseCase result are fetched concurrently on the io
        // scheduler and zipped into a Pair in that order. If either fails, no signing request is
        // sent.
        Single<String> serverTimestamp = dateTimeRepository.getDateTimeApi().getServerTimestamp();
        // The use case runs with a null parameter.
        Single dfpData = UseCase2.execute(dfpCollectUseCase, null, 1, null);
        Single<String> serverTimestampOnIo = serverTimestamp.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(serverTimestampOnIo, "subscribeOn(...)");
        Single dfpDataOnIo = dfpData.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(dfpDataOnIo, "subscribeOn(...)");
        Single timestampWithDfp = singles.zip(serverTimestampOnIo, dfpDataOnIo);
        final DocumentsRepositoryImpl repository = this;
        Function1<Pair, SingleSource> signRequestBuilder = pair -> buildSignatureRequest(signKeyId, signatureParam, repository, docType, pair);
        Single<List<SignatureModel>> signResults = timestampWithDfp.flatMap(value -> invokeEntityFlatMapper3(signRequestBuilder, value));
        Intrinsics.checkNotNullExpressionValue(signResults, "flatMap(...)");
        return signResults;
    }

    @Override
    public boolean isActive() {
        // Answer comes entirely from emailPermissionsInteractor.isDone.
        return emailPermissionsInteractor.isDone();
    }

    @Override
    public boolean isSynced() {
        // True unless the property equals "never" exactly; a missing property also gives true.
        return !Intrinsics.areEqual(systemProperties.getProperty("MOBILE_BANKING.COMPANY.CONFIRMATION_MODE"), "never");
    }

    @Override
    public Single<List<Pair<String, InputStream>>> downloadGroupOperations(List<DocModel> docs) {
        Intrinsics.checkNotNullParameter(docs, "docs");
        // Returns one (name, stream) pair per operation, as produced by the use case;
        // downloadGroupDocuments below returns a single pair.
        Single<List<Pair<String, InputStream>>> files = (Single) downloadGroupOperationsUseCase.execute(new PrintDocumentsUseCase.OperationsParam(docs));
        return files;
    }

    @Override
    public Single<List<PaymentTransferType>> getPaymentTypes(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        // Always qualifies against the fixed "payment" doc type with the given id.
        return baseWizardQualifier.qualify("payment", docId);
    }

    @Override
    public Single<DocumentSignatureModel> getDocumentSignature(String docType, List<String> docIds, long time) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        // The request carries the mapped doc type, the caller's time and the document ids;
        // ConfigMapper then converts the prerequisites response into a DocumentSignatureModel.
        Single prerequisites = (Single) docRepository.getDocumentsApi().execute(new ListRequestD(DocumentTypeMapper.INSTANCE.map(docType), time, docIds));
        Function1<DocumentPrerequisitesResponse, DocumentSignatureModel> prerequisitesMapper = new Function1<DocumentPrerequisitesResponse, DocumentSignatureModel>() {
            @Override
            public final DocumentSignatureModel invoke(DocumentPrerequisitesResponse response) {
                Intrinsics.checkNotNullParameter(response, "p0");
                return ConfigMapper.INSTANCE.map(response);
            }
        };
        Single<DocumentSignatureModel> signature = prerequisites.map(value -> invokeSignatureListMapper(prerequisitesMapper, value));
        Intrinsics.checkNotNullExpressionValue(signature, "map(...)");
        return signature;
    }

    @Override
    public Single<Pair<HashMap<String, String>, List<PaymentTransferType>>> getOperationDocInfo(String accountId, String operDate, String operId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operDate, "operDate");
        Intrinsics.checkNotNullParameter(operId, "operId");
        // Passes the account, date and operation id; the third parameter position receives null.
        Single<Pair<HashMap<String, String>, List<PaymentTransferType>>> docInfo = (Single) getOperationDocContentUseCase.execute(new GetDocsUseCase.DocsParam(accountId, operDate, null, operId, 4, null));
        return docInfo;
    }

    @Override
    public Single<List<EventModel>> getEvents(AccountsAvailabilityModel accountsAvailability, MessageInfo filter) {
        Intrinsics.checkNotNullParameter(accountsAvailability, "accountsAvailability");
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Unpacks the filter's category, account, search text, paging and period into the event
        // list request.
        RequestSender requestSender = eventsRepository.getRequestSender();
        EventCategory category = filter.getCategory();
        String accountId = filter.getAccountId();
        String searchQuery = filter.getSearchQuery();
        int firstIndex = filter.getFirstIndex();
        Date bdate = filter.getPeriod().getBdate();
        Date edate = filter.getPeriod().getEdate();
        int pageSize = filter.getPageSize();
        Single eventsList = (Single) requestSender.execute(new EventsListRequest(category, null, firstIndex, searchQuery, accountId, bdate, edate, pageSize, false, 258, null));
        // The constructor document list is requested in full with an empty payload on every call.
        Single constructorDocsList = (Single) constructorDocsRepository.getConstructorApi().execute(new EmptyPayload());
        Function1<List<ConstructionDoc>, List<ConstructionDocItem>> constructionDocMapper = new Function1<List<ConstructionDoc>, List<ConstructionDocItem>>() {
            @Override
            public final List<ConstructionDocItem> invoke(List<ConstructionDoc> docs) {
                Intrinsics.checkNotNullParameter(docs, "p0");
                return ConstructionDocMapper.INSTANCE.map(docs);
            }
        };
        Single<List<ConstructionDocItem>> constructorDocsInfo = constructorDocsList.map(value -> invokeOperationListMapper2(constructionDocMapper, value));
        Intrinsics.checkNotNullExpressionValue(constructorDocsInfo, "map(...)");
        // The current date comes from the server, and that date is what EventsMapper receives.
        Single serverDate = (Single) dateTimeRepository.getDateTimeApi().execute(new ServerDateRequest());
        Function1<ServerDateResponse, Date> dateExtractor = response -> extractDate(response);
        Single<Date> currentDateTime = serverDate.map(value -> invokeDateMapper(dateExtractor, value));
        Intrinsics.checkNotNullExpressionValue(currentDateTime, "map(...)");
        Singles singles = Singles.INSTANCE;
        // All three sources subscribe on the io scheduler, so the three requests run concurrently;
        // zip waits for all of them and fails if any one fails.
        Single eventsListOnIo = eventsList.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(eventsListOnIo, "subscribeOn(...)");
        Single constructorDocsOnIo = constructorDocsInfo.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(constructorDocsOnIo, "subscribeOn(...)");
        Single currentDateTimeOnIo = currentDateTime.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(currentDateTimeOnIo, "subscribeOn(...)");
        Single mappedEvents = Single.zip(eventsListOnIo, constructorDocsOnIo, currentDateTimeOnIo, new Function3<List, List<ConstructionDocItem>, Date, List<EventModel>>() {
            @Override
            public final List<EventModel> apply(List t1, List<ConstructionDocItem> t2, Date t3) {
                Intrinsics.checkParameterIsNotNull(t1, "t1");
                Intrinsics.checkParameterIsNotNull(t2, "t2");
                Intrinsics.checkParameterIsNotNull(t3, "t3");
                // EventsMapper is built from the constructor documents and the server date, and it
                // then maps the raw event list.
                return new EventsMapper(t2, t3).map(t1);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(mappedEvents, "Single.zip(s1, s2, s3, F\u2026per.invoke(t1, t2, t3) })");
        final DocumentsRepositoryImpl repository = this;
        // Rights are checked once per distinct (event type, doc type) pair and written onto every
        // event. The final list has the same length and order as the mapped events.
        Function1<List, SingleSource> rightsAttacher = events -> attachRightsToOperations(repository, accountsAvailability, events);
        Single eventsWithRights = mappedEvents.flatMap(value -> invokeEntityFlatMapper2(rightsAttacher, value));
        Function1<Pair, List> rightsApplier = pair -> applyRightsToOperations(pair);
        Single<List<EventModel>> events = eventsWithRights.map(value -> invokeOperationListMapper(rightsApplier, value));
        Intrinsics.checkNotNullExpressionValue(events, "map(...)");
        return events;
    }

    @Override
    public Single<Pair<String, InputStream>> downloadGroupDocuments(List<DocModel> docs) {
        Intrinsics.checkNotNullParameter(docs, "docs");
        // Returns one (name, stream) pair for the whole group of documents, as produced by the use
        // case.
        Single<Pair<String, InputStream>> file = (Single) downloadGroupDocsUseCase.execute(new PrintDocumentUseCase.Params(docs));
        return file;
    }

    @Override
    public Single<Optional<ConfirmTypesModel.TokenInfoModel>> loadDefaultPaymentTokenConfirmType() {
        // Runs the use case with a null parameter. The Optional is empty when the use case finds
        // no default token confirm type.
        return UseCase2.execute(loadDefaultPaymentTokenConfirmTypeUseCase, null, 1, null);
    }
}
