/*
 * Backs employee settings as one ConfigService. Some answers are booleans or hint resource ids
 * worked out from server settings in SystemProperties and from the current session user. Others
 * are Rx calls passed on to employee data sources and use cases. The property-backed checks read
 * SystemProperties afresh on every call rather than caching. The
 * SECURITY.LOGIN_AUTH.ACCOUNT_MANAGERS value drives a group of answers: shouldRetry matches
 * "employee", hasUpdate matches "admin", and isPlainEmployee, isAdminNotManager and codeForFlag
 * are built from those two. Validation helpers return a string resource id for an error, or null
 * when the input passes.
 */
package app.documents5;

import api.request.BlockedAccessEmployeeRequest;
import api.request.ClientContactRequest;
import api.request.ResponsibleEmployeesRequest;
import api.request.LoginAuthEmailRequest;
import api.request.LoginAuthSendEmailParams;

import api.response.CheckEmployeeLoginResponse;

import app.action.DocumentAction;
import app.action.DocumentRightCheckUseCase;

import app.documents3.ClientInfoLoader;
import app.documents3.GetFileForPrintKeyEsUseCase;
import app.documents3.EmployeeAuthRequest;

import app.usecase.UseCase2;

import app.mapper4.TripleMapper;

import app.model4.ClientInfo;
import app.model4.ResponsibleEmployeeModel;

import app.profile.SystemProperties;

import app.service.ConfigService;

import app.settings2.Account;
import app.settings2.EmployeeRoleType;
import app.settings2.ConnectionMode;

import app.resource.ids.ResourceIds2;

import app.repository.EmployeeRepository;

import app.session.SessionManager;

import app.validation.PhoneNumberValidator;

import app.base.BaseRepository;

import kotlin.collections.ArraysKt;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

public final class EmployeeSettingsRepository extends BaseRepository implements ConfigService {
    public static final Companion Companion = new Companion(null);
    /**
     * Inclusive bounds of 11 to 16 characters for phone numbers that do not start with "+7";
     * indexOf reads first and last from it.
     */
    private static final IntRange PHONE_LENGTH_RANGE = new IntRange(11, 16);
    /**
     * Consulted only by hasStoredPassword, which asks whether a password is kept for a key id.
     */
    private final FingerprintPasswordStore setFingerprintEsPasswordInteractor;
    private final EmployeeRepository employeeRepository;
    private final GetFileForPrintKeyEsUseCase getFileForPrintKeyEsUseCase;
    private final SystemProperties systemProperties;
    private final SessionManager sessionManager;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final EmployeeAuthRequest saveEmployeeAuthUseCase;
    private final ClientInfoLoader getClientInfoUseCase;

