package app.service;

import java.io.File;
import java.util.List;

import base.BaseService;

import app.action.DocumentAction;
import app.model4.ClientInfo;
import app.model4.ResponsibleEmployeeModel;
import app.settings2.Account;
import app.settings2.AccountType2;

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

    boolean matchesFilter(AccountType2 input);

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
}
