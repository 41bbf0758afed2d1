/*
 * Answers feature-flag and permission questions from three kinds of source: boolean flags parsed
 * from system properties, reactive Singles that call remote APIs or use cases and map their
 * responses, and in-memory state such as the session manager and a process-wide push-event holder.
 * The reactive methods only build and return a chain, so no request runs until the caller
 * subscribes. Private static helpers hold the logic for each step, and small invoke helpers adapt
 * them to the Function1 lambdas passed to map and flatMap by casting the result. All fields are
 * final and are set once in the constructor.
 */
package app.documents5;

import api.request.ClientInfoRequest;
import api.request.EnvironmentInfoRequest;

import api.response.ClientItem;

import app.action.DocumentSignCheckUseCase;
import app.action.DocumentAction;

import app.documents3.GetClientInfoUseCase;
import app.documents3.GetEnvironmentUseCase;
import app.documents3.AppLocaleNameUseCase;

import app.mapper4.ListMapper;
import app.mapper4.ServerErrorMapper;
import app.mapper4.SettingsMapper;

import app.model4.ClientInfo;
import app.model4.DeviceCredentials;
import app.model4.DeviceCredentialsAndToken;
import app.model4.EnvironmentInfoModel;
import app.model4.ShortClientInfoModel;

import app.profile.SystemProperties;

import app.service.AuthService;
import app.service.FeatureFlagsProvider;
import app.service.RemoteRepository;
import app.service.Router;

import app.settings2.CashRequestType;
import app.settings2.NotificationsType;

import api.auth.response.LoginResult;

import app.base.BaseRepository;

import app.credentials.CredentialsStorage;

import api.response.publc.EnvironmentInfoResponse;

import errorhandling.ErrorMapping;

import app.rustore.RuStorePushEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.notifications.CheckRuStorePushUseCase;
import app.notifications.GetUnreadStdNotificationsCountUseCase;
import app.notifications.RuStoreState;

import app.di5.ClientRepository;
import app.di5.UnauthLiteRepository;
import app.di5.VskRepository;

import app.sender.SenderInformationRepository;

import token.AccessTokenStorage;

import app.usecase.UseCase2;

import vsk.VskCheckResponse;
import vsk.VskCheckStatus;

import app.session.MellelorSessionManager;
import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * Several collaborators are named differently from their types: vskInteractor holds a Router,
 * clientInfoMvpInteractor an AuthService and docsInteractor a RemoteRepository, so trace calls by
 * the declared type.
 */
public final class FeatureFlagsInteractor extends BaseRepository implements FeatureFlagsProvider {
   private final SystemProperties systemProperties;
   /**
    * A GetEnvironmentUseCase whose Single is returned as-is by observeNotificationsType.
    */
   private final GetEnvironmentUseCase notificationsTypeUseCase;
   private final CheckRuStorePushUseCase checkRuStorePushUseCase;
   private final Router vskInteractor;
   private final AuthService clientInfoMvpInteractor;
   private final RemoteRepository docsInteractor;
   private final AppLocaleNameUseCase getVskAppLocaleNameUseCase;
   private final GetClientInfoUseCase getClientInfoUseCase;
   private final UnauthLiteRepository unauthLiteRepository;
   private final MellelorSessionManager mellelorSessionManager;
   private final SenderInformationRepository senderInformationRepository;
   private final AccessTokenStorage accessTokenStorage;
   private final CredentialsStorage credentialsStorage;
   private final AuthInteractor authInteractor;
   private final ClientRepository clientRepository;
   private final VskRepository vskRepository;
   private final GetUnreadStdNotificationsCountUseCase getUnreadStdNotificationsCountUseCase;
   private final DocumentSignCheckUseCase checkDocumentRightWithAllowedAccountsUseCase;

