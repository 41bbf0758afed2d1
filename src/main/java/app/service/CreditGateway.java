package app.service;

import api.response.ResultMap;

import app.action.DocumentAction;
import app.document.DocModel;
import app.document.DocStatus;
import app.model4.ClientInfo;
import app.model4.CreditInfoModel;
import app.model4.RenteLioModel;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Map;

import kotlin.Pair;
import kotlin.Result;

import meta.MetaValue;

import product.account.PaymentOperation;

import thesaurus.ThesaurusRussianSwiftModel;

/**
 * The credit screens' documents (CreditDocumentGateway): early repayment requests built,
 * validated, saved and signed; the credit's details, the client's accounts, the bank by BIC, the
 * document's field metadata, and the user's rights and settings.
 */
public interface CreditGateway {
    Single<Pair<? extends DocStatus, ? extends String>> saveAndSignDocument(String docId, String docType, Map<String, ? extends Object> docContent,
                                                                          String signKeyId, Long signKeyExternalId, String signKeyPassword,
                                                                          String signKeyStorageType, String signKeyType);

    /** The early repayment request's content for the credit, with the bank's validation of it. */
    Single<Pair<ResultMap, Map<String, Object>>> createRenteLioDoc(RenteLioModel renteLioModel, PaymentOperation credit, int amountFractionalPartLength);

    boolean isBossUser();

    Single<String> saveDocument(String docType, String docId, Map<String, ? extends Object> content);

    Single<Boolean> checkBaseRights();

    Single<Result<ThesaurusRussianSwiftModel>> findBankByBic(String bic);

    boolean isDebtTotalFillEnabled();

    Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType);

    boolean isFingerprintEnabled(String keyId);

    Single<ClientInfo> getClientInfo();

    Single<Pair<Map<String, MetaValue>, String>> getDocumentMeta(String docType);

    Single<DocModel> loadDocument(String docId, String docType);

    /** The client's account group holding this account number; empty when none holds it. */
    Maybe<ClientInfo.ClientAccountGroup> findClientAccount(String account);

    Single<CreditInfoModel> getCreditInfo(long creditId);

    boolean isAnalyticsEnabled();

    boolean isExtAccountEnabled();
}
