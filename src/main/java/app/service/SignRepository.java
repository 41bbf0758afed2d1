/*
 * Repository contract for signing: signing, sign keys, sign counts, document models, a list of
 * ClientAccountGroup, a sign file, validity and a right check arrive through RxJava Single,
 * deleteSign finishes through a Completable, and isReady, isValid and isAuthorized answer
 * directly.
 */
package app.service;

import base.BaseRepository;
import model.SignKeyModel;
import app.model4.ClientInfo;
import app.document.DocModel;
import app.action.DocumentAction;
import api.response.ItemResult;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface SignRepository extends BaseRepository {
    Completable deleteSign( String str,  String str2);

    Single<String> signDocument( String str,  String str2,  Map<String, String> map);

    boolean isReady();

    Single<SignKeyModel> getSignKey( long j,  Map<String, String> map);

    Single<Boolean> checkRight( String str,  DocumentAction documentAction);

    boolean isValid( String str);

    /**
     * Seven arguments: three strings, a boxed Long, then three more strings; only the Long breaks
     * the run of strings, so order must be kept.
     */
    Single<Integer> getSignCount( String str,  String str2,  String str3,  Long l,  String str4,  String str5,  String str6);

    Single<DocModel> getDocumentModel( String str,  String str2);

    boolean isAuthorized();

    Single<List<ClientInfo.ClientAccountGroup>> getDevices();

    Single<File> getSignFile( String str,  String str2);

    Single<ItemResult> getValidity();
}