   /**
    * The parameter order differs from the field order, so match assignments by name when adding a
    * dependency.
    */
   public FeatureFlagsInteractor(GetClientInfoUseCase getClientInfoUseCase, AccessTokenStorage accessTokenStorage, CredentialsStorage credentialsStorage, AuthInteractor authInteractor, ClientRepository clientRepository, UnauthLiteRepository unauthLiteRepository, VskRepository vskRepository, MellelorSessionManager mellelorSessionManager, SenderInformationRepository senderInformationRepository, SystemProperties systemProperties, GetEnvironmentUseCase notificationsTypeUseCase, CheckRuStorePushUseCase checkRuStorePushUseCase, Router vskInteractor, AuthService clientInfoMvpInteractor, RemoteRepository docsInteractor, GetUnreadStdNotificationsCountUseCase getUnreadStdNotificationsCountUseCase, AppLocaleNameUseCase getVskAppLocaleNameUseCase, DocumentSignCheckUseCase checkDocumentRightWithAllowedAccountsUseCase) {
      super();
      this.getClientInfoUseCase = getClientInfoUseCase;
      this.accessTokenStorage = accessTokenStorage;
      this.credentialsStorage = credentialsStorage;
      this.authInteractor = authInteractor;
      this.clientRepository = clientRepository;
      this.unauthLiteRepository = unauthLiteRepository;
      this.vskRepository = vskRepository;
      this.mellelorSessionManager = mellelorSessionManager;
      this.senderInformationRepository = senderInformationRepository;
      this.systemProperties = systemProperties;
      this.notificationsTypeUseCase = notificationsTypeUseCase;
      this.checkRuStorePushUseCase = checkRuStorePushUseCase;
      this.vskInteractor = vskInteractor;
      this.clientInfoMvpInteractor = clientInfoMvpInteractor;
      this.docsInteractor = docsInteractor;
      this.getUnreadStdNotificationsCountUseCase = getUnreadStdNotificationsCountUseCase;
      this.getVskAppLocaleNameUseCase = getVskAppLocaleNameUseCase;
      this.checkDocumentRightWithAllowedAccountsUseCase = checkDocumentRightWithAllowedAccountsUseCase;
   }

   /**
    * Boolean.parseBoolean gives true only for "true" in any letter case, so a missing property
    * (null) or any other text counts as disabled; the other property-backed flags below follow the
    * same rule.
    */
   private final boolean isSmsRedirectEnabled(SystemProperties properties) {
      String value = properties.getProperty("MOBILE_BANKING.COMPANY.SMS_REDIRECT.ENABLED");
      return Boolean.parseBoolean(value);
   }

   private final boolean isPushEnabled(SystemProperties properties) {
      String value = properties.getProperty("LICENSE.SERVICE.COMPANY.MOBILE.PUSH");
      return Boolean.parseBoolean(value);
   }

   /**
    * One or more documents gives TRUE and an empty list gives FALSE.
    */
   private static final Boolean hasDocs(List docs) {
      return !docs.isEmpty();
   }

   /**
    * Casts the lambda's result to Boolean so it can serve as the map function; the other invoke
    * helpers do the same for their own result types.
    */
   private static final Boolean invokeHasDocs(Function1 check, Object p0) {
      return (Boolean) check.invoke(p0);
   }

   private static final Boolean invokeBothRights(Function1 check, Object p0) {
      return (Boolean) check.invoke(p0);
   }

   // True when all clients are active; otherwise the selected client's state decides
   private static final Boolean checkClientInfo(ClientInfo clientInfo) {
      // Example: clients with id 1 active and id 2 inactive, selected clientId "1": client 2
      // triggers the check, the search finds client 1, which is active, so the result is TRUE. An
      // empty client list skips the loop and also gives TRUE.
      for (ClientInfo.Client client : (Iterable<ClientInfo.Client>) clientInfo.getClients()) {
         if (!client.isActive()) {
            // An empty selected id cannot match any client, so it gives FALSE without searching.
            if (clientInfo.getSelectedClient().getClientId().length() == 0) {
               return Boolean.FALSE;
            }

            ClientInfo.Client selected = null;
            for (Object item : (Iterable) clientInfo.getClients()) {
               // Ids are compared as strings: getId() goes through String.valueOf, so id 42
               // matches a clientId of "42".
               if (String.valueOf(((ClientInfo.Client) item).getId()).equals(clientInfo.getSelectedClient().getClientId())) {
                  selected = (ClientInfo.Client) item;
                  break;
               }
            }

            // When no client matches the selected id, the result is FALSE.
            return selected != null ? Boolean.valueOf(selected.isActive()) : Boolean.FALSE;
         }
      }

      return Boolean.TRUE;
   }

   private static final Boolean invokeClientInfoCheck(Function1 check, Object p0) {
      return (Boolean) check.invoke(p0);
   }

