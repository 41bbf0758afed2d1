/*
 * Repository contract for product documents: status pairs, document results, messages, models,
 * client data, credit and metadata arrive through RxJava Single, while isLoaded, isOnline,
 * isConnected, isSigned and isAdmin answer directly; isEnabled and checkRight are the checks
 * wrapped in Single.
 */
package app.service;

import base.BaseRepository;
import app.document.DocModel;
import app.document.DocStatus;
import document.DocumentResult;
import model.ProductModel;
import products.ProductFeedItem;
import app.model4.ClientInfo;
import app.model4.Credit;
import thesaurus.ThesaurusRussianSwiftModel;
import meta.MetaValue;
import app.action.DocumentAction;
import kotlin.Pair;
import kotlin.Result;
import io.reactivex.Single;

import java.util.Map;

public interface ProductDocumentRepository extends BaseRepository {
    /**
     * Eight arguments with six strings spread among a map and a boxed Long; the strings differ
     * only by position, so their order must be kept.
     */
    Single<Pair<DocStatus, String>> getDocStatusPair( String str,  String str2,  Map<String, ? extends Object> map,  String str3,  Long l,  String str4,  String str5,  String str6);

    Single<Pair<DocumentResult, Map<String, Object>>> getDocumentResult( ProductModel productModel,  ProductFeedItem productFeedItem,  int i);

    boolean isLoaded();

    Single<String> getMessage( String str,  String str2,  Map<String, ? extends Object> map);

    Single<Boolean> isEnabled();

    /**
     * The model comes in kotlin.Result inside the Single, so a failure may arrive as a value as
     * well as an error of the Single.
     */
    Single<Result<ThesaurusRussianSwiftModel>> getOptionalModel( String str);

    Single<ClientInfo.ClientAccountGroup> getClientAccountGroup( String str);

    Single<Credit> getCreditModel( long j);

    boolean isOnline();

    Single<Boolean> checkRight( String str,  DocumentAction documentAction);

    boolean isConnected( String str);

    Single<ClientInfo> getClientInfo();

    Single<Pair<Map<String, MetaValue>, String>> getMetaPair( String str);

    Single<DocModel> getDocumentModel( String str,  String str2);

    boolean isSigned();

    boolean isAdmin();
}
