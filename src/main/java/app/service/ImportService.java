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

    // The names ThesaurusQrCodePresenter gives the operations above (the implementer,
    // SbpQrCodeRepository, answers under the names above).

    /** The QR code record by its id (readImport). */
    default Single<Map<String, String>> loadQrCodeParams(String qrId) {
        return readImport(qrId);
    }

    /** Whether the account may take the QR code: hasImport (the different-accounts check). */
    default Single<Boolean> checkAccount(String account) {
        return hasImport(account);
    }

    /** The default document right (isImportReady), which offers the QR code's settings action. */
    default Single<Boolean> checkSettingsAvailable() {
        return isImportReady();
    }

    /** Whether a fingerprint password is kept for the key (isImportable). */
    default boolean isKeySaved(String keyId) {
        return isImportable(keyId);
    }

    /** Whether sending the QR code by e-mail is offered (isImportRunning, the e-mail channel check). */
    default boolean isOperationsEnabled() {
        return isImportRunning();
    }

    /** Whether the account of the QR code may not be changed: while the client is restricted (isImportDone). */
    default boolean isChangeBlocked() {
        return isImportDone();
    }

    /** The QR code image saved to a file named fileName (saveImportImage). */
    default Single<File> saveImage(String fileName, Bitmap bitmap) {
        return saveImportImage(fileName, bitmap);
    }

    /** The QR code exported to a file (importRecord: qrId, merchant name, amount). */
    default Completable refreshQrCode(String qrId, String merchantName, String amount) {
        return importRecord(qrId, merchantName, amount);
    }

    /** Deletes the QR code record (cancelImport). */
    default Completable deleteQrCode(String qrId) {
        return cancelImport(qrId);
    }

    /** Signs and sends the document docType with content (postImport). */
    default Single<DocModel> signDocument(String docType, Map<String, String> content, String signKeyId, Long signKeyVersion,
                                          String signKeyPassword, String signKeyStorageType, String signKeyType) {
        return postImport(docType, content, signKeyId, signKeyVersion, signKeyPassword, signKeyStorageType, signKeyType);
    }
}
