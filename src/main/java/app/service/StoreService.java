package app.service;

import java.io.File;
import java.util.Date;

import base.BaseService;

import api.StoreInfo;
import app.model4.DetailedKeyEsModel;
import model.StoreSaveResult;

import st.y_2;

public interface StoreService extends BaseService {

    y_2<DetailedKeyEsModel> loadStore(String filter);

    y_2<File> storeFile(String id);

    /**
     * type is a primitive long; storeVersion answers at once as an int.
     */
    y_2<StoreSaveResult> saveStore(long type, DetailedKeyEsModel model);

    y_2<StoreInfo> storeInfo();

    y_2<Date> lastSync();

    int storeVersion();
}
