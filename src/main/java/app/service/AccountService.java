package app.service;

import java.io.File;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import base.BaseService;

import app.action.DocumentAction;
import app.document.DocumentChangeAction;
import message.MessageInfoModel;
import app.model4.AccountsAvailabilityModel;
import app.model4.ConfirmTypesModel;
import app.model4.DocDeleteResultModel;
import model.DocFileModel;
import app.model4.EventModel;
import model.SignResultModel;
import model.SignatureModel;
import app.model4.ValidateConfirmationResultModel;
import app.payment.type.PaymentTransferType;

import st.b_2;
import st.y_2;

import kotlin.Pair;

/**
 * Most members return y_2 or b_2, but the is-prefixed checks and exists answer at once as
 * primitives.
 */
public interface AccountService extends BaseService {

    boolean isOnline();

    boolean isLocked();

    y_2<List<DocDeleteResultModel>> deleteDocuments(String type, List<String> ids);

    b_2 cancelDocument(String id);

    y_2<File> exportReport(String id, String name, Date date);

    y_2<File> exportFile(String id, String format);

    b_2 saveDocument(String id, String payload);

    /**
     * Returns the map directly, not through y_2, so the call yields the map itself.
     */
    HashMap<String, String> buildChangeMap(DocumentChangeAction action);

    y_2<SignResultModel> signDocuments(String type, List<String> ids, String certId, String pin);

    y_2<Boolean> checkAccess(String id, DocumentAction action);

    y_2<List<ValidateConfirmationResultModel>> validateConfirmations(List<String> ids, String type);

    boolean exists(String id);

    y_2<Boolean> loadStatus();

    y_2<byte[]> signBytes(String type, String id, String data);

    boolean isReady();

    y_2<List<SignatureModel>> loadSignatures(String id, String pin, SignResultModel result);

    boolean isSynced();

    boolean isActive();

    y_2<List<Pair<String, InputStream>>> downloadDocs(List<DocFileModel> items);

    y_2<List<PaymentTransferType>> listPaymentTypes(String id);

    /**
     * Unlike signDocuments, the pin here is a primitive long. It cannot be null, and leading zeros
     * are lost: "0123" becomes 123.
     */
    y_2<SignResultModel> signWithCode(String type, List<String> ids, long pin);

    /**
     * The Pair holds the string map first and the PaymentTransferType list second.
     */
    y_2<Pair<HashMap<String, String>, List<PaymentTransferType>>> loadPaymentOptions(String type, String id,
                                                                                    String doc);

    y_2<List<EventModel>> listEvents(AccountsAvailabilityModel status, MessageInfoModel message);

    y_2<Pair<String, InputStream>> downloadArchive(List<DocFileModel> items);

    y_2<Optional<ConfirmTypesModel.ConfirmType>> findTokenInfo();
}
