package app.service;

import app.model4.ConfirmResultModel;
import app.model4.ConfirmTypesModel;

import codes.AuthType;

import io.reactivex.Single;

import java.util.List;
import java.util.Optional;

import vsk.response.VskConfirmationResponse;

/**
 * Confirming payment documents through the VSK app and the confirm types of payment tokens
 * (documents5.PaymentConfirmationService). tokenHash names the device's VSK token, sessionId the
 * confirmation session (loadSessionToken).
 */
public interface PaymentConfirmationContract {
    /** The VSK app's name in the current locale. */
    Single<String> getLocaleName();

    /** Confirms the documents as confirmed in the VSK app: one result per document. */
    Single<List<ConfirmResultModel>> loadDocumentConfirmations(String tokenHash, String sessionId, List<String> documentIds, String docType);

    /** Sets the confirm type of the given settings type. */
    Single<List<Object>> fetchConfirmTypes(AuthType confirmType, String confirmSettingsType, String hash);

    /** Whether the user may confirm documents. */
    Single<Boolean> checkDocumentRight();

    /** Sends the documents to the VSK app for confirmation. */
    Single<VskConfirmationResponse> requestDocumentSignature(String tokenHash, String sessionId, List<String> documentIds, String docType);

    /** A new confirmation session id. */
    Single<String> loadSessionToken();

    /** The client's payment token confirm types (type, phone, preferred). */
    Single<List<ConfirmTypesModel.TokenInfoModel>> loadPaymentTokenConfirmTypes();

    /** The default payment token confirm type, if one is set. */
    Single<Optional<ConfirmTypesModel.TokenInfoModel>> loadDefaultConfirmType();
}
