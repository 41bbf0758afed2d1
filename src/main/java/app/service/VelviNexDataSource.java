package app.service;

import base.BaseRepository;
import app.model4.IndicatorCheckModel;
import app.model4.TreasuryAccountModel;
import app.model4.VelviNex;
import app.model4.RightsModel;
import thesaurus.ThesaurusRussianSwiftModel;
import app.documents3.BankInfo;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Tax and insurance requisites (VelviNex), the indicator check and the bank look-ups behind
 * them; VelviNexPresenter in app.documents5 implements it. It was merged into
 * SettingsRepository under that name before.
 */
public interface VelviNexDataSource extends BaseRepository {
    Single<IndicatorCheckModel> getIndicatorCheck( String str);

    Single<Boolean> getContractorsAndCorporateFlag();

    Single<List<TreasuryAccountModel>> getBanks( String str);

    Single<VelviNex> getVelviNex();

    /**
     * TaxRequisitesSettings and InsuranceRequisitesSettings are nested in VelviNex but fetched
     * by separate calls.
     */
    Single<VelviNex.TaxRequisitesSettings> getTaxOffices();

    Single<ThesaurusRussianSwiftModel> getThesaurusSwift( String str);

    Single<RightsModel> getTreasuryAccounts();

    Single<VelviNex.InsuranceRequisitesSettings> getInsuranceOffices();

    Single<Boolean> canCheckDocumentRight();

    /**
     * Takes the whole VelviNex object rather than single fields.
     */
    Completable saveVelviNex( VelviNex velviNex);

    Single<String> getInnRequisite( String str);

    Single<List<BankInfo>> getBankAccounts( String str);
}
