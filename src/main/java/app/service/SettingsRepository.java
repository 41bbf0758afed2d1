package app.service;

import base.BaseRepository;
import android.content.Context;
import app.biometric.crypto.CryptoCallback;
import app.model4.IndicatorCheckModel;
import app.model4.TreasuryAccountModel;
import app.model4.VelviNex;
import app.model4.RightsModel;
import app.model4.EsKeyModel;
import app.model4.TokenAngaraModel;
import app.settings2.ConnectionMode;
import payment.document2.AccountTypeResult;
import thesaurus.ThesaurusRussianSwiftModel;
import app.documents3.BankInfo;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Several calls need an Android Context, so callers must supply one at each call.
 */
public interface SettingsRepository extends BaseRepository {
    Single<IndicatorCheckModel> getIndicatorCheck( String str);

    Single<Boolean> isSettingsLocked();

    Single<List<TreasuryAccountModel>> getTreasuryAccounts( String str);

    Single<VelviNex> getVelviNex();

    /**
     * TaxRequisitesSettings and InsuranceRequisitesSettings are nested in VelviNex but fetched
     * by separate calls.
     */
    Single<VelviNex.TaxRequisitesSettings> getTaxRequisitesSettings();

    Single<ThesaurusRussianSwiftModel> getThesaurus( String str);

    Single<RightsModel> getRights();

    Single<VelviNex.InsuranceRequisitesSettings> getInsuranceSettings();

    Single<Boolean> isReady();

    /**
     * Takes the whole VelviNex object rather than single fields.
     */
    Completable saveVelviNex( VelviNex velviNex);

    Single<String> getSetting( String str);

    Single<List<BankInfo>> getBankInfo( String str);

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
