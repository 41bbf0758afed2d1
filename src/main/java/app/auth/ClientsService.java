/*
 * Fetches the client list, with the caller passing the complete Authorization header value.
 */
package app.auth;

import api.response.ClientItem;

import java.util.List;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface ClientsService {
    @GET("mobile/clients")
    Single<List<ClientItem>> getClients(@Header("Authorization") String bearerToken);
}
