package app.service;

import java.util.Map;

import base.BaseService;

import app.action.DocumentAction;
import api.response.SbpB2BTransferCommissionResponse;
import api.response.ResultMap;
import app.document.DocModel;
import api.request.SbpCommissionRequest;
import meta.MetaValue;
import app.model4.ClientInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Pair;
import kotlin.Triple;

public interface LoginService extends BaseService {

    boolean isLoggedIn();

    Single<Boolean> checkQrPaymentAvailable(String qrId);

    Single<Boolean> checkSession(String id);

    /**
     * flags is a boxed Long and may be null. idHex and timestamp are Strings, and the result is a
     * boxed Integer.
     */
    Single<Integer> signDocument(String url,
                       String method,
                       String body,
                       Long flags,
                       String address,
                       String idHex,
                       String timestamp);

    Single<Boolean> prepareDfpDocument(String docType, String docId);

    Single<Map<String, String>> updateDocumentContent(String docType, Map<String, String> content);

    Single<Boolean> checkDocumentRight(String docType, DocumentAction action);

    boolean hasFingerprintEsPassword(String keyId);

    /**
     * Answers at once as a plain String, not through Single.
     */
    String currentToken();

    Single<String> buildLoginUrl(String key, Map<String, String> headers);

    Completable deleteQrRequest(String qrId);

    /**
     * force is a required primitive. Because params is wildcard-typed, any value type is accepted.
     */
    Single<Pair<ResultMap, Map<String, Object>>> validateDocument(String docType, Map<String, ?> params,
                                                                      boolean force);

    Completable deleteDocument(String docType, String docId);

    Single<?> loadUser(String qrId);

    Single<SbpB2BTransferCommissionResponse> getSbpContractors(SbpCommissionRequest request);

    Single<ClientInfo> getClientInfo();

    /**
     * The Triple holds the MetaValue map first, a Boolean second and a String third.
     */
    Single<Triple<Map<String, MetaValue>, Boolean, String>> loadDocumentMeta(String docType);

    Single<DocModel> loadDocument(String id, String docId);

    // The names the B2B transfer presenter (B2bTransferPresenter) calls.

    /** Whether the SBP B2B commission is requested (isLoggedIn reads that system property). */
    default boolean isCommissionEnabled() {
        return isLoggedIn();
    }

    /** Whether a contractor entry exists for the QR id. */
    default Single<Boolean> checkQrCodeExists(String qrId) {
        return checkQrPaymentAvailable(qrId);
    }

    /** Whether the HCS fields are shown for the recipient INN. */
    default Single<Boolean> checkHcsFieldsVisible(String inn) {
        return checkSession(inn);
    }

    /**
     * Signs with the key fields as SignKeyParam gives them: its container (token id) is both the
     * storage ("" for a cloud key, which has none) and, as a number, the external id.
     */
    default Single<Integer> signDocument(String docType, String docId, String signKeyId, String container, String alias,
                                         String password, String signKeyType) {
        return signDocument(docType, docId, signKeyId, container == null ? null : kotlin.text.StringsKt.toLongOrNull(container),
                password, container == null ? "" : container, signKeyType);
    }

    /** Whether this user can sign the document (the confirm-case check). */
    default Single<Boolean> canSignDocument(String docType, String docId) {
        return prepareDfpDocument(docType, docId);
    }

    /** The new-document content for the type with the given values laid over it (content may be null). */
    default Single<Map<String, String>> getDocumentContent(String docType, Map<String, String> content) {
        return updateDocumentContent(docType, content);
    }

    default Single<Boolean> hasPermission(String docType, DocumentAction action) {
        return checkDocumentRight(docType, action);
    }

    /** Whether signing with this key asks to store its password for the fingerprint (none stored yet). */
    default boolean isSignConfirmationRequired(String keyId) {
        return !hasFingerprintEsPassword(keyId);
    }

    /** The one-time transfer limit as text (may be null). */
    default String getMaxAmount() {
        return currentToken();
    }

    /** Saves the content as a document; answers its id. */
    default Single<String> createDocument(String docType, Map<String, String> content) {
        return buildLoginUrl(docType, content);
    }

    default Completable declineQr(String qrId) {
        return deleteQrRequest(qrId);
    }

    /** Stores the QR code's data as a contractor entry. */
    default Single<?> saveQr(String qrId) {
        return loadUser(qrId);
    }

    /** The bank's check of the content: the check result and the content checked. */
    default Single<Pair<ResultMap, Map<String, Object>>> saveDocument(String docType, Map<String, ?> content, boolean force) {
        return validateDocument(docType, content, force);
    }

    default Single<SbpB2BTransferCommissionResponse> getCommission(SbpCommissionRequest request) {
        return getSbpContractors(request);
    }

    /** Field descriptions, whether drafts exist, and the title. */
    default Single<Triple<Map<String, MetaValue>, Boolean, String>> getDocumentDescription(String docType) {
        return loadDocumentMeta(docType);
    }

    /** The document with its current status. */
    default Single<DocModel> getDocumentStatus(String docId, String docType) {
        return loadDocument(docId, docType);
    }
}
