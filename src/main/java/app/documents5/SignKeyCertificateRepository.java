/*
 * Serves sign-key data as a StoreService by passing each request to a data source or use case and
 * reshaping the reply. Key details go through ProfileMapper, certificate-issue settings go through
 * ContactMapper, server time is unwrapped into a Date, and the crypto-type thesaurus is returned
 * as a raw ItemResult. Only storeVersion reads local settings; the other methods each return a
 * Single built from a remote source.
 */
package app.documents5;

import api.request.EmployeeCertIssueSettingsRequest;
import api.request.ServerDateRequest;
import api.request.KeyIdRequest;
import api.request.ThesaurusRequest;
import api.response.ItemResult;
import api.response.ServerDateResponse;

import repository.DateTimeRepository;
import app.repository.EmployeeRepository;
import app.di5.KeysDataSources;

import app.dataprovider.ThesaurusDeps;

import app.profile.SystemProperties;

import app.documents3.GetFileForPrintKeyEsUseCase;

import app.model4.DetailedKeyEsModel;
import app.model4.EmployeeCertIssueSettingsModel;

import app.service.StoreService;

import app.settings2.ThesaurusType;

import app.mapper4.ContactMapper;
import app.mapper4.ProfileMapper;

import app.base.BaseRepository;

import format.DateFormatter;

import io.reactivex.Single;

