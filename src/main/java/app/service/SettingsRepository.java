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
import st.b_2;
import st.y_2;

import java.util.List;

/**
 * Several calls need an Android Context, so callers must supply one at each call.
 */
public interface SettingsRepository extends BaseRepository {
    y_2<IndicatorCheckModel> getIndicatorCheck( String str);

    y_2<Boolean> isSettingsLocked();

    y_2<List<TreasuryAccountModel>> getTreasuryAccounts( String str);

    y_2<VelviNex> getVelviNex();

    /**
     * TaxRequisitesSettings and InsuranceRequisitesSettings are nested in VelviNex but fetched
     * by separate calls.
     */
    y_2<VelviNex.TaxRequisitesSettings> getTaxRequisitesSettings();

    y_2<ThesaurusRussianSwiftModel> getThesaurus( String str);

    y_2<RightsModel> getRights();

    y_2<VelviNex.InsuranceRequisitesSettings> getInsuranceSettings();

    y_2<Boolean> isReady();

    /**
     * Takes the whole VelviNex object rather than single fields.
     */
    b_2 saveVelviNex( VelviNex velviNex);

    y_2<String> getSetting( String str);

    y_2<List<BankInfo>> getBankInfo( String str);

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
