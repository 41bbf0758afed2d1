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

    /** The sign modes the user may sign with (listSources). */
    default Single<List<ConnectionMode>> getSignModes() {
        return listSources();
    }

    /** The sign keys of those modes (filterSources). */
    default Single<List<EsKeyModel>> getSignKeys(List<? extends ConnectionMode> modes) {
        return filterSources(modes);
    }

    /** Whether the key's password is kept behind the fingerprint (isSet). */
    default boolean hasBiometricKey(String alias) {
        return isSet(alias);
    }

    /** Whether passwords may be kept on the device at all (isAvailable). */
    default boolean isBiometricEnabled() {
        return isAvailable();
    }

    /** Decrypts the key's password behind the fingerprint; the answer comes through the callback (saveConfig). */
    default void decryptPassword(String alias, CryptoCallback callback) {
        saveConfig(alias, callback);
    }

    /** Whether a password is saved for the key (isAllowed). */
    default boolean hasSavedPassword(String alias) {
        return isAllowed(alias);
    }

    /** The key's saved password, or null (getValue). */
    default String getSavedPassword(String alias) {
        return getValue(alias);
    }
}
