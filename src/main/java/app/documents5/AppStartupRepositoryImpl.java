/*
 * Serves the app's startup needs behind AppStartupRepository: contractor and account lists,
 * environment and client info, document and SBP rights, unread counts, the notification permission
 * decision, chat visitor sync, and control of the inactivity timer and session. Most methods
 * return an RxJava Single or Completable. They build it either by sending a request through a
 * repository's API and mapping the response with a function object, or by running an injected use
 * case. Shared state changes are limited to these: fetchContractors clears the client cache and
 * contractor source, the timer is started and cancelled, syncVisitorData sets up the chat session,
 * and logout clears the session.
 */
package app.documents5;

import api.bindings.ContractorDataSource;
import api.request.ChatMellelorRequest;
import api.request.ClientInfoRequest;
import api.request.CloudKeysRequest;
import api.request.EnvironmentInfoRequest;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;

import app.base.BaseRepository;

import app.session.MellelorSessionManager;

import app.di5.ChatMellelorRepository;
import app.di5.CloudKeysRepository;
import app.di5.ClientRepository;
import app.di5.UnauthLiteRepository;

import app.documents3.CheckSbpQrRightUseCase;
import app.documents3.ClientInfoLoader;
import app.documents3.GetEnvironmentUseCase;

import app.documents4.GetDocumentIdsUseCase;

import app.mapper4.ListMapper;
import app.mapper4.ResultMapper;
import app.mapper4.SettingsMapper;
import app.mapper4.SimpleMapper;

import app.model4.Account;
import app.model4.ChatMellelorVisitor;
import app.model4.ClientInfo;
import app.model4.EnvironmentInfoModel;
import app.model4.ShortClientInfoModel;

import app.notifications.CheckRuStorePushUseCase;
import app.notifications.GetUnreadStdNotificationsCountUseCase;
import app.notifications.RuStoreState;

import permissions.PermissionState;

import app.profile.SystemProperties;

import app.push.FirebaseTokenProvider;

import app.rustore.RuStorePushEvent;

import app.rx.RxUtils;

import app.sender.SenderInformationRepository;

import app.service.AppStartupRepository;
import app.service.Router;

import session.SessionInactivityTimer;

import app.settings2.NotificationsType;

import app.storage.NotificationsPermissionStorage;

import app.usecase.UseCase2;

import vsk.VskCheckResponse;
import vsk.VskCheckStatus;

import com.melrinia.mobile.rustore.RuStoreStateHolder;

import com.google.gson.Gson;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.SingleSource;
import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.text.StringsKt;

public final class AppStartupRepositoryImpl extends BaseRepository implements AppStartupRepository {
    private final ClientRepository clientRepository;
    private final UnauthLiteRepository unauthLiteRepository;
    private final ClientInfoLoader getClientInfoUseCase;
    private final AccountAccessRepository clientInfoInteractor;
    private final ContractorDataSource contractorDs;
    private final CloudKeysRepository cloudKeysRepository;
    private final ChatMellelorRepository chatMellelorRepository;
    private final MellelorSessionManager mellelorSessionManager;
    private final SessionInactivityTimer sessionInactivityTimer;
    private final SystemProperties systemProperties;
    private final SenderInformationRepository senderInformationRepository;
    private final FirebaseTokenProvider firebaseTokenProvider;
    private final CheckRuStorePushUseCase checkRuStorePushUseCase;
    /**
     * Router used only to query the VSK status in checkOptimizationNeed.
     */
    private final Router vskInteractor;
    private final NotificationsPermissionStorage notificationsPermissionStorage;
    /**
     * Yields the NotificationsType read by getNotificationsType and checkNotificationsPermission.
     */
    private final GetEnvironmentUseCase notificationsTypeUseCase;
    private final GetDocumentIdsUseCase getUnreadImportantLetters;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final GetUnreadStdNotificationsCountUseCase getUnreadStdNotificationsCountUseCase;
    private final CheckSbpQrRightUseCase checkLoadSbpQrCodesRightUseCase;
    /**
     * Only logout uses it, to clear the session after the timer stops.
     */
    private final app.session.SessionManager sessionManager;

