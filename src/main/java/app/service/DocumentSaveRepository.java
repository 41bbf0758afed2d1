package app.service;

import base.BaseRepository;
import app.document.DocModel;
import app.document.DocStatus;
import app.document.DocumentChangeAction;
import document.DocumentResult;
import app.model4.ClientInfo;
import meta.MetaValue;
import app.action.DocumentAction;
import kotlin.Pair;
import kotlin.Triple;
import app.tuple.Quadruple;
import attachment.DocumentAttachment;
import st.b_2;
import st.y_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Several update methods share long positional lists; the overloads differ only by inserted
 * arguments.
 */
public interface DocumentSaveRepository extends BaseRepository {
    boolean isLocked();

    y_2<Boolean> checkDocumentSaved( Map<String, ? extends Object> map);

    y_2<String> serializeDocument( Map<String, ? extends Object> map);

    /**
     * The boolean comes fourth and the DocumentChangeAction last.
     */
    y_2<Pair<DocumentResult, Map<String, Object>>> saveDocument( String str,  String str2,  Map<String, ? extends Object> map,  boolean z,  DocumentChangeAction documentChangeAction);

    y_2<Boolean> setDocumentFlag( String str,  String str2);

    /**
     * The four results come back together as one Quadruple.
     */
    y_2<Quadruple<Map<String, String>, String, DocStatus, List<DocumentAttachment>>> getDocumentParts( String str,  String str2,  HashMap<String, String> hashMap,  DocumentChangeAction documentChangeAction);

    b_2 deleteDocumentById( long j);

    /**
     * Eight arguments; the attachment list and the Long list always come last.
     */
    y_2<String> updateDocument( String str,  String str2,  Map<String, ? extends Object> map,  HashMap<String, String> hashMap,  DocumentChangeAction documentChangeAction,  String str3,  List<DocumentAttachment> list,  List<Long> list2);

    y_2<Boolean> checkAccess( String str,  DocumentAction documentAction);

    boolean isAvailable( String str);

    y_2<ClientInfo> getClientInfo();

    y_2<Triple<Map<String, MetaValue>, Boolean, String>> getMetaValues( String str);

    y_2<DocModel> getDocumentModel( String str,  String str2);

    y_2<DocStatus> getDocStatus( String str,  String str2);

    /**
     * Same parameters as updateDocument, with a boolean inserted after str3; the two lists still
     * come last.
     */
    y_2<String> updateDocumentWithFlag( String str,  String str2,  Map<String, ? extends Object> map,  HashMap<String, String> hashMap,  DocumentChangeAction documentChangeAction,  String str3,  boolean z,  List<DocumentAttachment> list,  List<Long> list2);

    /**
     * Twelve arguments, with a boxed Long seventh that may be null by its type; the two lists come
     * last.
     */
    y_2<Pair<DocStatus, String>> updateDocumentWithStatus( String str,  String str2,  Map<String, ? extends Object> map,  HashMap<String, String> hashMap,  String str3,  String str4,  Long l,  String str5,  String str6,  String str7,  List<DocumentAttachment> list,  List<Long> list2);
}
