/*
 * Implements ReportService on top of unauthenticated and token repositories. createReport logs in
 * with a password: device info and DFP data are gathered in parallel on the io scheduler and
 * zipped into an auth request. The returned token is mapped, stored in the session, and then saved
 * together with the credentials. listReportRows zips the mapped report rows with environment info
 * through DocumentListZipper. loadReport reads the manual URL from environment info and downloads
 * the file into cacheDir. The private static helpers are the bodies of the lambdas that these
 * chains use.
 */
package app.documents5;

import api.request.EnvironmentInfoRequest;
import api.request.ReportRowsRequest;

import api.auth.DeviceInfo;
import api.auth.PasswordAuthRequest;

import app.di5.UnauthLiteRepository;

import app.documents3.DfpDataUseCase;

import io.reactivex.rxkotlin.Singles;

import app.action.DocumentRightCheckUseCase;

import kotlin.Unit;

import kotlin.Pair;
import kotlin.Result;

import app.util.KotlinResults;
import kotlin.ResultKt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.util.CacheFileWriter;

import app.service.ReportService;

import app.mapper4.SettingsMapper;
import app.mapper4.TimeoutMapper;
import app.mapper4.ListMapper;

import app.model4.ShortClientInfoModel;

import app.errors.SystemPropertyNotSetException;

import io.reactivex.SingleSource;
import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.text.StringsKt;

import app.model4.DeviceCredentials;
import app.model.OrganizationTokenModel;
import app.model4.EnvironmentInfoModel;

import app.documents4.GetDocumentIdsUseCase;

import app.dataprovider.TokenDeps;

import app.session.SessionManager;

import app.credentials.CredentialsStorage;

import app.device.DeviceInfoCollector;

import app.usecase.UseCase2;

import io.reactivex.schedulers.Schedulers;

public final class SessionDocumentsRepository implements ReportService {

    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final UnauthLiteRepository unAuthLiteRepository;
    private final TokenDeps authRepository;
    private final DeviceInfoCollector deviceInfoCollector;
    private final SessionManager sessionManager;
    private final CredentialsStorage credentialsStorage;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final GetDocumentIdsUseCase getUnreadImportantLetters;
    private final DfpDataUseCase dfpContentUseCase;
    /**
     * Directory into which downloadManual writes the manual file through CacheFileWriter.
     */
    private final String cacheDir;

    static {
        $stable = 8;
    }

    public SessionDocumentsRepository(UnauthLiteRepository unAuthLiteRepository,
                                      TokenDeps authRepository,
                                      DeviceInfoCollector deviceInfoCollector,
                                      SessionManager sessionManager,
                                      CredentialsStorage credentialsStorage,
                                      DocumentRightCheckUseCase checkDocumentRightUseCase,
                                      GetDocumentIdsUseCase getUnreadImportantLetters,
                                      DfpDataUseCase dfpContentUseCase,
                                      String cacheDir) {
        this.unAuthLiteRepository = unAuthLiteRepository;
        this.authRepository = authRepository;
        this.deviceInfoCollector = deviceInfoCollector;
        this.sessionManager = sessionManager;
        this.credentialsStorage = credentialsStorage;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getUnreadImportantLetters = getUnreadImportantLetters;
        this.dfpContentUseCase = dfpContentUseCase;
        this.cacheDir = cacheDir;
    }

    private static final DeviceInfo collectDeviceInfo(SessionDocumentsRepository repository) {
        return repository.deviceInfoCollector.collect();
    }

    /**
     * Receives the zipped Pair of device info and DFP map. The grant type is fixed to password,
     * the login is the internalId given to createReport, and the build number is sent as its
     * decimal string.
     */
    private static final SingleSource buildPasswordAuth(String login, String password, long appBuildNumber, SessionDocumentsRepository repository, Pair pair) {
        DeviceInfo deviceInfo = (DeviceInfo) pair.component1();
        Map dfpContent = (Map) pair.component2();

        // take keeps at most the first 15 characters, so this shorter literal is sent whole.
        PasswordAuthRequest request = new PasswordAuthRequest("password", StringsKt.take("49.3.28", 15), login, password, deviceInfo, String.valueOf(appBuildNumber), dfpContent);

        return (SingleSource) repository.authRepository.getOrganizationTokenDs().execute(request);
    }

    /**
     * This helper and its siblings mapOrgToken, acceptOrgToken, acceptOrgTokenResult,
     * mapAccountList, acceptAccountList, mapEnvironmentInfo, mapString and mapManual only invoke
     * the given function and cast its result. They bridge Kotlin functions into Rx callbacks.
     */
    private static final SingleSource mapAuthResult(Function1 function, Object p0) {
        return (SingleSource) function.invoke(p0);
    }

