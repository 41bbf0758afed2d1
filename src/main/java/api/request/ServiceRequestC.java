/*
 * Holds a single primitive long notification id, which can never be null, and equality is a plain
 * numeric comparison.
 */
package api.request;

import java.util.Objects;

/**
 * Marks one notification read (POST notifications/{id}/read).
 */
public final class ServiceRequestC {
    private final long notificationId;

    public ServiceRequestC(long notificationId) {
        this.notificationId = notificationId;
    }

    public final long getNotificationId() {
        return this.notificationId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceRequestC)) {
            return false;
        }
        ServiceRequestC that = (ServiceRequestC) other;
        return this.notificationId == that.notificationId;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the long to Long, whose hash folds the high and low 32 bits together.
        // For id 5 that hash is 5, giving 31+5 = 36.
        return Objects.hash(notificationId);
    }

    @Override
    public String toString() {
        return "ServiceRequestC(notificationId=" + this.notificationId + ')';
    }
}
