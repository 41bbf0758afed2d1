/*
 * Repository contract for credit details and the documents around them: the credit, client info,
 * account groups, metadata maps, document models, status pairs and payment status arrive through
 * RxJava Single, while isLoaded, isOnline, isConnected, isAvailable and isSigned answer directly;
 * isEnabled is the one is-flag wrapped in Single.
 */
package app.service;

import base.BaseRepository;
import app.document.DocModel;
import app.document.DocStatus;
import document.DocumentResult;
import app.model4.Credit;
import app.model4.ClientInfo;
import app.model4.ScreenState;
import product.account.CreditLineFeedItem;
import thesaurus.ThesaurusRussianSwiftModel;
import meta.MetaValue;
import app.action.DocumentAction;
import kotlin.Pair;
import kotlin.Result;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface CreditDetailsRepository extends BaseRepository {
    /**
     * Eight arguments with six strings spread among a map and a boxed Long; the strings differ
     * only by position, so their order must be kept.
     */
    Single<Pair<DocStatus, String>> getDocStatusPair( String str,  String str2,  Map<String, ? extends Object> map,  String str3,  Long l,  String str4,  String str5,  String str6);

    boolean isLoaded();

    /**
     * Details for one credit feed item and screen state, shaped by a list of strings and two ints;
     * the result is a loose string-to-Object map.
     */
    Single<Map<String, Object>> getCreditDetails( CreditLineFeedItem creditLineFeedItem,  ScreenState screenState,  ArrayList<String> arrayList,  int i,  int i2);

    boolean isOnline();

    Single<Pair<DocumentResult, Map<String, Object>>> getCreditResult( String str,  Map<String, ? extends Object> map,  boolean z);

    boolean isConnected();

    Single<List<Pair<String, String>>> getPairs( String str,  String str2,  String str3,  boolean z);

    Single<String> getPaymentStatus( String str,  String str2,  Map<String, ? extends Object> map);

    Single<Boolean> isEnabled();

    /**
     * The model comes in kotlin.Result inside the Single, so a failure may arrive as a value as
     * well as an error of the Single.
     */
    Single<Result<ThesaurusRussianSwiftModel>> getAccountGroup( String str);

    Single<Boolean> checkRight( String str,  DocumentAction documentAction);

    boolean isAvailable( String str);

    Single<ClientInfo> getClientInfo();

    Single<Map<String, MetaValue>> getMetaMap( String str);

    Single<DocModel> getDocumentModel( String str,  String str2);

    /**
     * Answers synchronously with a String, with no Single wrapper.
     */
    String getPhone();

    Single<ClientInfo.ClientAccountGroup> getClientAccountGroup( String str);

    Single<Credit> getCredit( long j);

    boolean isSigned();
}
