/*
 * Repository contract for document saving: every call but deleteDocumentById (a Completable) and
 * the flags isLocked and isAvailable emits through RxJava Single. The three update calls share
 * leading arguments (two strings, a field map, a string map) and trailing ones (an attachment list
 * and a list of longs), and differ in between and in what they emit.
 */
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
import app.attachments.model.DocumentAttachment;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DocumentSaveRepository extends BaseRepository {
    boolean isLocked();

    Single<Boolean> checkDocumentSaved( Map<String, ? extends Object> map);

    Single<String> serializeDocument( Map<String, ? extends Object> map);

    /**
     * Emits the DocumentResult with a string-to-Object map in one kotlin.Pair; the boolean and the
     * DocumentChangeAction follow the map.
     */
    Single<Pair<DocumentResult, Map<String, Object>>> saveDocument( String str,  String str2,  Map<String, ? extends Object> map,  boolean z,  DocumentChangeAction documentChangeAction);

    Single<Boolean> setDocumentFlag( String str,  String str2);

    /**
     * Emits four values at once in a Quadruple: a string map, a string, the DocStatus and the
     * attachment list, in that fixed order.
     */
    Single<Quadruple<Map<String, String>, String, DocStatus, List<DocumentAttachment>>> getDocumentParts( String str,  String str2,  HashMap<String, String> hashMap,  DocumentChangeAction documentChangeAction);

    Completable deleteDocumentById( long j);

    Single<String> updateDocument( String str,  String str2,  Map<String, ? extends Object> map,  HashMap<String, String> hashMap,  DocumentChangeAction documentChangeAction,  String str3,  List<DocumentAttachment> list,  List<Long> list2);

    Single<Boolean> checkAccess( String str,  DocumentAction documentAction);

    boolean isAvailable( String str);

    Single<ClientInfo> getClientInfo();

    Single<Triple<Map<String, MetaValue>, Boolean, String>> getMetaValues( String str);

    Single<DocModel> getDocumentModel( String str,  String str2);

    Single<DocStatus> getDocStatus( String str,  String str2);

    /**
     * Same arguments as updateDocument plus a boolean placed just before the attachment list.
     */
    Single<String> updateDocumentWithFlag( String str,  String str2,  Map<String, ? extends Object> map,  HashMap<String, String> hashMap,  DocumentChangeAction documentChangeAction,  String str3,  boolean z,  List<DocumentAttachment> list,  List<Long> list2);

    /**
     * Takes no DocumentChangeAction: after the two maps come two strings, a boxed Long and three
     * more strings, and it emits a DocStatus paired with a string.
     */
    Single<Pair<DocStatus, String>> updateDocumentWithStatus( String str,  String str2,  Map<String, ? extends Object> map,  HashMap<String, String> hashMap,  String str3,  String str4,  Long l,  String str5,  String str6,  String str7,  List<DocumentAttachment> list,  List<Long> list2);
}
