package app.service;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import base.BaseService;

import app.action.DocumentAction;
import app.model4.CardNameDescription;
import app.model4.ClientInfo;
import app.model4.ResponsibleEmployeeModel;
import app.settings2.Account;
import app.settings2.EmployeeRoleType;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ConfigService extends BaseService {

    int configVersion();

    /**
     * ttlMillis is a primitive long. Read as milliseconds, per its name, 60000 is one minute.
     */
    Completable sendReceipt(long ttlMillis, String type);

    Completable scheduleRefresh(long ttlMillis, boolean includeErrors);

    String deviceId();

    Single<File> loadConfigFile(String path);

    boolean isExpired(long cursor);

    Single<ClientInfo> getClientInfo();

    /**
     * These lookups return a boxed Integer, so a null result is allowed by type.
     */
    Integer codeOfKey(String key);

    Integer indexOf(String name);

    Integer codeForFlag(boolean flag);

    Integer priorityOf(Account account);

    Single<String> formatValue(long timeoutMillis, String currencyCode, String format);

    Single<List<ResponsibleEmployeeModel>> listFlags();

    boolean canEdit(Account account);

    boolean isSupported(Account account);

    boolean matchesFilter(EmployeeRoleType input);

    boolean isTrusted();

    boolean isEnabledFlag();

    boolean isLoaded();

    boolean shouldRetry();

    boolean isDebug();

    boolean hasUpdate();

    boolean isBlockedByBank(Account account);

    /**
     * id is a boxed Long and may be null, while accountId is a primitive long and cannot be. All
     * other fields are Strings.
     */
    Completable updateEmployeeAuth(String type, Long id, String number, String date, String name, long accountId,
                      String account, String bankCode, String bankName, String correspondentAccount,
                      String recipient, String taxId, String reasonCode, String purpose);

    Single<Boolean> checkDocumentRight(String id, DocumentAction action);

    boolean hasStoredPassword(String id);

    // The same calls under the names the employee access tab's presenter (EmployeePresenter) uses.

    /** The certificate file of the key, for printing. */
    default Single<File> loadKeyFile(String keyId) {
        return loadConfigFile(keyId);
    }

    /** Whether a password is kept for the key (fingerprint signing). */
    default boolean isKeyAllowed(String keyId) {
        return hasStoredPassword(keyId);
    }

    /** The organisation's employees who manage logins: name and position of each. */
    default Single<List<CardNameDescription>> getResponsibleEmployeeDocs() {
        return listFlags().map(list -> {
            List<CardNameDescription> names = new ArrayList<>(list.size());
            for (ResponsibleEmployeeModel employee : list) {
                names.add(new CardNameDescription(employee.getName(), employee.getPosition()));
            }
            return names;
        });
    }

    /** Days before a key's end from which it shows as expiring. */
    default int getKeySettings() {
        return configVersion();
    }

    default boolean checkEmailUsed(Account account) {
        return isBlockedByBank(account);
    }

    /** Whether the signed-in user manages the organisation's employees (boss or administrator). */
    default boolean canManageEs() {
        return isEnabledFlag();
    }

    default Single<Boolean> checkDocumentAccess(String docType, DocumentAction action) {
        return checkDocumentRight(docType, action);
    }

    /** Blocks (true) or unblocks the employee's access to the bank. */
    default Completable setBlocked(long employeeId, boolean blocked) {
        return scheduleRefresh(employeeId, blocked);
    }

    /** Saves the employee's login, signed with the given key. */
    default Completable buildSignRequest(String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType,
                                         String signKeyType, long employeeId, String lastName, String firstName, String middleName,
                                         String position, String oldEmail, String newEmail, String oldPhone, String newPhone) {
        return updateEmployeeAuth(signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, signKeyType, employeeId,
                lastName, firstName, middleName, position, oldEmail, newEmail, oldPhone, newPhone);
    }
}