    private static final OrganizationTokenModel mapOrgToken(Function1 function, Object p0) {
        return (OrganizationTokenModel) function.invoke(p0);
    }

    private static final void acceptOrgToken(Function1 function, Object p0) {
        function.invoke(p0);
    }

    /**
     * Runs only after the token is already in the session. It pairs the login and password into
     * DeviceCredentials and hands them with the token to saveCredentials.
     */
    private static final Unit storeOrgToken(SessionDocumentsRepository repository, String login, String password, OrganizationTokenModel organizationTokenModel) {
        DeviceCredentials deviceCredenials = new DeviceCredentials(login, password);
        repository.saveCredentials(deviceCredenials, organizationTokenModel);
        return Unit.INSTANCE;
    }

    private static final void acceptOrgTokenResult(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final List mapAccountList(Function1 function, Object p0) {
        return (List) function.invoke(p0);
    }

    /**
     * Returns Unit without acting on the error. doOnError only observes, so the failure still ends
     * the stream.
     */
    private static final Unit ignoreError(SessionDocumentsRepository sessionDocumentsRepository, Throwable it) {
        return Unit.INSTANCE;
    }

    private static final void acceptAccountList(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final EnvironmentInfoModel mapEnvironmentInfo(Function1 function, Object p0) {
        return (EnvironmentInfoModel) function.invoke(p0);
    }

    /**
     * Yields the manual URL, which loadManual treats as not configured when it is blank.
     */
    private static final String extractManualUrl(EnvironmentInfoModel it) {
        return it.getManualUrl();
    }

    private static final String mapString(Function1 function, Object p0) {
        return (String) function.invoke(p0);
    }

    // Without a manual URL the error is returned inside the result instead of downloading.
    private static final SingleSource loadManual(SessionDocumentsRepository repository, String manualUrl) {
        Single single;
        // isBlank also counts whitespace-only text. In that case the failure travels as the
        // Single's value, so onError is not called.
        if (StringsKt.isBlank(manualUrl)) {
            Result.Companion companion = Result.Companion;
            single = Single.just((Result) KotlinResults.box(ResultKt.createFailure(new SystemPropertyNotSetException("Системное свойство не установлено"))));
        } else {
            // The file name is the text after the last slash, so a/b/guide.pdf gives guide.pdf. A
            // URL with no slash uses the default name, and one ending in a slash yields an empty
            // name.
            String fileName = StringsKt.substringAfterLast(manualUrl, "/", "Banking_SingIn_User_Guide.pdf");
            // fromCallable defers the network read until subscription. Exceptions thrown there
            // become an Rx error, not a failed Result.
            single = Single.fromCallable(() -> downloadManual(manualUrl, repository, fileName));
        }
        return single;
    }

    // Copies the downloaded manual into the cache directory and closes the stream.
    private static final Result downloadManual(String manualUrl, SessionDocumentsRepository repository, String fileName) throws IOException {
        // Parsing the URL and opening the connection happen before the try, so their IOExceptions
        // leave the method directly and reach the Single as an error.
        URL url = new URL(manualUrl);
        InputStream inputStream = url.openConnection().getInputStream();
        Result result;
        try {
            Result.Companion companion = Result.Companion;
            // CacheFileWriter writes the stream into cacheDir under fileName, and its return value
            // is boxed into the Result.
            result = (Result) KotlinResults.box(CacheFileWriter.writeWithDefaults(CacheFileWriter.INSTANCE, repository.cacheDir, inputStream, fileName, false, 8, null));
        } catch (Throwable error) {
            // The error is rethrown after closeFinally closes the stream; a failure while closing
            // is attached to the original error as suppressed.
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(inputStream, error);
            }
        }
        // On success the stream is closed with no cause, so a failure while closing propagates as
        // the error.
        CloseableKt.closeFinally(inputStream, null);

        return result;
    }

    private static final SingleSource mapManual(Function1 function, Object p0) {
        return (SingleSource) function.invoke(p0);
    }

    /**
     * The token text is turned into a char array and passed with the credentials to
     * CredentialsStorage.save.
     */
    private void saveCredentials(DeviceCredentials credentials, OrganizationTokenModel organizationToken) {
        CredentialsStorage credentialsStorage = this.credentialsStorage;
        char[] organizationtToken = organizationToken.getToken().toCharArray();
        credentialsStorage.save(organizationtToken, credentials);
    }

    // Authenticates by password, saves the organization token and then stores the credentials.
    @Override
    public Completable createReport(long appBuildNumber, String internalId, String password) {
        Singles singles = Singles.INSTANCE;
        SessionDocumentsRepository repository = this;
        // Device info collection is deferred until subscription. Both sources are then subscribed
        // on the io scheduler so they run in parallel, and zip waits for both and fails if either
        // fails.
        Single deviceInfo = Single.fromCallable(() -> collectDeviceInfo(repository));
        Single dfpContent = UseCase2.executeWithDefaults(dfpContentUseCase, null, 1, null);
        Single deviceInfoOnIo = deviceInfo.subscribeOn(Schedulers.io());
        Single dfpContentOnIo = dfpContent.subscribeOn(Schedulers.io());
        Single zipped = singles.zip(deviceInfoOnIo, dfpContentOnIo);
        Function1 authRequest = (Function1<Pair, SingleSource>) pair -> buildPasswordAuth(internalId, password, appBuildNumber, repository, pair);
        Single authResponse = zipped.flatMap(o -> mapAuthResult(authRequest, o));
        Function1 tokenMapper = new OrganizationTokenMapRef(TimeoutMapper.INSTANCE);
        // TimeoutMapper converts the raw auth response into an OrganizationTokenModel before
        // anything is stored.
        Single token = authResponse.map(o -> mapOrgToken(tokenMapper, o));
        Function1 tokenSaver = new OrganizationTokenSaver(sessionManager);
        // The session token is stored first. If saveOrganizationToken throws, doOnSuccess turns
        // that into an error and the credentials step below does not run.
        Single savedToken = token.doOnSuccess(o -> acceptOrgToken(tokenSaver, o));
        Function1 credentialsSaver = (Function1<OrganizationTokenModel, Unit>) model -> storeOrgToken(repository, internalId, password, model);
        // ignoreElement drops the token, so callers learn only of completion or of the first error
        // from any step.
        return savedToken.doOnSuccess(o -> acceptOrgTokenResult(credentialsSaver, o)).ignoreElement();
    }

    @Override
    public Single<List<ShortClientInfoModel>> listReportRows(String accountAccessToken) {
        // Report rows are fetched with the given access token and mapped by ListMapper into
        // ShortClientInfoModel lists.
        Single reportRows = (Single) this.unAuthLiteRepository.getReportRows().execute(new ReportRowsRequest(accountAccessToken));
        Function1 rowsMapper = new AccountListMapper(ListMapper.INSTANCE);
        Single s1 = reportRows.map(o -> mapAccountList(rowsMapper, o));
        Single environmentInfo = (Single) this.unAuthLiteRepository.getEnvironmentInfo().execute(new EnvironmentInfoRequest());
        SessionDocumentsRepository repository = this;
        Function1 errorHandler = (Function1<Throwable, Unit>) error -> ignoreError(repository, error);
        // The handler only observes, so a failed environment request still reaches the zip below.
        Single s2 = environmentInfo.doOnError(o -> acceptAccountList(errorHandler, o));

        Singles singles = Singles.INSTANCE;
        // Both requests are subscribed on io so they run concurrently. zip emits once both succeed
        // and errors as soon as either fails.
        Single s1OnIo = s1.subscribeOn(Schedulers.io());
        Single s2OnIo = s2.subscribeOn(Schedulers.io());
        DocumentListZipper zipper = new DocumentListZipper<>();

        // DocumentListZipper receives the mapped rows as t1 and the raw EnvironmentInfoResponse as
        // t2, which matches the casts inside it.
        return Single.zip(s1OnIo, s2OnIo, zipper);
    }

    @Override
    public Single<Result<File>> loadReport() {
        // SettingsMapper turns the response into an EnvironmentInfoModel, whose manual URL decides
        // whether a download happens.
        Single environmentInfo = (Single) this.unAuthLiteRepository.getEnvironmentInfo().execute(new EnvironmentInfoRequest());
        Function1 infoMapper = new EnvironmentInfoMapper(SettingsMapper.INSTANCE);
        Single info = environmentInfo.map(o -> mapEnvironmentInfo(infoMapper, o));
        Function1 urlExtractor = (Function1<EnvironmentInfoModel, String>) model -> extractManualUrl(model);
        Single manualUrl = info.map(o -> mapString(urlExtractor, o));
        SessionDocumentsRepository repository = this;
        Function1 manualLoader = (Function1<String, SingleSource>) url -> loadManual(repository, url);
        // flatMap switches to the Single from loadManual. Request and download errors arrive as Rx
        // errors, while a blank URL arrives as a failed Result value.
        return manualUrl.flatMap(o -> mapManual(manualLoader, o));
    }

    /**
     * Holds no members. The constructor that takes DefaultConstructorMarker only delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }


}
