package app.service;

import java.util.List;

import base.BaseService;

import app.documents3.BankInfo;
import model.CatalogItem;
import model.ClientAccountModel;
import app.model4.SourceItem;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SettingsService extends BaseService {

    Single<List<BankInfo>> listEntries(String term);

    /**
     * id is a primitive long; resetSetting takes the same kind of id.
     */
    Completable saveSetting(long id, ClientAccountModel.Option option);

    Single<List<CatalogItem>> listLocales();

    Single<String> loadSetting(String key);

    Single<List<SourceItem>> listCurrencies();

    /**
     * Answers at once, unlike SettingsReader.isDefault, which goes through Single.
     */
    boolean isDefault();

    Completable resetSetting(long id);
}
