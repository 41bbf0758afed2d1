package app.service;

import java.io.File;
import java.util.Date;

import base.BaseService;

import api.response.ItemResult;
import app.model4.DetailedKeyEsModel;
import app.model4.EmployeeCertIssueSettingsModel;

import io.reactivex.Single;

public interface StoreService extends BaseService {

    Single<DetailedKeyEsModel> loadStore(String filter);

    Single<File> storeFile(String id);

    /**
     * type is a primitive long; storeVersion answers at once as an int.
     */
    Single<EmployeeCertIssueSettingsModel> saveStore(long type, DetailedKeyEsModel model);

    Single<ItemResult> storeInfo();

    Single<Date> lastSync();

    int storeVersion();
}
