package app.service;

import app.action.DocumentAction;
import app.document.DocModel;
import app.payment.type.PaymentTransferType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

/**
 * A payment document's screen (PaymentDocumentGateway): its printable file, the document itself,
 * deleting it, the actions it allows, the user's rights and the client's payment settings.
 */
public interface PaymentDocumentService {
    Single<File> getPaymentFile(String paymentId);

    Single<DocModel> loadPaymentDocument(String paymentId);

    Completable deletePaymentDocument(String paymentId);

    Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType);

    boolean isPaymentDocsEnabled();

    boolean isEmailPermitted();

    /** The actions the payment allows (copy, recall...). */
    Single<List<PaymentTransferType>> loadPaymentHistory(String paymentId);

    boolean isRecallApplyExecuted();
}
