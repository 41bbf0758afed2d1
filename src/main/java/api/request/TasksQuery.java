package api.request;

import codes.ScheduleStatus;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the tax calendar tasks (GET tax_calendar/tasks) of a schedule status. The three texts
 * go out in the order they are given (search text, period start, period end); a missing one is
 * sent empty.
 */
public final class TasksQuery {
    private final ScheduleStatus type;
    private final String startDate;
    private final String endDate;
    private final String status;

    public TasksQuery(ScheduleStatus type, String startDate, String endDate, String status) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;
    }

    /** Kotlin default-argument form: each set bit of mask leaves that text at null. */
    public TasksQuery(ScheduleStatus type, String startDate, String endDate, String status, int mask, DefaultConstructorMarker marker) {
        this(type, (mask & 2) != 0 ? null : startDate, (mask & 4) != 0 ? null : endDate, (mask & 8) != 0 ? null : status);
    }

    public final ScheduleStatus getType() {
        return this.type;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TasksQuery)) {
            return false;
        }
        TasksQuery that = (TasksQuery) other;
        return this.type == that.type && Intrinsics.areEqual(this.startDate, that.startDate)
                && Intrinsics.areEqual(this.endDate, that.endDate) && Intrinsics.areEqual(this.status, that.status);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, startDate, endDate, status);
    }

    @Override
    public String toString() {
        return "TasksQuery(type=" + this.type + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", status=" + this.status + ')';
    }
}
