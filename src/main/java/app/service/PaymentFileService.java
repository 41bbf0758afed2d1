package app.service;

import app.payment.type.PaymentTransferType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * What the payment result screen needs of a saved document: its print form saved as a file, the
 * wizard kinds a copy of it can be made with, and which of the screen's actions are allowed.
 */
public interface PaymentFileService {
    /** Downloads the document's print form (PDF) into the device's downloads. */
    Completable downloadPaymentFile(String paymentId, String docType);

    /** The wizard kinds that can make a new document from this one. */
    Single<List<PaymentTransferType>> getPaymentDocuments(String docId, String docType);

    /** Whether any additional payment option (prolonged day, urgent, counter, credit) is on. */
    boolean isPaymentOptionEnabled();

    /** Whether documents may be sent by e-mail. */
    boolean isEmailPermitted();
}
