package app.interactors;

import app.responses.RegistrationResponse;

import io.reactivex.Single;

import java.util.Map;

import meta.MetaValue;

/**
 * The SBP QR code customer editor's interactor (SbpQrCodePresenter): the fields of the customer
 * registration document, whether registering is refused, and the customer saved for a QR code.
 * Implemented by app.documents5.SbpCustomerRepository.
 */
public interface SbpQrCodeInteractor {
    /** The meta of the document type docType (its fields CUSTOMER_ID and CUSTOMER_NAME). */
    Single<Map<String, MetaValue>> loadDocumentFields(String docType);

    /** Whether the client may not register customers. */
    boolean isRestricted();

    /** Saves the customer (clientId, clientName) of the SBP QR code qrId; answers the saved entry. */
    Single<RegistrationResponse> registerQrCode(String qrId, String clientId, String clientName);
}
