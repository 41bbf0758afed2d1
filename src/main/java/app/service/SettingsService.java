package app.service;

import java.util.List;

import base.BaseService;

import app.documents3.BankInfo;
import app.model4.NdflRate;
import app.model4.TransferSource;
import app.model4.SourceItem;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SettingsService extends BaseService {

    Single<List<NdflRate>> listEntries();

    /**
     * id is a primitive long; deleteSalaryProject takes the same kind of id.
     */
    Completable saveSalaryProject(long id, TransferSource.SalaryProject salaryProject);

    Single<List<SourceItem>> listLocales();

    Single<String> loadSetting(String key);

    Single<List<BankInfo>> listCurrencies(String bankName);

    /**
     * Answers at once, unlike SettingsReader.isDefault, which goes through Single.
     */
    boolean isDefault();

    Completable deleteSalaryProject(long id);

    /** The employee's salary project as the bank keeps it, else the salary the bank's employee list gives ("" for none). */
    Single<app.transfer.TransferModel.SalaryProject> loadSalaryProject(long id);
}
