/*
 * Carries one task id, compared and hashed by value.
 */
package api.request;

import java.util.Objects;

/**
 * Names the tax calendar task to restore (POST tax_calendar/task/{id}/restore).
 */
public final class DeleteChargeCommand {
    private final long taskId;

    /**
     * There is no range check, so zero or negative ids pass through unchanged.
     */
    public DeleteChargeCommand(long taskId) {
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
        if (!(other instanceof DeleteChargeCommand)) {
            return false;
        }
        DeleteChargeCommand that = (DeleteChargeCommand) other;
        return this.taskId == that.taskId;
    }

    @Override
    public int hashCode() {
        // The hash is 31 plus Long.hashCode(taskId), which folds the high 32 bits into the low
        // ones with XOR. For example, 4294967297 folds to 0 and so hashes to 31.
        return Objects.hash(taskId);
    }

    @Override
    public String toString() {
        return "DeleteChargeCommand(taskId=" + this.taskId + ')';
    }
}
