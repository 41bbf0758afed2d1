/*
 * Declares the account service's contract for documents and payments: deleting, cancelling,
 * saving, exporting and signing documents, checking access and confirmations, loading signatures,
 * payment types and events, and downloading files. Calls that take work answer through RxJava
 * Single or Completable, while a few status checks answer at once. The interface fixes no call
 * order, though loadSignatures takes the SignResultModel that the two signing calls produce.
 */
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
import app.model4.SignatureModel;
import app.model4.ValidateConfirmationResultModel;
import app.payment.type.PaymentTransferType;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Pair;

/**
 * Most members return Single or Completable, but the is-prefixed checks and exists answer at once as
 * primitives.
 */
public interface AccountService extends BaseService {

    boolean isOnline();

    boolean isLocked();

    Single<List<DocDeleteResultModel>> deleteDocuments(String type, List<String> ids);

    Completable cancelDocument(String id);

    Single<File> exportReport(String id, String name, Date date);

    Single<File> exportFile(String id, String format);

    Completable saveDocument(String id, String payload);

    /**
     * Returns the map directly, not through Single, so the call yields the map itself.
     */
    HashMap<String, String> buildChangeMap(DocumentChangeAction action);

    Single<SignResultModel> signDocuments(String type, List<String> ids, String certId, String pin);

    Single<Boolean> checkAccess(String id, DocumentAction action);

    Single<List<ValidateConfirmationResultModel>> validateConfirmations(List<String> ids, String type);

    boolean exists(String id);

    Single<Boolean> loadStatus();

    Single<byte[]> signBytes(String type, String id, String data);

    boolean isReady();

    /**
     * Takes the SignResultModel that signDocuments and signWithCode answer, so it can be fed the
     * result of either signing call.
     */
    Single<List<SignatureModel>> loadSignatures(String id, String pin, SignResultModel result);

    boolean isSynced();

    boolean isActive();

    Single<List<Pair<String, InputStream>>> downloadDocs(List<DocFileModel> items);

    Single<List<PaymentTransferType>> listPaymentTypes(String id);

    /**
     * Takes the code as a primitive long, where signDocuments takes a certificate id and a pin as
     * Strings.
     */
    Single<SignResultModel> signWithCode(String type, List<String> ids, long pin);

    /**
     * Delivers the String map and the transfer types together in one Pair, so a subscriber
     * receives both from a single emission.
     */
    Single<Pair<HashMap<String, String>, List<PaymentTransferType>>> loadPaymentOptions(String type, String id,
                                                                                    String doc);

    Single<List<EventModel>> listEvents(AccountsAvailabilityModel status, MessageInfoModel message);

    Single<Pair<String, InputStream>> downloadArchive(List<DocFileModel> items);

    /**
     * The answer is wrapped in Optional because an RxJava 2 Single cannot emit null, so having no
     * token info can still arrive as a success.
     */
    Single<Optional<ConfirmTypesModel.TokenInfoModel>> findTokenInfo();
}
