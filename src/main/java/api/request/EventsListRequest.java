package api.request;

import app.settings2.EventCategory;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One page of the events feed (GET eventsFeed/list): the category, optional document types, the
 * first index and page size, an optional account and search text, an optional period, and whether
 * the server filters for the light client.
 */
public final class EventsListRequest {
    private final EventCategory category;
    private final List<String> docTypes;
    private final int firstIndex;
    private final String accountId;
    private final String searchQuery;
    private final Date bdate;
    private final Date edate;
    private final int pageSize;
    private final boolean filter;

    public EventsListRequest(EventCategory category, List<String> docTypes, int firstIndex, String accountId, String searchQuery, Date bdate, Date edate, int pageSize, boolean filter) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.docTypes = docTypes;
        this.firstIndex = firstIndex;
        this.accountId = accountId;
        this.searchQuery = searchQuery;
        this.bdate = bdate;
        this.edate = edate;
        this.pageSize = pageSize;
        this.filter = filter;
    }

    /** Kotlin default-argument form: bit 2 leaves docTypes null, bit 256 leaves filter false. */
    public EventsListRequest(EventCategory category, List list, int firstIndex, String accountId, String searchQuery, Date bdate, Date edate, int pageSize, boolean filter, int mask, DefaultConstructorMarker marker) {
        this(category, (mask & 2) != 0 ? null : list, firstIndex, accountId, searchQuery, bdate, edate, pageSize, (mask & 256) != 0 ? false : filter);
    }

    public final EventCategory getCategory() {
        return this.category;
    }

    public final List<String> getDocTypes() {
        return this.docTypes;
    }

    public final int getFirstIndex() {
        return this.firstIndex;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    public final Date getBdate() {
        return this.bdate;
    }

    public final Date getEdate() {
        return this.edate;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final boolean getFilter() {
        return this.filter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventsListRequest)) {
            return false;
        }
        EventsListRequest that = (EventsListRequest) other;
        return this.category == that.category && Intrinsics.areEqual(this.docTypes, that.docTypes)
                && this.firstIndex == that.firstIndex && Intrinsics.areEqual(this.accountId, that.accountId)
                && Intrinsics.areEqual(this.searchQuery, that.searchQuery) && Intrinsics.areEqual(this.bdate, that.bdate)
                && Intrinsics.areEqual(this.edate, that.edate) && this.pageSize == that.pageSize && this.filter == that.filter;
    }

    @Override
    public int hashCode() {
        return Objects.hash(category, docTypes, firstIndex, accountId, searchQuery, bdate, edate, pageSize, filter);
    }

    @Override
    public String toString() {
        return "EventsListRequest(category=" + this.category + ", docTypes=" + this.docTypes + ", firstIndex=" + this.firstIndex + ", accountId=" + this.accountId + ", searchQuery=" + this.searchQuery + ", bdate=" + this.bdate + ", edate=" + this.edate + ", pageSize=" + this.pageSize + ", filter=" + this.filter + ')';
    }
}