    /**
     * All eight dependencies are required; a null one throws before any field is assigned.
     */
    public EmployeeSettingsRepository(FingerprintPasswordStore setFingerprintEsPasswordInteractor,
                                      EmployeeRepository employeeRepository,
                                      GetFileForPrintKeyEsUseCase getFileForPrintKeyEsUseCase,
                                      SystemProperties systemProperties,
                                      SessionManager sessionManager,
                                      DocumentRightCheckUseCase checkDocumentRightUseCase,
                                      EmployeeAuthRequest saveEmployeeAuthUseCase,
                                      ClientInfoLoader getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(getFileForPrintKeyEsUseCase, "getFileForPrintKeyEsUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(saveEmployeeAuthUseCase, "saveEmployeeAuthUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.employeeRepository = employeeRepository;
        this.getFileForPrintKeyEsUseCase = getFileForPrintKeyEsUseCase;
        this.systemProperties = systemProperties;
        this.sessionManager = sessionManager;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.saveEmployeeAuthUseCase = saveEmployeeAuthUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Has no members. The public constructor that takes a DefaultConstructorMarker only forwards
     * to the private one, and that is how the static Companion field gets built.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * True only for NOT_CONFIRMED; a null status compares false.
     */
    @Override
    public boolean isSupported(Account profileType) {
        return profileType == Account.NOT_CONFIRMED;
    }

    /**
     * Picks a hint pair from the account-managers setting. Neither value gives the no-managers
     * pair, "admin" gives the admin-manager pair, and "employee" gives null. The flag then picks
     * the enabled or disabled text; for example, setting "Admin" with flag true yields
     * authHintAdminManagerEnabled.
     */
    @Override
    public Integer codeForFlag(boolean flag) {
        Integer messageRes = null;
        if (isPlainEmployee()) {
            messageRes = Integer.valueOf(flag ? ResourceIds2.authHintNoManagersEnabled : ResourceIds2.authHintNoManagersDisabled);
        } else if (isAdminNotManager()) {
            messageRes = Integer.valueOf(flag ? ResourceIds2.authHintAdminManagerEnabled : ResourceIds2.authHintAdminManagerDisabled);
        }
        return messageRes;
    }

    /**
     * Parses CERTIFICATE.WARNING_TIME as a whole number, so "14" gives 14; storeVersion in
     * SignKeyCertificateRepository reads the same setting the same way.
     */
    @Override
    public int configVersion() {
        String property = systemProperties.getProperty("CERTIFICATE.WARNING_TIME");
        Integer intOrNull = StringsKt.toIntOrNull(property);
        // 30 when the setting is not a number
        return intOrNull != null ? intOrNull : 30;
    }

    /**
     * Packs every field into one EmployeeAuthRequest.Param and returns the use case's Completable
     * unchanged. cryptoKeyExternalId is the only parameter allowed to be null. signKeyType is
     * turned into a ConnectionMode by its value, and profileType is sent as its decimal string, so
     * 1057 becomes "1057".
     */
    @Override
    public Completable updateEmployeeAuth(String signKeyId, Long cryptoKeyExternalId,
                                  String signKeyPassword, String signKeyStorageType,
                                  String signKeyType, long profileType,
                                  String employeeFirstName, String employeeLastName,
                                  String employeePatronymic, String employeeOccupation,
                                  String oldEmail, String newEmail,
                                  String oldPhoneNumber, String newPhoneNumber) {
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        Intrinsics.checkNotNullParameter(employeeFirstName, "employeeFirstName");
        Intrinsics.checkNotNullParameter(employeeLastName, "employeeLastName");
        Intrinsics.checkNotNullParameter(employeePatronymic, "employeePatronymic");
        Intrinsics.checkNotNullParameter(employeeOccupation, "employeeOccupation");
        Intrinsics.checkNotNullParameter(oldEmail, "oldEmail");
        Intrinsics.checkNotNullParameter(newEmail, "newEmail");
        Intrinsics.checkNotNullParameter(oldPhoneNumber, "oldPhoneNumber");
        Intrinsics.checkNotNullParameter(newPhoneNumber, "newPhoneNumber");
        Completable saveAuthInfoCompletable = saveEmployeeAuthUseCase.execute(
                new EmployeeAuthRequest.Param(
                        signKeyId, cryptoKeyExternalId, signKeyPassword, signKeyStorageType,
                        ConnectionMode.Companion.fromValue(signKeyType),
                        String.valueOf(profileType), employeeFirstName, employeeLastName, employeePatronymic,
                        employeeOccupation, oldEmail, newEmail, oldPhoneNumber, newPhoneNumber));
        return saveAuthInfoCompletable;
    }

    /**
     * Wraps the email in a LoginAuthEmailRequest, pairs it with the id and sends it through the
     * login-auth email source. The send result is cast to Completable, so that source must return
     * one.
     */
    @Override
    public Completable sendReceipt(long id, String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        Completable sendReceiptCompletable = (Completable) employeeRepository.getEmployeeLoginAuthSendEmailDs()
                .send(new LoginAuthSendEmailParams(id, new LoginAuthEmailRequest(email)));
        return sendReceiptCompletable;
    }

    /**
     * Boolean.parseBoolean accepts only "true" in any letter case; a missing property or any other
     * text gives false.
     */
    @Override
    public boolean isDebug() {
        String property = systemProperties.getProperty("SECURITY.ONE_ACTIVE_KEY.ENABLE");
        return Boolean.parseBoolean(property);
    }

    @Override
    public boolean isBlockedByBank(Account profileType) {
        return profileType == Account.BLOCKED_BY_BANK;
    }

    /**
     * Parses SECURITY.LOGIN_AUTH.ENABLE the same way as isDebug.
     */
    @Override
    public boolean isTrusted() {
        String property = systemProperties.getProperty("SECURITY.LOGIN_AUTH.ENABLE");
        return Boolean.parseBoolean(property);
    }

    /**
     * True when the session user's role is BOSS or ADMINISTRATOR. It calls methods on the session
     * and on the user directly, so both must be present when this is called.
     */
    @Override
    public boolean isEnabledFlag() {
        return ArraysKt.contains(
                new EmployeeRoleType[]{
                        EmployeeRoleType.BOSS, EmployeeRoleType.ADMINISTRATOR
                },
                sessionManager.getSession()
                        .getUser()
                        .getRole());
    }

    /**
     * True when the account-managers setting is neither "employee" nor "admin", including when it
     * is absent; for example, "none" or null gives true and "ADMIN" gives false.
     */
    public boolean isPlainEmployee() {
        return (shouldRetry() || hasUpdate()) ? false : true;
    }

    /**
     * Passes the document type and action to the rights-check use case and returns its Single
     * unchanged.
     */
    @Override
    public Single<Boolean> checkDocumentRight(String docType,
                                           DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        Single<Boolean> documentRightSingle = checkDocumentRightUseCase.execute(
                new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
        return documentRightSingle;
    }

    @Override
    public boolean hasStoredPassword(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        return setFingerprintEsPasswordInteractor.contains(keyId);
    }

    /**
     * Runs the client-info loader with its default parameters and returns its Single as it is.
     */
    @Override
    public Single<ClientInfo> getClientInfo() {
        Single<ClientInfo> executeSingle =
                UseCase2.execute$default(getClientInfoUseCase, null, 1, null);
        return executeSingle;
    }

    /**
     * Requests responsible employees with an empty ResponsibleEmployeesRequest and maps the whole
     * response list through TripleMapper in one step, using EmployeeAuthListMapAdapter.
     */
    @Override
    public Single<List<ResponsibleEmployeeModel>> listFlags() {
        // Built once per call and captured by the lambda; mapAuthList casts the untyped result
        // back to List.
        Function1 mapper = new EmployeeAuthListMapAdapter(TripleMapper.INSTANCE);
        Single<List<ResponsibleEmployeeModel>> accountsList = employeeRepository.getResponsibleEmployeeDs()
                .execute(new ResponsibleEmployeesRequest())
                .map(o -> mapAuthList(mapper, o));
        Intrinsics.checkNotNullExpressionValue(accountsList, "map(...)");
        return accountsList;
    }

    @Override
    public boolean isLoaded() {
        return sessionManager.isSessionLoaded();
    }

    /**
     * True only when the current user is an ADMINISTRATOR and the argument is BOSS; for example, a
     * BOSS user checking BOSS gets false.
     */
    @Override
    public boolean matchesFilter(EmployeeRoleType employeeRoleType) {
        Intrinsics.checkNotNullParameter(employeeRoleType, "employeeRoleType");
        return sessionManager.getSession()
                .getUser().getRole() == EmployeeRoleType.ADMINISTRATOR &&
                employeeRoleType == EmployeeRoleType.BOSS;
    }

    /**
     * Sends the same request as SignKeyCertificateRepository.storeFile: the key id goes into
     * KeyIdParams, and the print-file use case returns the File.
     */
    @Override
    public Single<File> loadConfigFile(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Single<File> fileSingle =
                getFileForPrintKeyEsUseCase.execute(new GetFileForPrintKeyEsUseCase.KeyIdParams(keyId));
        return fileSingle;
    }

    /**
     * The null guard comes first because a switch on a null enum throws NullPointerException.
     * TEMPORARILY_BLOCKED gets its own hint, BLOCKED and BLOCKED_BY_BANK share one, and every
     * other status gets null. canEdit accepts exactly these three statuses.
     */
    @Override
    public Integer priorityOf(Account profileType) {
        if (profileType == null) {
            return null;
        }
        switch (profileType) {
            case TEMPORARILY_BLOCKED:
                return Integer.valueOf(ResourceIds2.employeeTemporarilyBlockedHint);
            case BLOCKED:
            case BLOCKED_BY_BANK:
                return Integer.valueOf(ResourceIds2.employeeBlockedHint);
            default:
                return null;
        }
    }

    /**
     * Compares the session user's id text with the decimal form of the argument, so user id "42"
     * matches 42 but "042" does not; a null id never matches.
     */
    @Override
    public boolean isExpired(long profileType) {
        String userId = sessionManager.getSession()
                .getUser()
                .getId();
        return Intrinsics.areEqual(userId, String.valueOf(profileType));
    }

    /**
     * The setting cannot equal both "admin" and "employee", so this is true exactly when it is
     * "admin" in any letter case. codeForFlag checks it after isPlainEmployee.
     */
    public boolean isAdminNotManager() {
        return hasUpdate() && !shouldRetry();
    }

    /**
     * Sends the id and the isBlocked flag in a BlockedAccessEmployeeRequest and returns the data
     * source's Completable with no further steps.
     */
    @Override
    public Completable scheduleRefresh(long profileType, boolean isBlocked) {
        Completable refreshCompletable = employeeRepository.getBlockedAccessEmployeeDs()
                .execute(new BlockedAccessEmployeeRequest(profileType, isBlocked));
        return refreshCompletable;
    }

    /**
     * Checks equality against three statuses; a null argument matches none of them and gives
     * false.
     */
    @Override
    public boolean canEdit(Account profileType) {
        return ArraysKt.contains(
                new Account[]{
                        Account.BLOCKED,
                        Account.BLOCKED_BY_BANK,
                        Account.TEMPORARILY_BLOCKED
                },
                profileType);
    }

    /**
     * The match ignores case, so "Employee" or "EMPLOYEE" also counts; null gives false without
     * reaching equals.
     */
    @Override
    public boolean shouldRetry() {
        String property = systemProperties.getProperty("SECURITY.LOGIN_AUTH.ACCOUNT_MANAGERS");
        return property != null && StringsKt.equals(property, "employee", true);
    }

    /**
     * Asks the employee-login check source about the id, email and phone together, and yields only
     * the response's status string through extractKeyString.
     */
    @Override
    public Single<String> formatValue(long id, String email, String phone) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Single<String> keyStatusSingle =
                employeeRepository.getCheckEmployeeLoginDs()
                        .execute(new ClientContactRequest(id, email, phone))
                        .map(EmployeeSettingsRepository::extractKeyString);
        Intrinsics.checkNotNullExpressionValue(keyStatusSingle, "map(...)");
        return keyStatusSingle;
    }

    /**
     * Reads the same setting as shouldRetry, matched against "admin" ignoring case.
     */
    @Override
    public boolean hasUpdate() {
        String property = systemProperties.getProperty("SECURITY.LOGIN_AUTH.ACCOUNT_MANAGERS");
        return property != null && StringsKt.equals(property, "admin", true);
    }

    /**
     * Returns null when the text is non-empty and the phone validator accepts it, and
     * invalidFormatError otherwise; null and "" are rejected before the validator is called.
     */
    @Override
    public Integer codeOfKey(String code) {
        return code != null && code.length() != 0 &&
                PhoneNumberValidator.Companion.getInstance()
                        .isValid(code) ? null : Integer.valueOf(ResourceIds2.invalidFormatError);
    }

    /**
     * Returns DOCUMENTS.PAYMENT.PAYER_ADDRESS_TYPE as read, with no parsing or default.
     */
    @Override
    public String deviceId() {
        String property = systemProperties.getProperty("DOCUMENTS.PAYMENT.PAYER_ADDRESS_TYPE");
        return property;
    }

    /**
     * Checks only length, never digits. Empty or null gives phoneEmptyError, a "+7" number is
     * checked on its own, and any other number must be 11 to 16 characters. For example,
     * "+71234567890" (12) passes, "+7123" fails, "12345678901" (11) passes and "1234567890" (10)
     * fails with phoneLengthError.
     */
    @Override
    public Integer indexOf(String phone) {
        Integer invalidPhoneLengthRes;
        if (phone == null || phone.length() == 0) {
            invalidPhoneLengthRes = ResourceIds2.phoneEmptyError;
        } else if (StringsKt.startsWith(phone, "+7", false)) {
            // "+7" numbers must be exactly 12 characters long
            invalidPhoneLengthRes =
                    phone.length() != 12 ?
                            ResourceIds2.phoneRuLengthError :
                            null;
        } else {
            // Numbers with any prefix other than "+7" land here, so a leading plus sign counts
            // toward the 11 to 16 length.
            IntProgression intRange = PHONE_LENGTH_RANGE;
            int first = intRange.getFirst();
            int last = intRange.getLast();
            int length = phone.length();
            invalidPhoneLengthRes =
                    first > length || length > last ?
                            ResourceIds2.phoneLengthError :
                            null;
        }
        return invalidPhoneLengthRes;
    }

    /**
     * Casts without a check: the function must return a List, or the Rx stream fails with
     * ClassCastException.
     */
    private static final List mapAuthList(Function1 function, Object p0) {
        return (List) function.invoke(p0);
    }

    /**
     * Serves as the map step in formatValue; a null response throws before getStatus is called.
     */
    private static final String extractKeyString(CheckEmployeeLoginResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getStatus();
    }
}
