package app.service;

import java.io.File;
import java.util.Date;

import base.BaseService;

import api.response.ItemResult;
import app.model4.DetailedKeyEsModel;
import app.model4.EmployeeCertIssueSettingsModel;
import app.model4.CertIssueSettingsModel;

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

    /**
     * The certificate issue settings of the employee's key (saveStore asks the server for them);
     * the instruction shown with a key that waits for its certificate is the key's own
     * visit-the-bank instruction.
     */
    default Single<CertIssueSettingsModel> loadCertIssueSettings(long employeeId, DetailedKeyEsModel key) {
        return saveStore(employeeId, key).map(settings -> (CertIssueSettingsModel) key::getVisitBankInstructions);
    }
}
