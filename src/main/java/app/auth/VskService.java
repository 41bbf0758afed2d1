package app.auth;

import vsk.request.ConfirmationRequestBody;
import vsk.request.RegistrationRequestBody;

import vsk.response.VskConfirmationResponse;
import vskresponse.VskStateResponse;

import st.Single;

import zv.Body;
import zv.GET;
import zv.Path;
import zv.POST;
import zv.Query;

public interface VskService {
    @GET("vsk/mobile/state")
    Single<VskStateResponse> getVskState(@Query("tokenHash") String tokenHash);

    @POST("vsk/mobile/registration")
    Single<String> registerVsk(@Body RegistrationRequestBody request);

    /**
     * docType is placed into the path, so its value selects the endpoint.
     */
    @POST("vsk/mobile/confirmation/document/{docType}")
    Single<VskConfirmationResponse> confirmDocument(
            @Path("docType") String docType,
            @Body ConfirmationRequestBody request
    );
}
