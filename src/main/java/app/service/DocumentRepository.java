package app.service;

import base.BaseRepository;
import app.action.DocumentAction;
import app.model4.PaymentItem;
import app.payment.type.PaymentTransferType;
import search.PaymentFilter;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

/**
 * The payments list: pages of payment documents by filter, a document file, removal and state
 * changes. PaymentDocumentGateway2 in app.documents5 implements it.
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
}
