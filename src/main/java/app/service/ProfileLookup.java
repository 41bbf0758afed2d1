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

    /** The QR code's customer record (getCustomerInfo under MerchantDetailsPresenter's name). */
    default Single<Map<String, String>> loadCustomerRefs(String qrId) {
        return getCustomerInfo(qrId);
    }

    /**
     * MerchantDetailsPresenter's name for the one three-String operation here, saveQrCodeAsFile
     * (the QR code exported to a file in the downloads).
     */
    default Completable deleteCustomer(String qrId, String merchantName, String amount) {
        return saveQrCodeAsFile(qrId, merchantName, amount);
    }
}
