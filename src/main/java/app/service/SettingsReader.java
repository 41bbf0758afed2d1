package app.service;

import java.util.Map;

import base.BaseService;

import io.reactivex.Single;

public interface SettingsReader extends BaseService {

    /**
     * Unlike SettingsService.isDefault, this answers through Single, not at once.
     */
    Single<Boolean> isDefault();

    Single<Map<String, String>> readSettings(String key);

}
