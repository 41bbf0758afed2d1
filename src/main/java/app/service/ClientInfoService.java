/*
 * Repository contract whose three calls each return a Single: access rights and a client code,
 * each for a string, and the client info.
 */
package app.service;

import base.BaseRepository;
import app.model4.IndicatorCheckModel;
import app.model4.ClientInfo;
import io.reactivex.Single;

public interface ClientInfoService extends BaseRepository {
    Single<IndicatorCheckModel> getAccessRights( String str);

    Single<ClientInfo> getClientInfo();

    Single<String> getClientCode( String str);
}
