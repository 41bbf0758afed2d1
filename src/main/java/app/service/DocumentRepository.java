package app.service;

import base.BaseRepository;
import app.action.DocumentAction;
import app.model4.PaymentItem;
import app.payment.type.PaymentTransferType;
import filters.PaymentFilter;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

/**
 * The payments list: pages of payment documents by filter, a document file, removal and state
 * changes. ContractorPaymentsGateway in app.documents5 implements it.
 */
public interface DocumentRepository extends BaseRepository {
    /**
     * currentPage is a primitive long, so paging can never pass null.
     */
    Single<List<PaymentItem>> listDocuments(PaymentFilter prefs, long currentPage);

    /**
     * isFinished, isReady and isStale answer directly without a Single wrapper.
     */
    boolean isFinished();

    Single<File> loadDocument(String docId);

    Completable removeDocument(String docId);

    Single<Boolean> updateState(String docId, DocumentAction action);

    boolean isReady();

    boolean isStale();

    Single<List<PaymentTransferType>> listPages(String currentStage);

    /** Whether the document right (docType, action) is granted; updateState under the list's name. */
    default Single<Boolean> hasAccess(String docType, DocumentAction action) {
        return updateState(docType, action);
    }

    /** The document's printable file; loadDocument under the list's name. */
    default Single<File> downloadFile(String docId) {
        return loadDocument(docId);
    }

    /** removeDocument under the list's name. */
    default Completable deleteDocument(String docId) {
        return removeDocument(docId);
    }

    /** The wizard types the document can open in; listPages under the list's name. */
    default Single<List<PaymentTransferType>> loadPages(String docId) {
        return listPages(docId);
    }

    /** First swipe flag of the list rows (recall applies to executed documents): isFinished. */
    default boolean canView() {
        return isFinished();
    }

    /** Second swipe flag of the list rows (extra payment kinds enabled): isReady. */
    default boolean canSign() {
        return isReady();
    }

    /** The flag openWizardFor/addWizard receive: isStale. */
    default boolean canMultiple() {
        return isStale();
    }
}
