package app.auth;

import api.response.ClientItem;

import java.util.List;

import st.Single;

import zv.GET;
import zv.Header;

public interface ClientsService {
    /**
     * The caller supplies the whole Authorization value for each call.
     */
    @GET("mobile/clients")
    Single<List<ClientItem>> getClients(@Header("Authorization") String bearerToken);
}
