/*
 * Fetches confirmation expiration times for the request's channel ids from
 * BankApi.getConfirmationExpirationTimes and emits the server's string-to-string map as is, with
 * no conversion.
 */
package app.remote;

import api.bindings.ExpirationTimeDs;
import api.request.ChannelIdsRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

import java.util.Map;

public final class StringMapSource implements ExpirationTimeDs {
    private final BankApi api;

    public StringMapSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<Map<String, String>> execute(ChannelIdsRequest channelIdsRequest) {
        // A null request fails here, before the channel ids are read.
        Intrinsics.checkNotNullParameter(channelIdsRequest, "request");
        return api.getConfirmationExpirationTimes(channelIdsRequest.getChannelIds());
    }
}
