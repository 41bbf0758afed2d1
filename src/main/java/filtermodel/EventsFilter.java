/*
 * Holds an events feed filter as three fields: a category code string, a non-null search text and
 * an optional DateRange. getCategory turns the code back into an EventCategory. The with* methods
 * and createDefault build new instances. equals and hashCode compare the raw code, the text and
 * the range. writeToParcel and CREATOR must keep the same field order: code, text, a 0/1 presence
 * flag, then the DateRange's own fields.
 */
package filtermodel;

import android.os.Parcel;
import android.os.Parcelable;

import app.settings2.EventCategory;
import dates.DateRange;
import kotlin.jvm.internal.Intrinsics;

/**
 * The filter of an events feed: the category (its code, an EventCategory name), the search text and
 * the period. Immutable; the with* methods give a changed copy. createDefault: every event, no
 * search text, no period.
 */
public final class EventsFilter implements Parcelable {
    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<EventsFilter> CREATOR = new Parcelable.Creator<EventsFilter>() {
        @Override
        public EventsFilter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read here fails the constructor's not-null checks for code and text.
            String category = parcel.readString();
            String query = parcel.readString();
            // A flag of 0 means no period. Otherwise DateRange's creator reads its fields from
            // this same parcel, straight after the flag.
            DateRange dates = parcel.readInt() == 0 ? null : DateRange.CREATOR.createFromParcel(parcel);
            return new EventsFilter(category, query, dates);
        }

        @Override
        public EventsFilter[] newArray(int size) {
            return new EventsFilter[size];
        }
    };

    private final String categoryCode;
    private final String query;
    private final DateRange dates;

    public EventsFilter(String categoryCode, String query, DateRange dates) {
        // Code and text must be non-null; dates may be null, meaning no period.
        Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
        Intrinsics.checkNotNullParameter(query, "query");
        this.categoryCode = categoryCode;
        this.query = query;
        this.dates = dates;
    }

    public final String getCategoryCode() {
        return this.categoryCode;
    }

    /** The category, ALL for a code this app does not know. */
    public final EventCategory getCategory() {
        // The match is exact and case-sensitive, so "all" or any misspelt code ends up as ALL.
        for (EventCategory category : EventCategory.values()) {
            if (category.name().equals(this.categoryCode)) {
                return category;
            }
        }
        return EventCategory.ALL;
    }

    public final String getQuery() {
        return this.query;
    }

    public final DateRange getDates() {
        return this.dates;
    }

    /**
     * Any string is kept as given; only getCategory folds unknown codes into ALL.
     */
    public final EventsFilter withCategory(String categoryCode) {
        return new EventsFilter(categoryCode, this.query, this.dates);
    }

    public final EventsFilter withQuery(String query) {
        return new EventsFilter(this.categoryCode, query, this.dates);
    }

    public final EventsFilter withDates(DateRange dates) {
        return new EventsFilter(this.categoryCode, this.query, dates);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventsFilter)) {
            return false;
        }
        EventsFilter filter = (EventsFilter) other;
        // Codes are compared as strings, so two filters with different unknown codes are unequal
        // even though both read as ALL.
        return this.categoryCode.equals(filter.categoryCode) && this.query.equals(filter.query) && Intrinsics.areEqual(this.dates, filter.dates);
    }

    @Override
    public int hashCode() {
        // Null dates hash to 0, in line with areEqual treating two nulls as equal.
        return (this.categoryCode.hashCode() * 31 + this.query.hashCode()) * 31 + (this.dates == null ? 0 : this.dates.hashCode());
    }

    @Override
    public String toString() {
        return "EventsFilter(categoryCode=" + this.categoryCode + ", query=" + this.query + ", dates=" + this.dates + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.categoryCode);
        dest.writeString(this.query);
        // The presence flag is what lets CREATOR tell a null period from a written one.
        if (this.dates == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.dates.writeToParcel(dest, flags);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final EventsFilter createDefault() {
            // ALL's own name is used as the code, so getCategory on the default gives ALL.
            return new EventsFilter(EventCategory.ALL.name(), "", null);
        }
    }
}
