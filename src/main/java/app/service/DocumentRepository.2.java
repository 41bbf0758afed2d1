package app.service;

import base.Repository;
import search.PaymentFilter;
import app.model4.PaymentItem;
import app.payment.type.PaymentTransferType;
import app.action.DocumentAction;
import st.b_2;
import st.y_2;
import java.io.File;
import java.util.List;

public interface DocumentRepository extends Repository {
    /**
     * currentPage is a primitive long, so paging can never pass null.
     */
    y_2<List<PaymentItem>> listDocuments(PaymentFilter prefs, long currentPage);
    /**
     * isFinished, isReady and isStale answer directly without a y_2 wrapper.
     */
    boolean isFinished();
    y_2<File> loadDocument(String docId);
    b_2 removeDocument(String docId);
    y_2<Boolean> updateState(String docId, DocumentAction action);
    boolean isReady();
    boolean isStale();
    y_2<List<PaymentTransferType>> listPages(String currentStage);
}
