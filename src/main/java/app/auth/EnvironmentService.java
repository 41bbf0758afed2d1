/*
 * Reads environment info from a fixed path, and fetches any given URL as a raw, unparsed response
 * body.
 */
package app.auth;

import api.response.publc.EnvironmentInfoResponse;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface EnvironmentService {
    @GET("environment/info")
    Single<EnvironmentInfoResponse> getEnvironmentInfo();

    @GET
    Single<ResponseBody> fetchUrl(@Url String url);
}
