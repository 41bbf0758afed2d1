/*
 * Computes date ranges for filter presets from a single current date. Most presets start from
 * calendarOf, which truncates that date to local midnight, then either return that day or ask
 * startOf for the first day of a week, month, quarter or year, which current and previous combine
 * into a range. Preset subclasses are singletons that write nothing to a Parcel and are read back
 * through ObjectCreator as the same instance, while Custom writes and reads its DatePeriod.
 * Companion.getDefault supplies the list a picker offers.
 */
package filter;

import android.os.Parcel;
import android.os.Parcelable;

import dates.DatePeriod;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A period a list can be filtered by (sealed class: one object per preset period, plus Custom with
 * dates the user picked). getDatePeriod turns the period into dates, counted from the given current
 * date (the server's; the device's when it is null). Weeks start on Monday.
 */
public abstract class FilterType implements Parcelable {
    public static final Companion Companion = new Companion();

    /** Unit value for a quarter; it matches no Calendar field. */
    private static final int QUARTER = -1;

    /**
     * Private, so only the nested classes can extend it, which keeps the set of periods closed.
     */
    private FilterType() {
    }

    /**
     * The dates of this period for the given current date (for PreviousWorkDay: the previous
     * working day).
     */
    public abstract DatePeriod getDatePeriod(Date date);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Preset periods carry no data, so nothing is written; their creators return the shared
        // instance without reading.
        Intrinsics.checkNotNullParameter(dest, "dest");
    }

    @Override
    public String toString() {
        // Gives the nested class name, such as "CurrentMonth"; Custom overrides it to show its
        // dates.
        return getClass().getSimpleName();
    }

    /**
     * Uses the default time zone and locale; a null date means the device clock. All four time
     * fields are cleared so that ranges compare by whole days.
     */
    private static Calendar calendarOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(date != null ? date : new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static Date today(Date date) {
        return calendarOf(date).getTime();
    }

    /** First day of the week, month, quarter or year holding date, moved back by `back` such units. */
    private static Calendar startOf(Date date, int unit, int back) {
        Calendar calendar = calendarOf(date);
        if (unit == Calendar.WEEK_OF_YEAR) {
            // Days since Monday, with DAY_OF_WEEK running from Sunday=1 to Saturday=7: on
            // Wednesday (4-2+7)%7=2, on Sunday (1-2+7)%7=6, so a Sunday belongs to the week that
            // began six days earlier.
            int shift = (calendar.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7;
            calendar.add(Calendar.DAY_OF_MONTH, -shift - 7 * back);
            return calendar;
        }
        // Month, quarter and year ranges all start on day 1, which is set before the month or year
        // is moved.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        if (unit == Calendar.YEAR) {
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.add(Calendar.YEAR, -back);
        } else if (unit == QUARTER) {
            // Integer division rounds down to the quarter's first month: month index 7 (August)
            // gives 7/3*3=6 (July), and back=1 then moves this to April.
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) / 3 * 3);
            calendar.add(Calendar.MONTH, -3 * back);
        } else {
            calendar.add(Calendar.MONTH, -back);
        }
        return calendar;
    }

    private static DatePeriod current(Date date, int unit) {
        // The range ends on the current day, not at the end of the unit, so in the middle of a
        // month CurrentMonth runs from the 1st to today.
        return new DatePeriod(startOf(date, unit, 0).getTime(), today(date));
    }

    private static DatePeriod previous(Date date, int unit) {
        // The end is the day before the current unit starts, which is the last day of the previous
        // unit: in August the previous quarter runs from the first of April to the last day of
        // June.
        Calendar end = startOf(date, unit, 0);
        end.add(Calendar.DAY_OF_MONTH, -1);
        return new DatePeriod(startOf(date, unit, 1).getTime(), end.getTime());
    }

    /** Parcel creator of a preset period: it reads back the one instance. */
    private static final class ObjectCreator<T extends FilterType> implements Parcelable.Creator<T> {
        private final T instance;
        private final Class<T> type;

        ObjectCreator(T instance, Class<T> type) {
            this.instance = instance;
            this.type = type;
        }

        @Override
        public T createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Nothing is read, matching the empty writeToParcel, and the same object comes back,
            // so identity and the inherited equals still hold after a round trip.
            return this.instance;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T[] newArray(int size) {
            // A generic T[] cannot be created with new, so the array is built by reflection from
            // the stored class.
            return (T[]) java.lang.reflect.Array.newInstance(this.type, size);
        }
    }

    public static final class Today extends FilterType {
        public static final Today INSTANCE = new Today();
        public static final Parcelable.Creator<Today> CREATOR = new ObjectCreator<>(INSTANCE, Today.class);

        @Override
        public DatePeriod getDatePeriod(Date date) {
            // Both ends are today's midnight, which makes a one-day range.
            return new DatePeriod(today(date), today(date));
        }
    }

    /** The last working day before today (the date passed in is that day). */
    public static final class PreviousWorkDay extends FilterType {
        public static final PreviousWorkDay INSTANCE = new PreviousWorkDay();
        public static final Parcelable.Creator<PreviousWorkDay> CREATOR = new ObjectCreator<>(INSTANCE, PreviousWorkDay.class);

        @Override
        public DatePeriod getDatePeriod(Date date) {
            Calendar day = calendarOf(date);
            if (date == null) {
                // Without the server's date: the weekday before the device's today.
                do {
                    // The loop steps back at least once and then past weekends: from Monday it
                    // lands on Friday, three days back, and from Saturday or Sunday it also lands
                    // on Friday. Only Saturday and Sunday are skipped.
                    day.add(Calendar.DAY_OF_MONTH, -1);
                } while (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
            }
            return new DatePeriod(day.getTime(), day.getTime());
        }
    }

    public static final class CurrentWeek extends FilterType {
        public static final CurrentWeek INSTANCE = new CurrentWeek();
        public static final Parcelable.Creator<CurrentWeek> CREATOR = new ObjectCreator<>(INSTANCE, CurrentWeek.class);

        @Override
        public DatePeriod getDatePeriod(Date date) {
            return current(date, Calendar.WEEK_OF_YEAR);
        }
    }

    public static final class CurrentMonth extends FilterType {
        public static final CurrentMonth INSTANCE = new CurrentMonth();
        public static final Parcelable.Creator<CurrentMonth> CREATOR = new ObjectCreator<>(INSTANCE, CurrentMonth.class);

        @Override
        public DatePeriod getDatePeriod(Date date) {
            return current(date, Calendar.MONTH);
        }
    }

    public static final class CurrentQuarter extends FilterType {
        public static final CurrentQuarter INSTANCE = new CurrentQuarter();
        public static final Parcelable.Creator<CurrentQuarter> CREATOR = new ObjectCreator<>(INSTANCE, CurrentQuarter.class);

        @Override
        public DatePeriod getDatePeriod(Date date) {
            return current(date, QUARTER);
        }
    }

    public static final class CurrentYear extends FilterType {
        public static final CurrentYear INSTANCE = new CurrentYear();
        public static final Parcelable.Creator<CurrentYear> CREATOR = new ObjectCreator<>(INSTANCE, CurrentYear.class);

        @Override
        public DatePeriod getDatePeriod(Date date) {
            return current(date, Calendar.YEAR);
        }
    }

    public static final class PreviousWeek extends FilterType {
        public static final PreviousWeek INSTANCE = new PreviousWeek();
        public static final Parcelable.Creator<PreviousWeek> CREATOR = new ObjectCreator<>(INSTANCE, PreviousWeek.class);

        @Override
        public DatePeriod getDatePeriod(Date date) {
            return previous(date, Calendar.WEEK_OF_YEAR);
        }
    }

    public static final class PreviousMonth extends FilterType {
        public static final PreviousMonth INSTANCE = new PreviousMonth();
        public static final Parcelable.Creator<PreviousMonth> CREATOR = new ObjectCreator<>(INSTANCE, PreviousMonth.class);

        @Override
        public DatePeriod getDatePeriod(Date date) {
            return previous(date, Calendar.MONTH);
        }
    }

    public static final class PreviousQuarter extends FilterType {
        public static final PreviousQuarter INSTANCE = new PreviousQuarter();
        public static final Parcelable.Creator<PreviousQuarter> CREATOR = new ObjectCreator<>(INSTANCE, PreviousQuarter.class);

        @Override
        public DatePeriod getDatePeriod(Date date) {
            return previous(date, QUARTER);
        }
    }

    public static final class PreviousYear extends FilterType {
        public static final PreviousYear INSTANCE = new PreviousYear();
        public static final Parcelable.Creator<PreviousYear> CREATOR = new ObjectCreator<>(INSTANCE, PreviousYear.class);

        @Override
        public DatePeriod getDatePeriod(Date date) {
            return previous(date, Calendar.YEAR);
        }
    }

    /** No limit on either side. */
    public static final class AllTime extends FilterType {
        public static final AllTime INSTANCE = new AllTime();
        public static final Parcelable.Creator<AllTime> CREATOR = new ObjectCreator<>(INSTANCE, AllTime.class);

        @Override
        public DatePeriod getDatePeriod(Date date) {
            return new DatePeriod(null, null);
        }
    }

    /** Dates the user picked; the current date plays no part. */
    public static final class Custom extends FilterType {
        public static final Parcelable.Creator<Custom> CREATOR = new Parcelable.Creator<Custom>() {
            @Override
            public Custom createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The period is read directly from the start of the parcel because the base class
                // writes nothing ahead of it; this must stay in step with writeToParcel below.
                return new Custom(DatePeriod.CREATOR.createFromParcel(parcel));
            }

            @Override
            public Custom[] newArray(int size) {
                return new Custom[size];
            }
        };
        private final DatePeriod period;

        public Custom(DatePeriod period) {
            Intrinsics.checkNotNullParameter(period, "period");
            this.period = period;
        }

        public final DatePeriod getPeriod() {
            return this.period;
        }

        @Override
        public DatePeriod getDatePeriod(Date date) {
            return this.period;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            this.period.writeToParcel(dest, flags);
        }

        @Override
        public boolean equals(Object other) {
            // Two Custom values with equal periods are equal, unlike the presets, which rely on
            // being single instances; hashCode uses the same period.
            return this == other || (other instanceof Custom && Intrinsics.areEqual(this.period, ((Custom) other).period));
        }

        @Override
        public int hashCode() {
            return this.period.hashCode();
        }

        @Override
        public String toString() {
            return "Custom(period=" + this.period + ")";
        }
    }

    /** Named periods other screens start from. */
    public static final class Preset {
        /** The period a new filter starts with: no limit. */
        public static final FilterType DEFAULT = AllTime.INSTANCE;

        private Preset() {
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** The periods a filter offers, in the order shown; Custom last, with no dates yet. */
        public final List<FilterType> getDefault() {
            // Builds a new list and a new Custom on each call; it has twelve entries, and the
            // Custom entry has both ends null until the user picks dates.
            return CollectionsKt.listOf(Today.INSTANCE, PreviousWorkDay.INSTANCE, CurrentWeek.INSTANCE,
                    CurrentMonth.INSTANCE, CurrentQuarter.INSTANCE, CurrentYear.INSTANCE, PreviousWeek.INSTANCE,
                    PreviousMonth.INSTANCE, PreviousQuarter.INSTANCE, PreviousYear.INSTANCE, AllTime.INSTANCE,
                    new Custom(new DatePeriod(null, null)));
        }
    }
}
