package api.bindings;

import api.request.EventsListRequest;
import api.response.EventFeedItem;
import io.reactivex.Single;
import java.util.List;

/**
 * Data source the app reads through; SearchFetcher in app.remote answers it from BankApi.
 */
public interface EventsDs {
    Single<List<EventFeedItem>> execute(EventsListRequest request);
}
