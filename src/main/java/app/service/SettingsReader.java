package app.service;

import java.util.Map;

import base.BaseService;

import st.y_2;

public interface SettingsReader extends BaseService {

    /**
     * Unlike SettingsService.isDefault, this answers through y_2, not at once.
     */
    y_2<Boolean> isDefault();

    y_2<Map<String, String>> readSettings(String key);

}
