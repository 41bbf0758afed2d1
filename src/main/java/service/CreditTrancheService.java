package service;

import api.response.ResultMap;

import app.action.DocumentAction;
import app.document.DocModel;
import app.document.DocStatus;
import app.model4.ClientInfo;
import app.model4.Credit;
import app.model4.ScreenState;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;

import meta.MetaValue;

import product.account.CreditLineFeedItem;

import thesaurus.ThesaurusRussianSwiftModel;

/**
 * A credit line tranche request (CreditTrancheInteractor): its content built from the credit line
 * and the screen, validated, saved and signed; the credit, the accounts and payment orders it may
 * use, the bank by BIC, the document's field metadata, and the user's rights and settings.
 */
public interface CreditTrancheService {
    Single<Pair<DocStatus, String>> signDocument(String docId, String docType, Map<String, ? extends Object> docContent, String signKeyId,
                                                Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType);

    boolean isCreditTranchePaymentsEnabled();

    Single<Map<String, Object>> createTrancheContent(CreditLineFeedItem creditLineModel, ScreenState creditTranche, ArrayList<String> paymentIds,
                                                     int amountFractionalPartLength, int rateFractionalPartLength);

    boolean isBoss();

    Single<Pair<ResultMap, Map<String, Object>>> validateDocument(String docType, Map<String, ? extends Object> content, boolean strict);

    boolean isExtAccountEnabled();

    /** The payment orders a tranche from this account and credit line may pay, as (id, title) pairs. */
    Single<List<Pair<String, String>>> getAccountCreditLines(String account, String creditLineId, String docId, boolean includeAll);

    Single<String> saveDocument(String docType, String docId, Map<String, ? extends Object> content);

    Single<Boolean> checkDefaultRight();

    Single<Result<ThesaurusRussianSwiftModel>> getSwiftByBic(String bic);

    Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType);

    boolean hasFingerprintKey(String keyId);

    Single<ClientInfo> getClientInfo();

    Single<Map<String, MetaValue>> getDocumentMeta(String docType);

    Single<DocModel> loadDocument(String docId, String docType);

    /** The property naming the tranche terms' fields to show. */
    String getDisplayedFields();

    Single<ClientInfo.ClientAccountGroup> getAccountInfo(String account);

    Single<Credit> getCreditInfo(long id);

    boolean isAnalyticsEnabled();
}
