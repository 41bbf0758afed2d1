/*
 * Sends a confirmation email request whose entire body is the request's channel id string, and
 * returns the String the api yields.
 */
package app.remote;

import api.bindings.SendConfirmationDs;
import api.request.SendEmailConfirmationRequest;
import app.auth.BankApi;
import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class JsonBodyHandler implements SendConfirmationDs {
    private final BankApi api;

    public JsonBodyHandler(BankApi api) { this.api = api; }

    /**
     * The channel id goes out verbatim, with no serialization or quoting, under a JSON content
     * type with UTF-8 charset.
     */
    @Override
    public Single<String> execute(SendEmailConfirmationRequest request) {
        // The request text is sent as a JSON body.
        return api.sendConfirmationEmail(RequestBody.Companion.create(request.getChannelId(), MediaType.Companion.get("application/json; charset=UTF-8")));
    }
}
