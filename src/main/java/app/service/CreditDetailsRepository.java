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
import st.y_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface CreditDetailsRepository extends BaseRepository {
    /**
     * Same eight parameters as ProductDocumentRepository.getDocStatusPair; a boxed Long sits
     * fifth.
     */
    y_2<Pair<DocStatus, String>> getDocStatusPair( String str,  String str2,  Map<String, ? extends Object> map,  String str3,  Long l,  String str4,  String str5,  String str6);

    boolean isLoaded();

    /**
     * Two int arguments come last, so swapping them compiles.
     */
    y_2<Map<String, Object>> getCreditDetails( CreditLineFeedItem creditLineFeedItem,  ScreenState screenState,  ArrayList<String> arrayList,  int i,  int i2);

    boolean isOnline();

    /**
     * The boolean comes last, after the String and the map.
     */
    y_2<Pair<DocumentResult, Map<String, Object>>> getCreditResult( String str,  Map<String, ? extends Object> map,  boolean z);

    boolean isConnected();

    /**
     * Three Strings, then a boolean; the result is a list of String pairs.
     */
    y_2<List<Pair<String, String>>> getPairs( String str,  String str2,  String str3,  boolean z);

    y_2<String> getPaymentStatus( String str,  String str2,  Map<String, ? extends Object> map);

    y_2<Boolean> isEnabled();

    y_2<Result<ThesaurusRussianSwiftModel>> getAccountGroup( String str);

    y_2<Boolean> checkRight( String str,  DocumentAction documentAction);

    boolean isAvailable( String str);

    y_2<ClientInfo> getClientInfo();

    y_2<Map<String, MetaValue>> getMetaMap( String str);

    y_2<DocModel> getDocumentModel( String str,  String str2);

    /**
     * Answers synchronously with a String, with no y_2 wrapper.
     */
    String getPhone();

    y_2<ClientInfo.ClientAccountGroup> getClientAccountGroup( String str);

    y_2<Credit> getCredit( long j);

    boolean isSigned();
}
