package app.service;

import api.response.ItemResult;

import app.action.DocumentAction;
import app.document.DocModel;
import app.model4.ClientInfo;
import app.model4.EmployeeCertIssueSettingsModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Where the signing-key (ES) order screen's data comes from: the order document (load, save,
 * sign, delete, its printable file), the employee's certificate issue settings, the client's
 * bank branches, the crypto types, and the user's rights.
 */
public interface OrderRepository {

    Completable deleteDocument(String docId, String docType);

    /** Saves the order's content (with the client's address) and emits the saved document's id. */
    Single<String> submitOrder(String orderId, String orderType, Map<String, String> orderContent);

    boolean isBossOrAdmin();

    Single<EmployeeCertIssueSettingsModel> requestEmployeeCertIssue(long employeeId, Map<String, String> order);

    Single<Boolean> updateState(String docType, DocumentAction docRightType);

    boolean isSignKeyStored(String keyId);

    Single<Integer> signDocument(String docType, String docId, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType);

    Single<DocModel> loadDocument(String docType, String docId);

    boolean canEditRejected();

    Single<List<ClientInfo.ClientAccountGroup>> loadClientInfoList();

    Single<File> getDocumentFile(String docId, String docType);

    Single<ItemResult> getCertThesaurus();
}