    public AppStartupRepositoryImpl(ClientRepository clientRepository,
                                    UnauthLiteRepository unauthLiteRepository,
                                    ClientInfoLoader getClientInfoUseCase,
                                    AccountAccessRepository clientInfoInteractor,
                                    ContractorDataSource contractorDs,
                                    CloudKeysRepository cloudKeysRepository,
                                    ChatMellelorRepository chatMellelorRepository,
                                    MellelorSessionManager mellelorSessionManager,
                                    SessionInactivityTimer sessionInactivityTimer,
                                    SystemProperties systemProperties,
                                    SenderInformationRepository senderInformationRepository,
                                    FirebaseTokenProvider firebaseTokenProvider,
                                    CheckRuStorePushUseCase checkRuStorePushUseCase,
                                    Router vskInteractor,
                                    NotificationsPermissionStorage notificationsPermissionStorage,
                                    GetEnvironmentUseCase notificationsTypeUseCase,
                                    GetDocumentIdsUseCase getUnreadImportantLetters,
                                    DocumentRightCheckUseCase checkDocumentRightUseCase,
                                    GetUnreadStdNotificationsCountUseCase getUnreadStdNotificationsCountUseCase,
                                    CheckSbpQrRightUseCase checkLoadSbpQrCodesRightUseCase,
                                    app.session.SessionManager sessionManager) {
        super();
        this.sessionManager = sessionManager;

        this.clientRepository = clientRepository;
        this.unauthLiteRepository = unauthLiteRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.clientInfoInteractor = clientInfoInteractor;
        this.contractorDs = contractorDs;
        this.cloudKeysRepository = cloudKeysRepository;
        this.chatMellelorRepository = chatMellelorRepository;
        this.mellelorSessionManager = mellelorSessionManager;
        this.sessionInactivityTimer = sessionInactivityTimer;
        this.systemProperties = systemProperties;
        this.senderInformationRepository = senderInformationRepository;
        this.firebaseTokenProvider = firebaseTokenProvider;
        this.checkRuStorePushUseCase = checkRuStorePushUseCase;
        this.vskInteractor = vskInteractor;
        this.notificationsPermissionStorage = notificationsPermissionStorage;
        this.notificationsTypeUseCase = notificationsTypeUseCase;
        this.getUnreadImportantLetters = getUnreadImportantLetters;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getUnreadStdNotificationsCountUseCase = getUnreadStdNotificationsCountUseCase;
        this.checkLoadSbpQrCodesRightUseCase = checkLoadSbpQrCodesRightUseCase;
    }

    // RuStore pushes count as usable only when the state is READY and at least one result is available
    private static Boolean mapRuStoreAvailability(RuStoreState state) {
        boolean isReady = state == RuStoreState.READY;
        boolean hasAvailable = false;
        // The events come from the global RuStoreStateHolder, not from the passed state, so READY
        // alone gives false until an Available event has been recorded; the scan stops at the
        // first one.
        Iterable<RuStorePushEvent> events = (Iterable<RuStorePushEvent>) RuStoreStateHolder.INSTANCE.getEvents();
        for (RuStorePushEvent event : events) {
            if (event instanceof RuStorePushEvent.Available) {
                hasAvailable = true;
                break;
            }
        }
        return isReady && hasAvailable;
    }

    /**
     * Runs after mapRuStoreAvailability. True triggers a VSK status query on the io scheduler that
     * yields true only for CURRENT, while false returns false at once with no query.
     */
    private static SingleSource checkOptimizationNeed(AppStartupRepositoryImpl repository, Boolean optimizationNeed) {
        if (optimizationNeed) {
            Single vskStatus = (Single) Router.getVskStatus$default(repository.vskInteractor, null, 1, null);
            return vskStatus.map(response -> ((VskCheckResponse) response).getStatus() == VskCheckStatus.CURRENT)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        }
        return Single.just(Boolean.FALSE);
    }

