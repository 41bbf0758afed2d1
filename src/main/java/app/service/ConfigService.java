package app.service;

import java.io.File;
import java.util.List;

import base.BaseService;

import app.action.DocumentAction;
import app.model4.ClientInfo;
import model.FlagModel;
import app.settings2.Account;
import types.AccountFilterType;

import st.b_2;
import st.y_2;

public interface ConfigService extends BaseService {

    int configVersion();

    /**
     * ttlMillis is a primitive long. Read as milliseconds, per its name, 60000 is one minute.
     */
    b_2 startRefresh(long ttlMillis, String type);

    b_2 scheduleRefresh(long ttlMillis, boolean includeErrors);

    String deviceId();

    y_2<File> loadConfigFile(String path);

    boolean isExpired(long cursor);

    y_2<ClientInfo> currentConfig();

    /**
     * These lookups return a boxed Integer, so a null result is allowed by type.
     */
    Integer codeOfKey(String key);

    Integer indexOf(String name);

    Integer codeForFlag(boolean flag);

    Integer priorityOf(Account account);

    y_2<String> formatValue(long timeoutMillis, String currencyCode, String format);

    y_2<List<FlagModel>> listFlags();

    boolean canEdit(Account account);

    boolean isSupported(Account account);

    boolean matchesFilter(AccountFilterType input);

    boolean isTrusted();

    boolean isEnabledFlag();

    boolean isLoaded();

    boolean shouldRetry();

    boolean isDebug();

    boolean hasUpdate();

    boolean isAccountAllowed(Account account);

    /**
     * id is a boxed Long and may be null, while accountId is a primitive long and cannot be. All
     * other fields are Strings.
     */
    b_2 submitRequest(String type, Long id, String number, String date, String name, long accountId,
                      String account, String bankCode, String bankName, String correspondentAccount,
                      String recipient, String taxId, String reasonCode, String purpose);

    y_2<Boolean> checkAccess(String id, DocumentAction action);

    boolean isAllowed(String id);
}
