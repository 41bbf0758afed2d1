package app.service;

import android.graphics.Bitmap;

import java.io.File;
import java.util.Map;

import base.BaseService;

import app.action.DocumentAction;
import document.DocModel;

import st.b_2;
import st.y_2;

public interface ImportService extends BaseService {

    y_2<Map<String, String>> readImport(String key);

    y_2<Boolean> checkImport(String id, DocumentAction action);

    boolean isImportable(String id);

    y_2<Boolean> hasImport(String id);

    /**
     * isImportReady and hasImport answer through y_2, while isImportDone and isImportRunning
     * answer at once.
     */
    y_2<Boolean> isImportReady();

    boolean isImportDone();

    boolean isImportRunning();

    y_2<File> saveImportImage(String id, Bitmap bitmap);

    b_2 cancelImport(String id);

    /**
     * limit is a boxed Long and may be null. amount and password travel as Strings.
     */
    y_2<DocModel> postImport(String type,
                             Map<String, String> data,
                             String amount,
                             Long limit,
                             String category,
                             String accountId,
                             String password);

    /**
     * All three arguments are Strings, including accountId.
     */
    b_2 importRecord(String phone, String accountId, String comment);
}
