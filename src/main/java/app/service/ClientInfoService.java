package app.service;

import base.BaseRepository;
import app.model4.IndicatorCheckModel;
import app.model4.ClientInfo;
import st.y_2;

public interface ClientInfoService extends BaseRepository {
    /**
     * Takes a String key and answers with an IndicatorCheckModel.
     */
    y_2<IndicatorCheckModel> getAccessRights( String str);

    y_2<ClientInfo> getClientInfo();

    y_2<String> getClientCode( String str);
}
