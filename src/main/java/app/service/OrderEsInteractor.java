package app.service;

import api.response.ItemResult;
import api.response.ThesaurusResponse;

import app.action.DocumentAction;
import app.document.DocModel;
import app.model4.ClientInfo;
import app.model4.OrderEsSettings;
import app.settings2.ThesaurusType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the signing-key (ES) order screen does with its order, over OrderRepository: loads the
 * order document, saves and signs it, sends it again, opens its printable file, and reads
 * the employee's certificate issue settings, the client's bank branches, the crypto types and
 * whether the user may sign and edit.
 */
public final class OrderEsInteractor {
    private final OrderRepository repository;

    public OrderEsInteractor(OrderRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /** The order document id of type docType. */
    public final Single<DocModel> getOrder(String docType, String id) {
        return this.repository.loadDocument(docType, id);
    }

    /** The crypto types (the CRYPTO_TYPE thesaurus). */
    public final Single<ThesaurusResponse> getCryptoTypes() {
        return this.repository.getCertThesaurus().map(OrderEsInteractor::asThesaurus);
    }

    private static ThesaurusResponse asThesaurus(ItemResult result) {
        if (result instanceof ThesaurusResponse) {
            return (ThesaurusResponse) result;
        }
        return new ThesaurusResponse(ThesaurusType.CRYPTO_TYPE.getThesaurusName(), result.getContent());
    }

    /** The certificate issue settings for the employee, from the order's ID card, SNILS and algorithm values. */
    public final Single<OrderEsSettings> getOrderSettings(long employeeId, Map<String, String> values) {
        return this.repository.requestEmployeeCertIssue(employeeId, values).map(OrderEsSettings::from);
    }

    /** Whether the user may sign orders (a boss or an administrator). */
    public final boolean isSignAvailable() {
        return this.repository.isBossOrAdmin();
    }

    /** The client's bank branches. */
    public final Single<List<ClientInfo.ClientAccountGroup>> getBranches() {
        return this.repository.loadClientInfoList();
    }

    /** Whether a rejected order may be edited. */
    public final boolean canEdit() {
        return this.repository.canEditRejected();
    }

    /** Whether the key's password is stored on this device. */
    public final boolean hasSignKey(String keyId) {
        return this.repository.isSignKeyStored(keyId);
    }

    /** Whether the user has the right action on documents of type docType. */
    public final Single<Boolean> checkSignAction(String docType, DocumentAction action) {
        return this.repository.updateState(docType, action);
    }

    /** Saves the order (document documentId of type orderType) with values; emits the saved id. */
    public final Single<String> sendDocument(String documentId, String orderType, Map<String, String> values) {
        return this.repository.submitOrder(documentId, orderType, values);
    }

    public final Single<Integer> signDocument(String docType, String docId, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        return this.repository.signDocument(docType, docId, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, signKeyType);
    }

    /** The order's printable file. */
    public final Single<File> downloadSignFile(String id, String docType) {
        return this.repository.getDocumentFile(id, docType);
    }

    /** Sends the order again: the order document with the values the bank holds, under the type it came back with; the order stays. */
    public final Completable getSignKeys(String id, String docType) {
        return this.repository.loadDocument(docType, id)
                .flatMap(order -> this.repository.submitOrder(id, order.getDocType(), order.getFieldValues()))
                .ignoreElement();
    }
}
