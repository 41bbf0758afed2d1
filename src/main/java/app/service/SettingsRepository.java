package app.service;

import base.BaseRepository;
import app.model4.IndicatorCheckModel;
import app.model4.TreasuryAccountModel;
import app.model4.VelviNex;
import app.model4.RightsModel;
import thesaurus.ThesaurusRussianSwiftModel;
import app.documents3.BankInfo;
import st.b_2;
import st.y_2;

import java.util.List;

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
}
