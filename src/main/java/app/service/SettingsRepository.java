package app.service;

import base.BaseRepository;
import android.content.Context;
import app.biometric.crypto.CryptoCallback;
import app.model4.EsKeyModel;
import app.model4.TokenAngaraModel;
import app.settings2.ConnectionMode;
import payment.document2.AccountTypeResult;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Several calls need an Android Context, so callers must supply one at each call.
 */
public interface SettingsRepository extends BaseRepository {
    Completable clearSettings(Context context);

    String getLocale();

    Single<Boolean> isEnabledFor(Context context);

    String getValue(String key);

    Single<AccountTypeResult<Boolean>> observeFlag(String frequency);

    /**
     * saveConfig returns nothing and reports through the callback instead.
     */
    void saveConfig(String name, CryptoCallback callback);

    boolean isSet(String key);

    Single<Boolean> hasPermission(Context context, String permission);

    Single<List<TokenAngaraModel>> listItems();

    boolean isAvailable();

    Single<List<ConnectionMode>> listSources();

    /**
     * Accepts a list of any ConnectionMode subtype, such as the result of listSources.
     */
    Single<List<EsKeyModel>> filterSources(List<? extends ConnectionMode> stars);

    boolean isAllowed(String key);
}
