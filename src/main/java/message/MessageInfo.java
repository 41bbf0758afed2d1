/*
 * Holds one page filter for the events list together with its date range. Both classes are
 * immutable values whose equals, hashCode and toString cover every field, so two filters built
 * from the same values are equal and hash alike.
 */
package message;

import app.settings2.EventCategory;

import java.util.Date;
import java.util.Objects;

/**
 * The filter of one page of the events list: the event category, the account (null for all
 * accounts), the search text (null for none), the period, and the page's first index and size.
 * DocumentsRepositoryImpl.getEvents builds its EventsListRequest from it.
 */
public final class MessageInfo {
    private final EventCategory category;
    private final String accountId;
    private final String searchQuery;
    private final int firstIndex;
    private final Period period;
    private final int pageSize;

    public MessageInfo(EventCategory category, String accountId, String searchQuery, int firstIndex, Period period, int pageSize) {
        // Category and period must be present: a null throws NullPointerException carrying the
        // parameter name, while account and search text stay nullable.
        this.category = Objects.requireNonNull(category, "category");
        this.accountId = accountId;
        this.searchQuery = searchQuery;
        this.firstIndex = firstIndex;
        this.period = Objects.requireNonNull(period, "period");
        this.pageSize = pageSize;
    }

    public final EventCategory getCategory() {
        return this.category;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getSearchQuery() {
        return this.searchQuery;
    }

    public final int getFirstIndex() {
        return this.firstIndex;
    }

    public final Period getPeriod() {
        return this.period;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageInfo)) {
            return false;
        }
        MessageInfo that = (MessageInfo) other;
        // Category is compared by reference and the nullable account and search text with
        // Objects.equals, so two nulls match. Period goes through Period.equals, which cannot meet
        // a null here because the constructor rejected it.
        return this.firstIndex == that.firstIndex && this.pageSize == that.pageSize
                && this.category == that.category && Objects.equals(this.accountId, that.accountId)
                && Objects.equals(this.searchQuery, that.searchQuery) && this.period.equals(that.period);
    }

    @Override
    public int hashCode() {
        // Objects.hash takes the same six fields that equals compares, so equal filters always
        // hash alike; a null account or search text hashes as 0.
        return Objects.hash(this.category, this.accountId, this.searchQuery, this.firstIndex, this.period, this.pageSize);
    }

    @Override
    public String toString() {
        return "MessageInfo(category=" + this.category + ", accountId=" + this.accountId + ", searchQuery=" + this.searchQuery
                + ", firstIndex=" + this.firstIndex + ", period=" + this.period + ", pageSize=" + this.pageSize + ")";
    }

    /**
     * The events' date range: bdate is the first day, edate the last; either may be null for an
     * open end.
     */
    public static final class Period {
        private final Date bdate;
        private final Date edate;

        /**
         * Both dates are stored as given, null included.
         */
        public Period(Date bdate, Date edate) {
            this.bdate = bdate;
            this.edate = edate;
        }

        public final Date getBdate() {
            return this.bdate;
        }

        public final Date getEdate() {
            return this.edate;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Period)) {
                return false;
            }
            Period that = (Period) other;
            // Objects.equals makes two open ends match, so Period(null, d) equals another
            // Period(null, d) with an equal d.
            return Objects.equals(this.bdate, that.bdate) && Objects.equals(this.edate, that.edate);
        }

        @Override
        public int hashCode() {
            // Hashes both dates, each null counting as 0, in step with equals.
            return Objects.hash(this.bdate, this.edate);
        }

        @Override
        public String toString() {
            return "Period(bdate=" + this.bdate + ", edate=" + this.edate + ")";
        }
    }
}
