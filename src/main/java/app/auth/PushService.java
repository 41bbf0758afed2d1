/*
 * Declares the push calls under mobile/push: registration, reading and updating the enabled state,
 * and reading, confirming and removing messages. Bodies are serialized request objects, except
 * removal, which posts a plain list of ids.
 */
package app.auth;

import pushrequest.ConfirmMessageBody;
import pushrequest.GetMessageBody;
import pushrequest.GetMessagesBody;
import pushrequest.RegisterPushBody;
import pushrequest.UpdatePushStateBody;

import pushresponse.PushMessage;
import pushresponse.PushRegistrationResponse;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PushService {
    @POST("mobile/push/register")
    Single<PushRegistrationResponse> registerPush(@Body RegisterPushBody request);

    @POST("mobile/push/updateState")
    Single<Boolean> updatePushState(@Body UpdatePushStateBody request);

    @GET("mobile/push/isEnabled")
    Single<Boolean> isPushEnabled();

    @POST("mobile/push/getMessages")
    Single<List<PushMessage>> getMessages(@Body GetMessagesBody request);

    /**
     * A Completable only signals success or error; no response body is parsed.
     */
    @POST("mobile/push/confirmMessage")
    Completable confirmMessage(@Body ConfirmMessageBody request);

    @POST("mobile/push/removeMessages")
    Completable removeMessages(@Body List<String> pushIds);

    @POST("mobile/push/getMessage")
    Single<PushMessage> getMessage(@Body GetMessageBody request);
}
