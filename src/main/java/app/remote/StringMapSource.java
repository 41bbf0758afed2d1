package app.remote;

import api.bindings.ExpirationTimeDs;
import api.request.ChannelIdsRequest;
import app.auth.BankApi;
import ku.p_2;
import st.y_2;

import java.util.Map;

public final class StringMapSource implements ExpirationTimeDs {
    private final BankApi api;

    public StringMapSource(BankApi api) {
        p_2.f(api, "api");
        this.api = api;
    }

    @Override
    public y_2<Map<String, String>> execute(ChannelIdsRequest channelIdsRequest) {
        p_2.f(channelIdsRequest, "request");
        // Only the channel ids leave the request. The result maps String keys to String values as
        // received.
        return api.getConfirmationExpirationTimes(channelIdsRequest.getChannelIds());
    }
}
