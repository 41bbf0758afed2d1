package app.service;

import base.BaseRepository;
import app.model4.OperationModel;
import model.DocumentAccessModel;
import st.y_2;

public interface DocumentAccessRepository extends BaseRepository {
    /**
     * Two String keys; getAccessModel needs only the first kind.
     */
    y_2<OperationModel> getAccessInfo( String str,  String str2);

    y_2<DocumentAccessModel> getAccessModel( String str);
}
