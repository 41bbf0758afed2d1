package app.service;

import java.util.Map;

import base.BaseService;

import app.action.DocumentAction;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ProfileLookup extends BaseService {

    default Single<Map<String, String>> loadDefaults(String key) { return getCustomerInfo(key); }

    /**
     * All three arguments are Strings, so type arrives as text.
     */
    default Completable saveDefaults(String key, String value, String type) { return saveQrCodeAsFile(key, value, type); }

    default Single<Boolean> isReadable() { return checkDefaultDocumentRight(); }

    Single<Map<String, String>> loadProperties(String key);

    default Single<Boolean> checkProfile(String key, DocumentAction action) { return checkDocumentRight(key, action); }

    /**
     * Takes a String id, while the other members here take a key.
     */
    Completable deleteCard(String id);


    // The names the implementer (QrCodeInteractor) gives the operations above.
    Single<Map<String, String>> getCustomerInfo(String qrId);

    Completable saveQrCodeAsFile(String qrId, String merchantName, String amount);

    Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType);

    Single<Boolean> checkDefaultDocumentRight();

    /** checkDocumentRight under the name MerchantDetailsPresenter calls it by. */
    default Single<Boolean> hasPermission(String docType, DocumentAction action) {
        return checkDocumentRight(docType, action);
    }
}
