package app.service;

import java.util.List;

import base.BaseService;

import app.documents3.BankInfo;
import model.CatalogItem;
import model.ClientAccountModel;
import app.model4.SourceItem;

import st.b_2;
import st.y_2;

public interface SettingsService extends BaseService {

    y_2<List<BankInfo>> listEntries(String term);

    /**
     * id is a primitive long; resetSetting takes the same kind of id.
     */
    b_2 saveSetting(long id, ClientAccountModel.Option option);

    y_2<List<CatalogItem>> listLocales();

    y_2<String> loadSetting(String key);

    y_2<List<SourceItem>> listCurrencies();

    /**
     * Answers at once, unlike SettingsReader.isDefault, which goes through y_2.
     */
    boolean isDefault();

    b_2 resetSetting(long id);
}