    /**
     * Granted and NotRequired give false. Denied gives true when the permission was never
     * requested or the rationale should be shown, and storage has neither the request nor the
     * reminder disabled. Any other state throws NoWhenBranchMatchedException. Example: Denied
     * after an earlier request with rationale false gives false; with rationale true and nothing
     * disabled it gives true.
     */
    private static Boolean shouldRequestPermission(PermissionState permissionState, AppStartupRepositoryImpl repository) {
        boolean result = false;
        if (!(permissionState instanceof PermissionState.Granted) && !(permissionState instanceof PermissionState.NotRequired)) {
            if (!(permissionState instanceof PermissionState.Denied)) {
                throw new NoWhenBranchMatchedException();
            }
            boolean wasRequested = repository.notificationsPermissionStorage.wasRequested();
            boolean requestDisabled = repository.notificationsPermissionStorage.isRequestDisabled();
            boolean reminderDisabled = repository.notificationsPermissionStorage.isReminderDisabled();
            if ((!wasRequested || ((PermissionState.Denied) permissionState).shouldShowRationale())
                    && !requestDisabled && !reminderDisabled) {
                result = true;
            }
        }
        return result;
    }

    // Without enabled notifications and without a chat session there is nothing to ask the permission for
    private static SingleSource resolveNotificationsType(AppStartupRepositoryImpl repository, Single permissionCheck, NotificationsType type) {
        if (!type.isEnabled() && !repository.mellelorSessionManager.hasSession()) {
            return Single.just(Boolean.FALSE);
        }
        // Otherwise the deferred permission check is returned, so the storage is read only on this
        // path and only once it is subscribed.
        return permissionCheck;
    }

    /**
     * Clears the cached clients at call time, before the request runs, then loads the client list
     * and maps it through ContractorListMapping. The contractor data source is cleared only after
     * a successful mapping, so on error the source keeps its data while the cache is already
     * empty.
     */
    @Override
    public Single<List<ShortClientInfoModel>> fetchContractors() {
        this.clientRepository.getCachedClients().clear();
        Single source = (Single) this.clientRepository.getApi().execute(new ClientInfoRequest());
        Function1 mapper = new ContractorListMapping(ListMapper.INSTANCE);
        Single mapped = source.map(value -> mapper.invoke(value));
        Single result = mapped.doOnSuccess(list -> contractorDs.clear());
        return result;
    }

    @Override
    public Single<NotificationsType> getNotificationsType() {
        // Runs the use case with its default argument; the same call also backs
        // checkNotificationsPermission.
        return (Single<NotificationsType>) UseCase2.execute$default(notificationsTypeUseCase, null, 1, null);
    }

    @Override
    public void stopSessionTimer() {
        sessionInactivityTimer.cancel();
    }

    /** The user logs off: the inactivity timer stops and the session (tokens, client) ends. */
    @Override
    public void logout() {
        stopSessionTimer();
        sessionManager.clear();
    }

    @Override
    public Single<List<String>> getUnreadImportantLetterIds() {
        return (Single) UseCase2.execute$default(getUnreadImportantLetters, null, 1, null);
    }

