/*
 * An immutable filter value: the with* methods return a changed copy, and matches applies all
 * three conditions to one contractor. The parcel methods write and read the fields in one fixed
 * order so the filter can pass through fragment arguments. Companion.createDefault gives the
 * filter that lets every contractor through.
 */
package app.filter.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model4.ContractorModel;
import dates.DatePeriod;

import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * How the contractor list is narrowed: a category (all or marked), a search text (name or INN,
 * any case) and a period of the contractor's creation date (either end may be open). Data class;
 * parcelable.
 */
public final class ContractorFilter implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<ContractorFilter> CREATOR = new Parcelable.Creator<ContractorFilter>() {
        @Override
        public ContractorFilter createFromParcel(Parcel in) {
            // Reads must follow writeToParcel's order: category name, query, then period; an
            // unknown category name makes valueOf throw.
            ContractorCategory category = ContractorCategory.valueOf(in.readString());
            String query = in.readString();
            // The period may have been written as null, which reads back as null.
            DatePeriod period = in.readParcelable(DatePeriod.class.getClassLoader());
            return new ContractorFilter(category, query, period);
        }

        @Override
        public ContractorFilter[] newArray(int size) {
            return new ContractorFilter[size];
        }
    };

    private final ContractorCategory category;
    private final String query;
    /**
     * Null means no date condition at all; a non-null period may still have either end null.
     */
    private final DatePeriod period;

    public ContractorFilter(ContractorCategory category, String query, DatePeriod period) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(query, "query");
        this.category = category;
        this.query = query;
        this.period = period;
    }

    public final ContractorCategory getCategory() {
        return this.category;
    }

    public final String getQuery() {
        return this.query;
    }

    public final DatePeriod getPeriod() {
        return this.period;
    }

    public final ContractorFilter withCategory(ContractorCategory category) {
        return new ContractorFilter(category, this.query, this.period);
    }

    public final ContractorFilter withQuery(String query) {
        return new ContractorFilter(this.category, query, this.period);
    }

    public final ContractorFilter withPeriod(DatePeriod period) {
        return new ContractorFilter(this.category, this.query, period);
    }

    /**
     * Whether a contractor passes: its category (marked = active), the search text in its name or
     * INN, and its creation date (created, parsed as a server date) inside the period.
     */
    public final boolean matches(ContractorModel contractor, Date created) {
        Intrinsics.checkNotNullParameter(contractor, "contractor");
        // In the MARKED category only contractors with ACTIVE status pass; ALL lets any status
        // through.
        if (this.category == ContractorCategory.MARKED && contractor.getStatus() != ContractorModel.Status.ACTIVE) {
            return false;
        }
        // Surrounding spaces are dropped, so a query of only spaces filters nothing.
        String text = StringsKt.trim(this.query).toString();
        if (text.length() > 0) {
            String name = contractor.getName() == null ? "" : contractor.getName();
            String inn = contractor.getInn() == null ? "" : contractor.getInn();
            // The name is searched ignoring case, the INN with case kept; a missing name or INN
            // counts as empty and so cannot contain non-empty text. Example: query " ivan "
            // becomes "ivan" and passes a contractor named "IVANOV" through the name test.
            if (!StringsKt.contains(name, text, true) && !StringsKt.contains(inn, text, false)) {
                return false;
            }
        }
        // With no period or no creation date the date test is skipped, so contractors without a
        // date pass any period.
        if (this.period != null && created != null) {
            // Both bounds are inclusive because before and after are strict: a contractor created
            // exactly at the start instant passes.
            if (this.period.getStart() != null && created.before(this.period.getStart())) {
                return false;
            }
            if (this.period.getEnd() != null && created.after(this.period.getEnd())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.category.name());
        out.writeString(this.query);
        out.writeParcelable(this.period, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContractorFilter)) return false;
        ContractorFilter that = (ContractorFilter) other;
        // Category is compared by identity since it is an enum; query and period go through
        // null-tolerant equality, and hashCode below also accepts a null period.
        return this.category == that.category && Intrinsics.areEqual(this.query, that.query) && Intrinsics.areEqual(this.period, that.period);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.category, this.query, this.period);
    }

    @Override
    public String toString() {
        return "ContractorFilter(category=" + this.category + ", query=" + this.query + ", period=" + this.period + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** All contractors, no search text, any date. */
        public final ContractorFilter createDefault() {
            return new ContractorFilter(ContractorCategory.ALL, "", null);
        }
    }
}
