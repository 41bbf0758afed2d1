package app.service;

import java.io.File;
import java.util.Date;

import base.BaseService;

import api.StoreInfo;
import app.model4.DetailedKeyEsModel;
import model.StoreSaveResult;

import io.reactivex.Single;

public interface StoreService extends BaseService {

    Single<DetailedKeyEsModel> loadStore(String filter);

    Single<File> storeFile(String id);

    /**
     * type is a primitive long; storeVersion answers at once as an int.
     */
    Single<StoreSaveResult> saveStore(long type, DetailedKeyEsModel model);

    Single<StoreInfo> storeInfo();

    Single<Date> lastSync();

    int storeVersion();
}
