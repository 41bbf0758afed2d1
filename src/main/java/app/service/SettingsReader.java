package app.service;

import java.util.Map;

import base.BaseService;

import io.reactivex.Single;

public interface SettingsReader extends BaseService {

    /**
     * Unlike SettingsService.isDefault, this answers through Single, not at once.
     */
    default Single<Boolean> isDefault() { return isReadOnly(); }

    /** The name the implementer (QrCodeDocumentRepository) and ThesaurusQrPresenter use. */
    Single<Boolean> isReadOnly();

    Single<Map<String, String>> readSettings(String key);

}
