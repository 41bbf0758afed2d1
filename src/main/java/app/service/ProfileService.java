/*
 * Declares saving and listing of currency rate settings, the listing taking a template String.
 */
package app.service;

import java.util.List;

import base.BaseService;

import app.model4.CurrencyRateSettingModel;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ProfileService extends BaseService {

    Completable saveProfiles(List<CurrencyRateSettingModel> profiles);

    Single<List<CurrencyRateSettingModel>> listProfiles(String template);
}
