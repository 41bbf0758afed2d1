package api.bindings;

import api.request.ChannelIdsRequest;
import io.reactivex.Single;
import java.util.Map;

/**
 * Data source the app reads through; StringMapSource in app.remote answers it from BankApi.
 */
public interface ExpirationTimeDs {
    Single<Map<String, String>> execute(ChannelIdsRequest channelIdsRequest);
}
