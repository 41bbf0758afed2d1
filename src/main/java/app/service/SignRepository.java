package app.service;

import base.BaseRepository;
import model.SignKeyModel;
import app.model4.ClientInfo;
import app.document.DocModel;
import app.action.DocumentAction;
import api.response.ItemResult;
import st.b_2;
import st.y_2;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface SignRepository extends BaseRepository {
    b_2 deleteSign( String str,  String str2);

    /**
     * The extra parameters come as a String-to-String map.
     */
    y_2<String> signDocument( String str,  String str2,  Map<String, String> map);

    boolean isReady();

    /**
     * The long id and the map are both required positions; neither has a default.
     */
    y_2<SignKeyModel> getSignKey( long j,  Map<String, String> map);

    y_2<Boolean> checkRight( String str,  DocumentAction documentAction);

    boolean isValid( String str);

    /**
     * Six Strings and a boxed Long in fourth place, which may be null by its type.
     * DocumentRepository.getSignCount takes a long second instead.
     */
    y_2<Integer> getSignCount( String str,  String str2,  String str3,  Long l,  String str4,  String str5,  String str6);

    y_2<DocModel> getDocumentModel( String str,  String str2);

    boolean isAuthorized();

    y_2<List<ClientInfo.ClientAccountGroup>> getDevices();

    y_2<File> getSignFile( String str,  String str2);

    y_2<ItemResult> getValidity();
}
