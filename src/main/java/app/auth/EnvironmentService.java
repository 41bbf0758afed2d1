package app.auth;

import environment.EnvironmentInfoResponse;

import okhttp3.ResponseBody;

import st.Single;

import zv.GET;
import zv.Url;

public interface EnvironmentService {
    @GET("environment/info")
    Single<EnvironmentInfoResponse> getEnvironmentInfo();

    @GET
    Single<ResponseBody> fetchUrl(@Url String url);
}