import java.io.File;
import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SignKeyCertificateRepository extends BaseRepository implements StoreService {
    /**
     * Supplies getDetailedKeyDataSource, which only loadStore uses.
     */
    private final KeysDataSources signKeysRepository;
    private final DateTimeRepository dateTimeRepository;
    private final SystemProperties systemProperties;
    private final EmployeeRepository employeeRepository;
    private final GetFileForPrintKeyEsUseCase downloadKeyEsAsFileUseCase;
    /**
     * Used only by storeInfo, for the thesaurus data source.
     */
    private final ThesaurusDeps thesaurusRepository;
    public static final Companion Companion = new Companion(null);

    /**
     * An empty holder; like its counterpart in EmployeeSettingsRepository, it exists only as the
     * static Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * All six dependencies are required and are checked before assignment.
     */
    public SignKeyCertificateRepository(KeysDataSources signKeysRepository, DateTimeRepository dateTimeRepository,
                                        SystemProperties systemProperties, EmployeeRepository employeeRepository,
                                        GetFileForPrintKeyEsUseCase downloadKeyEsAsFileUseCase,
                                        ThesaurusDeps thesaurusRepository) {
        Intrinsics.checkNotNullParameter(signKeysRepository, "signKeysRepository");
        Intrinsics.checkNotNullParameter(dateTimeRepository, "dateTimeRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(downloadKeyEsAsFileUseCase, "downloadKeyEsAsFileUseCase");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.signKeysRepository = signKeysRepository;
        this.dateTimeRepository = dateTimeRepository;
        this.systemProperties = systemProperties;
        this.employeeRepository = employeeRepository;
        this.downloadKeyEsAsFileUseCase = downloadKeyEsAsFileUseCase;
        this.thesaurusRepository = thesaurusRepository;
    }

    /**
     * Reads the setting the same way as EmployeeSettingsRepository.configVersion; for example, "7"
     * gives 7 and "" falls back.
     */
    @Override
    public int storeVersion() {
        String property = systemProperties.getProperty("CERTIFICATE.WARNING_TIME");
        Integer intOrNull = StringsKt.toIntOrNull(property);
        // 30 when the setting is not a number
        return intOrNull != null ? intOrNull : 30;
    }

    /**
     * Fetches the detailed key for keyId and converts the NewKey reply to DetailedKeyEsModel
     * through a fresh DetailedKeyInfoMapAdapter bound to ProfileMapper; mapDetailedKeyInfo casts
     * the result back.
     */
    @Override
    public Single<DetailedKeyEsModel> loadStore(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Function1 mapper = new DetailedKeyInfoMapAdapter(ProfileMapper.INSTANCE);
        Single<DetailedKeyEsModel> signKeysInfoSingle =
                signKeysRepository.getDetailedKeyDataSource()
                        .execute(new KeyIdRequest(keyId))
                        .map(o -> mapDetailedKeyInfo(mapper, o));
        Intrinsics.checkNotNullExpressionValue(signKeysInfoSingle, "map(...)");
        return signKeysInfoSingle;
    }

    /**
     * Hands the key id to the print-file use case and returns its File Single unchanged.
     */
    @Override
    public Single<File> storeFile(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Single<File> fileSingle = downloadKeyEsAsFileUseCase.execute(
                new GetFileForPrintKeyEsUseCase.KeyIdParams(keyId));
        return fileSingle;
    }

    /**
     * Copies the key's identity-card fields, owner SNILS and public-key algorithm, in this order,
     * into an EmployeeCertIssueSettingsRequest for the given profileType. It then maps the reply
     * to EmployeeCertIssueSettingsModel through ContactMapper. The order of the arguments must
     * match the request's constructor.
     */
    @Override
    public Single<EmployeeCertIssueSettingsModel> saveStore(long profileType, DetailedKeyEsModel key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Created per call and captured by the map lambda below.
        Function1 mapper = new EmployeeCertSettingsMapAdapter(ContactMapper.INSTANCE);
        // An empty owner SNILS is sent as null rather than as "". getOwnerSnils() must not return
        // null, or length() throws before any request is made. The null, 2, null after the issue
        // date leave the formatter's second argument at its default; a key with no issue date yet
        // (a new one) sends it empty, as the other missing fields are.
        Single<EmployeeCertIssueSettingsModel> employeeCertIssueSettingsModelSingle =
                employeeRepository.getEmployeeCertDataSource()
                        .execute(new EmployeeCertIssueSettingsRequest(profileType,
                                key.getIdCardType(),
                                key.getIdCardOther(),
                                key.getIdCardSerial(),
                                key.getIdCardNumber(),
                                key.getIdCardIssueDate() == null ? "" : DateFormatter.format(DateFormatter.INSTANCE,
                                        key.getIdCardIssueDate(), null, 2, null),
                                key.getIdCardIssuer(),
                                key.getIdCardCodeSubdivision(),
                                key.getOwnerSnils().length() == 0 ?
                                        null :
                                        key.getOwnerSnils(),
                                key.getPublicKeyAlgorithm()))
                        .map(o -> mapEmployeeCertSettings(mapper, o));
        Intrinsics.checkNotNullExpressionValue(employeeCertIssueSettingsModelSingle, "map(...)");
        return employeeCertIssueSettingsModelSingle;
    }

    /**
     * Requests the server date with an empty ServerDateRequest and unwraps the response's Date
     * through getKeyExpirationDate.
     */
    @Override
    public Single<Date> lastSync() {
        Single<Date> dateTimeSingle = dateTimeRepository.getServerDateDataSource()
                .execute(new ServerDateRequest())
                .map(SignKeyCertificateRepository::getKeyExpirationDate);
        Intrinsics.checkNotNullExpressionValue(dateTimeSingle, "map(...)");
        return dateTimeSingle;
    }

    /**
     * Casts without a check; a mapper that returns another type fails the stream with
     * ClassCastException.
     */
    private static final DetailedKeyEsModel mapDetailedKeyInfo(Function1 function, Object p0) {
        return (DetailedKeyEsModel) function.invoke(p0);
    }

    /**
     * Uses the same unchecked cast, for the certificate-settings reply.
     */
    private static final EmployeeCertIssueSettingsModel mapEmployeeCertSettings(Function1 function, Object p0) {
        return (EmployeeCertIssueSettingsModel) function.invoke(p0);
    }

    /**
     * Rejects a null response, then returns its date field unchanged.
     */
    private static final Date getKeyExpirationDate(ServerDateResponse response) {
        Intrinsics.checkNotNullParameter(response, "it");
        return response.getDate();
    }

    /**
     * Requests the thesaurus named by ThesaurusType.CRYPTO_TYPE and casts the data source's result
     * to Single<ItemResult> without mapping, so that source must emit ItemResult.
     */
    @Override
    public Single<ItemResult> storeInfo() {
        Single<ItemResult> thesaurusSingle = (Single<ItemResult>)thesaurusRepository
                .getThesaurusDataSource()
                .execute(new ThesaurusRequest(
                        ThesaurusType.CRYPTO_TYPE.getThesaurusName()));
        return thesaurusSingle;
    }
}
