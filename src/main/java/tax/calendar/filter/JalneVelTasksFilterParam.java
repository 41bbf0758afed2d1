/*
 * Immutable value holding a date period, search text and task type used to filter tasks, with
 * field-by-field equality, a matching hash code and a readable string form. All three fields must
 * be non-null at construction. A static default pairs an open period, empty text and the ACTUAL
 * status name.
 */
package tax.calendar.filter;

import codes.ScheduleStatus;
import dates.DatePeriod;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JalneVelTasksFilterParam {

    /**
     * Kotlin-style companion singleton; it declares no members of its own.
     */
    public static final Companion Companion = new Companion(null);

    public static final int DEFAULT_PERIOD_COUNT = 8;

    // Filter with an open period, empty query and actual tasks
    private static final JalneVelTasksFilterParam DEFAULT_INSTANCE;

    private final DatePeriod period;

    private final String queryText;

    private final String type;

    /**
     * Any null argument throws before fields are assigned, so the getters never return null.
     */
    public JalneVelTasksFilterParam(final DatePeriod period, final String queryText, final String type) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        Intrinsics.checkNotNullParameter(type, "type");
        this.period = period;
        this.queryText = queryText;
        this.type = type;
    }

    public final DatePeriod getPeriod() {
        return this.period;
    }

    public final String getQueryText() {
        return this.queryText;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Two filters are equal only when period, query text and type all match; instances of other
     * classes are never equal.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof JalneVelTasksFilterParam) {
            JalneVelTasksFilterParam that = (JalneVelTasksFilterParam) other;


            if (!Intrinsics.areEqual(this.period, that.period)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.queryText, that.queryText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Uses the usual 31 multiplier: with hashes period 1, query 0 and type 5, the result is
        // (1*31+0)*31+5 = 966.
        return (this.period.hashCode() * 31 + this.queryText.hashCode()) * 31 + this.type.hashCode();
    }

    public String toString() {
        DatePeriod period = this.period;
        String queryText = this.queryText;
        String type = this.type;
        return "GetJalneVelTasksFilterParam(period=" + period + ", queryText=" + queryText + ", type=" + type + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }

    static {
        // The type is stored as the enum's toString text, not as the enum itself.
        DEFAULT_INSTANCE = new JalneVelTasksFilterParam(new DatePeriod(null, null), "",
                ScheduleStatus.ACTUAL.toString());
    }

}
