package app.auth;

import environment.EnvironmentInfoResponse;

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
