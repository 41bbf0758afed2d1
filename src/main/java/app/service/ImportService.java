package app.service;

import android.graphics.Bitmap;

import java.io.File;
import java.util.Map;

import base.BaseService;

import app.action.DocumentAction;
import app.document.DocModel;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ImportService extends BaseService {

    Single<Map<String, String>> readImport(String key);

    Single<Boolean> checkImport(String id, DocumentAction action);

    boolean isImportable(String id);

    Single<Boolean> hasImport(String id);

    /**
     * isImportReady and hasImport answer through Single, while isImportDone and isImportRunning
     * answer at once.
     */
    Single<Boolean> isImportReady();

    boolean isImportDone();

    boolean isImportRunning();

    Single<File> saveImportImage(String id, Bitmap bitmap);

    Completable cancelImport(String id);

    /**
     * limit is a boxed Long and may be null. amount and password travel as Strings.
     */
    Single<DocModel> postImport(String type,
                             Map<String, String> data,
                             String amount,
                             Long limit,
                             String category,
                             String accountId,
                             String password);

    /**
     * All three arguments are Strings, including accountId.
     */
    Completable importRecord(String phone, String accountId, String comment);
}
