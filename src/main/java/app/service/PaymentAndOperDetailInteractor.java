/*
 * Declares, beyond BaseRepository's contract, the data calls a payment or operation detail screen
 * makes, with each Single or Completable result carrying either its value or its failure. Payment
 * documents are named by a docType together with an id. Operation look-ups by account take the
 * account, the operation id and the operation's date, while getOperationModel needs the operation
 * id alone.
 */
package app.service;

import base.BaseRepository;
import api.response.ConfigResponse;
import api.response.SbpB2BTransactionsResponse;
import api.response.SbpB2CTransactionsResponse;
import app.action.DocumentAction;
import app.document.DocModel;
import app.document.DocumentChangeAction;
import app.feature.FeatureFlags;
import app.model4.ClientInfo;
import app.model4.IndicatorCheckModel;
import app.model4.InnCheckModel;
import app.model4.OperationModel;
import app.model4.RightsModel;
import app.payment.type.PaymentTransferType;
import app.settings2.AccountType;
import app.settings2.CashRequestType;
import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;

/**
 * The payment and operation details interactor (DocumentRepositoryImpl2): documents (load, save,
 * sign, delete, print files), operations, rights and flags, the client's accounts, INN checks.
 * Most results are wrapped in Single; the flags and buildChangeActionFlags answer synchronously.
 */
public interface PaymentAndOperDetailInteractor extends BaseRepository {
    FeatureFlags getFeatureFlags();
    io.reactivex.Single<InnCheckModel> checkInn(String inn);
    boolean isRecallApply2Executed();
    io.reactivex.Single<File> getPaymentFile(String paymentId, String docType);
    /**
     * An operation file is found by its account and date as well as its id, unlike getPaymentFile,
     * which takes a payment id and a docType.
     */
    io.reactivex.Single<File> getOperationFile(String operationId, String accountId, Date operationDate);
    io.reactivex.Single<String> processPaymentDocument(String docType, Map<String, String> content);
    io.reactivex.Single<Boolean> hasSignPermission();
    io.reactivex.Single<File> getDocumentFile(String id);
    /**
     * Signs using the document's content map as well as its id. The key is given by its id, an
     * external id that the boxed Long type lets be null, its password, its storage type and its
     * key type.
     */
    io.reactivex.Single<String> signDocument(String docType, Map<String, ? extends Object> docContent, String docId, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType);
    io.reactivex.Completable deletePaymentDocument(String docType, String paymentId);
    io.reactivex.Single<DocModel> loadDocument(String docType, String docId);
    HashMap<String, String> buildChangeActionFlags(DocumentChangeAction documentChangeAction);
    io.reactivex.Single<OperationModel> getOperationModel(String operationId);
    io.reactivex.Single<RightsModel> getRightsModel();
    boolean hasFingerprintPassword(String keyId);
    boolean hasAnyPaymentOption();
    boolean isEmailPermitted();
    io.reactivex.Single<OperationModel> getOperationData(String accountId, String operationId, Date operationDate);
    io.reactivex.Single<Boolean> isDfpUpdated(String docType, String docId);
    io.reactivex.Single<SbpB2CTransactionsResponse> getDocumentInfo(String id);
    io.reactivex.Single<String> getCompanyName(String inn);
    io.reactivex.Single<List<PaymentTransferType>> getDocumentActions(DocModel docModel);
    io.reactivex.Single<Boolean> canEditRejected();
    io.reactivex.Single<ConfigResponse> getConfigResponse();
    io.reactivex.Single<String> getDocumentDate(DocModel doc);
    io.reactivex.Single<String> getCheckingAccountName(String checkingAccount);
    /**
     * The wildcard lets callers pass a list of any AccountType subtype.
     */
    io.reactivex.Single<List<ClientInfo.ClientAccountGroup.ClientAccount>> getClientAccounts(boolean useCache, List<? extends AccountType> accountTypeList);
    io.reactivex.Single<String> saveTemplate(DocModel doc, String templateName);
    /**
     * Emits the operation's document content and a list of PaymentTransferType as one Pair, so
     * both arrive in a single result.
     */
    io.reactivex.Single<Pair<HashMap<String, String>, List<PaymentTransferType>>> getOperationDocContent(String accountId, String operDate, String operHash);
    /**
     * Unlike signDocument, this takes a numeric document id and no content, and emits an Integer
     * rather than a String.
     */
    io.reactivex.Single<Integer> signDocumentDfp(String docType, long docId, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType);
    io.reactivex.Single<SbpB2BTransactionsResponse> getDocumentResponse(String id);
    /**
     * Widens the two-argument right check that other services declare with a cash request type and
     * a flag saying whether allowed accounts are checked too.
     */
    io.reactivex.Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType, CashRequestType cashRequestType, boolean checkAllowedAccounts);
    io.reactivex.Single<File> getDocumentPdf(String id);
    io.reactivex.Single<IndicatorCheckModel> getIndicatorCheck(String inn);
}
