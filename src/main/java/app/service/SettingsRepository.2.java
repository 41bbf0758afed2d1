package app.service;

import base.Repository;
import android.content.Context;
import app.biometric.crypto.CryptoCallback;
import app.model4.EsKeyModel;
import app.model4.TokenAngaraModel;
import app.settings2.ConnectionMode;
import payment.document2.AccountTypeResult;
import st.b_2;
import st.y_2;
import java.util.List;

/**
 * Several calls need an Android Context, so callers must supply one at each call.
 */
public interface SettingsRepository extends Repository {
    b_2 clearSettings(Context context);
    String getLocale();
    y_2<Boolean> isEnabledFor(Context context);
    String getValue(String key);
    y_2<AccountTypeResult<Boolean>> observeFlag(String frequency);
    /**
     * saveConfig returns nothing and reports through the callback instead.
     */
    void saveConfig(String name, CryptoCallback callback);
    boolean isSet(String key);
    y_2<Boolean> hasPermission(Context context, String permission);
    y_2<List<TokenAngaraModel>> listItems();
    boolean isAvailable();
    y_2<List<ConnectionMode>> listSources();
    /**
     * Accepts a list of any ConnectionMode subtype, such as the result of listSources.
     */
    y_2<List<EsKeyModel>> filterSources(List<? extends ConnectionMode> stars);
    boolean isAllowed(String key);
}
