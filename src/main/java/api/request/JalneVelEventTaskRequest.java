/*
 * Wraps one long task id as a value compared and hashed by that number alone.
 */
package api.request;

import java.util.Objects;

/**
 * Names the tax calendar event whose task is loaded (GET tax_calendar/events/{eventId}/task).
 */
public final class JalneVelEventTaskRequest {
    private final long taskId;

    public JalneVelEventTaskRequest(long taskId) {
        this.taskId = taskId;
    }

    public final long getTaskId() {
        return this.taskId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JalneVelEventTaskRequest)) {
            return false;
        }
        JalneVelEventTaskRequest that = (JalneVelEventTaskRequest) other;
        // A primitive comparison, so there is no null case.
        return this.taskId == that.taskId;
    }

    @Override
    public int hashCode() {
        // Boxes the id to a Long and hashes it, so task id 7 gives 31 + 7 = 38.
        return Objects.hash(taskId);
    }

    @Override
    public String toString() {
        return "JalneVelEventTaskRequest(taskId=" + this.taskId + ')';
    }
}
