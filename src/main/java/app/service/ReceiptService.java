/*
 * Declares receipt creation and listing through Single and a document-right check, plus several
 * status reads that answer at once, one of them a stored token String.
 */
package app.service;

import java.util.List;

import base.BaseService;

import app.action.DocumentAction;
import app.model4.EmployeeModel;

import io.reactivex.Single;

public interface ReceiptService extends BaseService {

    boolean isSessionActive();

    Single<Boolean> checkDocumentRight(String id, DocumentAction action);

    /**
     * amount is a boxed Long, so null is allowed by type, while every other argument is a String.
     */
    Single<String> createReceipt(String type,
                              String reason,
                              String accountId,
                              String token,
                              Long amount,
                              String timestamp,
                              String user,
                              String password);

    Single<List<EmployeeModel>> listReceipts();

    boolean isSent();

    /**
     * Answers at once from the type string alone, with no Single wrapper.
     */
    boolean hasFingerprintPassword(String type);

    String receiptToken();

    boolean isPrinted();
}
