/*
 * Declares three calls under vsk/mobile: reading the state by a tokenHash query, registering with
 * a body whose reply is parsed as a String, and confirming a document whose type goes into the
 * path.
 */
package app.auth;

import vsk.request.ConfirmationRequestBody;
import vsk.request.RegistrationRequestBody;

import vsk.response.VskConfirmationResponse;
import vskresponse.VskStateResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VskService {
    @GET("vsk/mobile/state")
    Single<VskStateResponse> getVskState(@Query("tokenHash") String tokenHash);

    @POST("vsk/mobile/registration")
    Single<String> registerVsk(@Body RegistrationRequestBody request);

    /**
     * Retrofit URL-encodes docType into the path segment.
     */
    @POST("vsk/mobile/confirmation/document/{docType}")
    Single<VskConfirmationResponse> confirmDocument(
            @Path("docType") String docType,
            @Body ConfirmationRequestBody request
    );
}
