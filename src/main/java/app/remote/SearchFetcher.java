/*
 * Turns an EventsListRequest into the flat parameter list of BankApi.getEventsFeed and returns the
 * resulting list of feed items. Values are converted on the way: the category enum becomes its
 * constant name, the account id string becomes a Long, and the two dates become strings through
 * DateUtils.format.
 */
package app.remote;

import api.bindings.EventsDs;
import api.request.EventsListRequest;
import api.response.EventFeedItem;
import app.auth.BankApi;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import app.util.DateUtils;

public final class SearchFetcher implements EventsDs {
    private final BankApi api;

    public SearchFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<List<EventFeedItem>> execute(EventsListRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        BankApi bankApi = this.api;
        String category = request.getCategory().name();
        String searchQuery = request.getSearchQuery();
        String accountId = request.getAccountId();
        // A null account id stays null. A non-numeric one makes parseLong throw
        // NumberFormatException inside execute itself, before any Single exists.
        Long accountIdLong = accountId != null
                ? java.lang.Long.parseLong(accountId)
                : null;
        List<String> docType = request.getDocTypes();
        int firstIndex = request.getFirstIndex();
        int pageSize = request.getPageSize();
        Date bdate = request.getBdate();
        // A missing begin or end date is sent as null rather than formatted.
        String bdateStr = bdate != null ? DateUtils.format(bdate, null, 1, null) : null;
        Date edate = request.getEdate();
        String edateStr = edate != null ? DateUtils.format(edate, null, 1, null) : null;
        return bankApi.getEventsFeed(category,bdateStr,edateStr,searchQuery,accountIdLong,docType,firstIndex,pageSize,request.getFilter());
    }
}