   // Optimization is needed only when RuStore push is ready and an available event was received
   private static final Boolean needsOptimization(RuStoreState state) {
      boolean ready = state == RuStoreState.READY;
      // The events come from a singleton shared across the process, so the result depends on the
      // events it holds when this mapping runs, not just on the state passed in.
      Iterable<RuStorePushEvent> events = (Iterable) com.melrinia.mobile.rustore.RuStoreStateHolder.INSTANCE.getEvents();
      boolean hasAvailableEvent = false;
      for (RuStorePushEvent event : events) {
         if (event instanceof RuStorePushEvent.Available) {
            hasAvailableEvent = true;
            break;
         }
      }

      return ready && hasAvailableEvent;
   }

   private static final Boolean invokeOptimizationNeed(Function1 check, Object p0) {
      return (Boolean) check.invoke(p0);
   }

   /**
    * FALSE completes at once with FALSE and makes no request. TRUE runs the remote status check
    * and emits TRUE only when the returned status is CURRENT.
    */
   private static final io.reactivex.SingleSource fetchOptimizationStatus(FeatureFlagsInteractor interactor, Boolean optimizationNeed) {
      io.reactivex.Single status;
      if (optimizationNeed) {
         io.reactivex.Single vskStatus = Router.checkVskStatus$default(interactor.vskInteractor, null, 1, null);
         Function1 isCurrent = (Function1<VskCheckResponse, Boolean>) response -> isVskCurrent(response);
         // subscribeOn moves the remote check onto the IO scheduler; the FALSE branch needs no
         // scheduler because it emits a constant.
         status = vskStatus.map(o -> invokeVskCurrent(isCurrent, o)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      } else {
         status = io.reactivex.Single.just(Boolean.FALSE);
      }

      return status;
   }

   private static final Boolean isVskCurrent(VskCheckResponse response) {
      return response.getStatus() == VskCheckStatus.CURRENT;
   }

   private static final Boolean invokeVskCurrent(Function1 check, Object p0) {
      return (Boolean) check.invoke(p0);
   }

   private static final io.reactivex.SingleSource invokeFetchOptimizationStatus(Function1 fetch, Object p0) {
      return (io.reactivex.SingleSource) fetch.invoke(p0);
   }

   /**
    * Discards the error and emits FALSE, which lets observeDocRightSafe treat a failed check as
    * "no right".
    */
   private static final Boolean falseOnError(Throwable it) {
      return Boolean.FALSE;
   }

   @Override
   public boolean isPaymentAppRequired() {
      String value = this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.PAYMENT_APP_REQUIRED");
      return Boolean.parseBoolean(value);
   }

   @Override
   public boolean isCurrencyRateEnabled() {
      String value = this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.CURRENCY_RATE.ENABLE");
      return Boolean.parseBoolean(value);
   }

   @Override
   public boolean isCurrencyConvertOnlineEnabled() {
      String value = this.systemProperties.getProperty("LICENSE.SERVICE.COMPANY.CURRENCY_CONVERT_ONLINE");
      return Boolean.parseBoolean(value);
   }

   @Override
   public boolean isTaxesEnabled() {
      String value = this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.TAXES.ENABLE");
      return Boolean.parseBoolean(value);
   }

   @Override
   public boolean isHelpEnabled() {
      String value = this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.HELP.ENABLE");
      return Boolean.parseBoolean(value);
   }

   @Override
   public boolean isWithdrawalAllowed() {
      // A case-sensitive substring test of the configured types list against the withdrawal type's
      // value; isDepositAllowed applies the same test for the deposit type.
      String types = this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.TYPES");
      CashRequestType withdrawal = CashRequestType.WITHDRAWAL;
      return StringsKt.contains(types, withdrawal.getValue(), false);
   }

   @Override
   public boolean isDepositAllowed() {
      String types = this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.TYPES");
      CashRequestType deposit = CashRequestType.DEPOSIT;
      return StringsKt.contains(types, deposit.getValue(), false);
   }

   private static final List invokeClientInfoList(Function1 mapper, Object p0) {
      return (List) mapper.invoke(p0);
   }

   @Override
   public io.reactivex.Single<List<ShortClientInfoModel>> getClientInfoList() {
      // The request goes through the client repository's API, and the item list in the response is
      // converted to short client models by ListMapper.
      io.reactivex.Single response = (io.reactivex.Single) this.clientRepository.getApi().execute(new ClientInfoRequest());
      Function1 mapper = (Function1<List<ClientItem>, List<ShortClientInfoModel>>) list -> ListMapper.INSTANCE.map(list);
      io.reactivex.Single clients = response.map(o -> invokeClientInfoList(mapper, o));
      return clients;
   }

   @Override
   public io.reactivex.Single<Boolean> canSaveAndSign() {
      // Both checks use the same document type and differ only in action, SAVE or SIGN. zip waits
      // for both results, and an error from either makes the whole Single fail.
      io.reactivex.Single rights = io.reactivex.rxkotlin.Singles.INSTANCE.zip(this.checkDocumentRightWithAllowedAccountsUseCase.execute(new DocumentSignCheckUseCase.DocumentSignParam("currency_convert_online", DocumentAction.SAVE, null, false, false, 20, null)), this.checkDocumentRightWithAllowedAccountsUseCase.execute(new DocumentSignCheckUseCase.DocumentSignParam("currency_convert_online", DocumentAction.SIGN, null, false, false, 20, null)));
      // Example: save allowed and sign denied gives false; true needs both.
      Function1 bothAllowed = (Function1<Pair, Boolean>) результат -> {
         Boolean canSave = (Boolean) результат.component1();
         Boolean canSign = (Boolean) результат.component2();
         return canSave && canSign;
      };
      io.reactivex.Single allowed = rights.map(o -> invokeBothRights(bothAllowed, o));
      return allowed;
   }

   /**
    * Reads the stored access token and builds device credentials from its characters; a missing
    * token throws IllegalArgumentException, which observeAccountTokens delivers as an error.
    */
   private static final DeviceCredentials getDeviceCredentials(FeatureFlagsInteractor interactor) {
      CredentialsStorage storage = interactor.credentialsStorage;
      String accessToken = interactor.accessTokenStorage.getAccessToken();
      if (accessToken == null) {
         throw new IllegalArgumentException("Required value was null.");
      } else {
         char[] tokenChars = accessToken.toCharArray();
         return storage.createCredentials(tokenChars);
      }
   }

   private static final io.reactivex.SingleSource fetchAccountToken(FeatureFlagsInteractor interactor, DeviceCredentials deviceCredentials) {
      // Logs in with the device's internal id and password; login errors are converted by
      // ServerErrorMapper before they reach the subscriber.
      io.reactivex.Single login = ErrorMapping.mapError(interactor.authInteractor.loginWithPassword(deviceCredentials.getInternalId(), deviceCredentials.getPassword()), (Throwable it) -> ServerErrorMapper.INSTANCE.mapError(it));
      // The result keeps the device's internal id and password and adds the access token from the
      // login result.
      Function1 withToken = (Function1<LoginResult, DeviceCredentialsAndToken>) accountToken -> new DeviceCredentialsAndToken(deviceCredentials.getInternalId(), deviceCredentials.getPassword(), accountToken.getAccessToken(), null, 8, null);
      return login.map(o -> invokeCredentialsAndToken(withToken, o));
   }

   private static final DeviceCredentialsAndToken invokeCredentialsAndToken(Function1 mapper, Object p0) {
      return (DeviceCredentialsAndToken) mapper.invoke(p0);
   }

   private static final io.reactivex.SingleSource invokeFetchAccountToken(Function1 fetch, Object p0) {
      return (io.reactivex.SingleSource) fetch.invoke(p0);
   }

   @Override
   public io.reactivex.Single<DeviceCredentialsAndToken> observeAccountTokens() {
      // fromCallable defers the token read until subscription, so each subscription reads the
      // current token rather than the one present when this method ran.
      io.reactivex.Single credentials = io.reactivex.Single.fromCallable(() -> getDeviceCredentials(this));
      Function1 fetchToken = (Function1<DeviceCredentials, io.reactivex.SingleSource>) deviceCredentials -> fetchAccountToken(this, deviceCredentials);
      // Login runs only after credentials are built; if that step fails, no login request is made.
      io.reactivex.Single tokens = credentials.flatMap(o -> invokeFetchAccountToken(fetchToken, o));
      return tokens;
   }

   private static final EnvironmentInfoModel invokeEnvironmentInfo(Function1 mapper, Object p0) {
      return (EnvironmentInfoModel) mapper.invoke(p0);
   }

   @Override
   public io.reactivex.Single<EnvironmentInfoModel> observeEnvironmentInfo() {
      // Environment info is requested through the unauthLiteRepository API and the response is
      // converted by SettingsMapper.
      io.reactivex.Single response = (io.reactivex.Single) this.unauthLiteRepository.getApi().execute(new EnvironmentInfoRequest());
      Function1 mapper = (Function1<EnvironmentInfoResponse, EnvironmentInfoModel>) envInfoResp -> SettingsMapper.INSTANCE.map(envInfoResp);
      io.reactivex.Single environmentInfo = response.map(o -> invokeEnvironmentInfo(mapper, o));
      return environmentInfo;
   }

   @Override
   public io.reactivex.Single<Boolean> observeOptimizationStatus() {
      // Three steps: read the push state, decide whether optimization is needed, then either check
      // the remote status or emit FALSE. No step handles errors, so any failure reaches the
      // subscriber.
      io.reactivex.Single pushState = UseCase2.execute$default(this.checkRuStorePushUseCase, null, 1, null);
      Function1 optimizationCheck = (Function1<RuStoreState, Boolean>) state -> needsOptimization(state);
      io.reactivex.Single optimizationNeed = pushState.map(o -> invokeOptimizationNeed(optimizationCheck, o));
      Function1 fetchStatus = (Function1<Boolean, io.reactivex.SingleSource>) need -> fetchOptimizationStatus(this, need);
      io.reactivex.Single status = optimizationNeed.flatMap(o -> invokeFetchOptimizationStatus(fetchStatus, o));
      return status;
   }

   @Override
   public io.reactivex.Single<NotificationsType> observeNotificationsType() {
      return UseCase2.execute$default(this.notificationsTypeUseCase, null, 1, null);
   }

   @Override
   public io.reactivex.Single<Boolean> observeClientInfoCheck() {
      // Passes FALSE to the client info use case, while observeClientInfo passes TRUE; the two
      // calls differ only in that flag.
      io.reactivex.Single clientInfo = this.getClientInfoUseCase.execute(Boolean.FALSE);
      Function1 check = (Function1<ClientInfo, Boolean>) info -> checkClientInfo(info);
      io.reactivex.Single checked = clientInfo.map(o -> invokeClientInfoCheck(check, o));
      return checked;
   }

   @Override
   public io.reactivex.Single<Boolean> observeHasDocs() {
      io.reactivex.Single docs = this.docsInteractor.getDocs();
      Function1 check = (Function1<List, Boolean>) list -> hasDocs(list);
      io.reactivex.Single hasAny = docs.map(o -> invokeHasDocs(check, o));
      return hasAny;
   }

   @Override
   public io.reactivex.Single<Boolean> hasDocumentRight(String docType, DocumentAction docRightType) {
      // Uses the same fixed extra arguments as canSaveAndSign, with only the document type and
      // action supplied by the caller.
      return this.checkDocumentRightWithAllowedAccountsUseCase.execute(new DocumentSignCheckUseCase.DocumentSignParam(docType, docRightType, null, false, false, 20, null));
   }

   @Override
   public io.reactivex.Single<ClientInfo> observeClientInfo() {
      return this.getClientInfoUseCase.execute(Boolean.TRUE);
   }

   @Override
   public io.reactivex.Single<Boolean> observeDocRightSafe(String docType) {
      // onErrorReturn turns any failure of the right check into FALSE, so this Single does not
      // emit an error from that check.
      io.reactivex.Single right = AuthService.checkDocumentRight$default(this.clientInfoMvpInteractor, docType, null, false, 6, null).onErrorReturn(error -> falseOnError((Throwable) error));
      return right;
   }

   @Override
   public io.reactivex.Single<Integer> observeUnreadCount() {
      return UseCase2.execute$default(this.getUnreadStdNotificationsCountUseCase, null, 1, null);
   }

   @Override
   public boolean isMellelorSessionActive() {
      return this.mellelorSessionManager.isSessionActive();
   }

   @Override
   public boolean isSmsRedirectAndPushEnabled() {
      // && short-circuits, so the SMS redirect property is read only when push is enabled.
      return this.isPushEnabled(this.systemProperties) && this.isSmsRedirectEnabled(this.systemProperties);
   }
}