    @Override
    public Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType) {
        return checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.DocumentParam(docType, docRightType, null, 4, null));
    }

    @Override
    public Single<ClientInfo> getClientInfo() {
        return getClientInfoUseCase.execute(Boolean.FALSE);
    }

    /**
     * Requests the cloud keys and maps them to accounts through AccountListMapping; unlike
     * fetchContractors it clears no cache.
     */
    @Override
    public Single<List<Account>> getContractorList() {
        Single source = (Single) this.cloudKeysRepository.getApi().execute(new CloudKeysRequest());
        Function1 mapper = new AccountListMapping(SimpleMapper.INSTANCE);
        Single result = source.map(value -> mapper.invoke(value));
        return result;
    }

    @Override
    public Single<EnvironmentInfoModel> getEnvironmentInfo() {
        Single source = (Single) this.unauthLiteRepository.getApi().execute(new EnvironmentInfoRequest());
        Function1 mapper = new EnvironmentInfoMapping(SettingsMapper.INSTANCE);
        Single result = source.map(value -> mapper.invoke(value));
        return result;
    }

    @Override
    public boolean isSbpEnabled() {
        // Boolean.parseBoolean gives true only for the text true in any letter case, so a missing
        // or other value leaves SBP disabled.
        return Boolean.parseBoolean(systemProperties.getProperty("MOBILE_BANKING.COMPANY.SBP.ENABLE"));
    }

    @Override
    public Single<Boolean> checkLoadSbpQrCodesRight() {
        return (Single<Boolean>) UseCase2.execute$default(checkLoadSbpQrCodesRightUseCase, null, 1, null);
    }

    @Override
    public void startInactivityTimer() {
        // Falls back to 60 when the property is missing or not a number
        Long inactivityTimeout = StringsKt.toLongOrNull(systemProperties.getProperty("MOBILE_BANKING.WORK_SESSION.INACTIVITY_TIMEOUT"));
        // Example: a property of 300 starts the timer with 300, while an absent value or 5m gives
        // 60.
        long timeout = inactivityTimeout != null ? inactivityTimeout.longValue() : 60L;
        this.sessionInactivityTimer.start(timeout);
    }

    @Override
    public Single<Integer> getUnreadStdNotificationsCount() {
        return (Single<Integer>) UseCase2.execute$default(getUnreadStdNotificationsCountUseCase, null, 1, null);
    }

    @Override
    public Single<Boolean> checkNotificationsPermission(PermissionState permissionState) {
        // Single.fromCallable defers the storage reads in shouldRequestPermission until
        // resolveNotificationsType picks this Single and it is subscribed.
        Single single = Single.fromCallable(() -> shouldRequestPermission(permissionState, this));
        Single notificationsType = (Single) UseCase2.execute$default(notificationsTypeUseCase, null, 1, null);
        // The notifications type is loaded first; resolveNotificationsType then yields either
        // false directly or the permission check.
        Single result = notificationsType.flatMap(type -> resolveNotificationsType(this, single, (NotificationsType) type));
        return result;
    }

    @Override
    public Completable syncVisitorData() {
        // Loads the chat visitor data and maps it through ChatVisitorMapping before pairing it
        // with the push token.
        Single source = (Single) this.chatMellelorRepository.getApi().execute(new ChatMellelorRequest());
        Function1 mapper = new ChatVisitorMapping(ResultMapper.INSTANCE);
        Single visitor = source.map(value -> mapper.invoke(value));
        Single visitorPair = visitor.map(visitorData ->
                TuplesKt.to(visitorData, (String) firebaseTokenProvider.getToken().blockingGet()));
        Single scheduled = RxUtils.applySchedulers(visitorPair);
        // The session is set up only on success. ignoreElement turns the chain into a Completable
        // that completes after initSession returns, or errors if any step failed.
        Completable saveResult = scheduled.doOnSuccess(value -> {
            Pair pair = (Pair) value;
            ChatMellelorVisitor visitorModel = (ChatMellelorVisitor) pair.component1();
            String token = (String) pair.component2();
            // The session gets the visitor as JSON from a default Gson, so the field names of
            // ChatMellelorVisitor become the JSON keys.
            String visitorJson = new Gson().toJson(visitorModel);
            mellelorSessionManager.initSession(visitorJson, token);
        }).ignoreElement();
        return saveResult;
    }

    @Override
    public Single<Boolean> checkOptimizationNeeded() {
        // Reads the RuStore push state, reduces it to a boolean, then asks for the VSK status only
        // when that boolean is true. Example: READY with an Available event and a CURRENT status
        // gives true, while a state other than READY gives false without the VSK query.
        Single source = (Single) UseCase2.execute$default(checkRuStorePushUseCase, null, 1, null);
        Single mapped = source.map(state -> mapRuStoreAvailability((RuStoreState) state));
        Single result = mapped.flatMap(optimizationNeed -> checkOptimizationNeed(this, (Boolean) optimizationNeed));
        return result;
    }
}
