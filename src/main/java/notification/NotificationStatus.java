package notification;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The status of a server notification, kept as the server sent it (app.mapper4.NotificationsResponseMapper
 * reads it with fromValue). Two statuses are equal when their values are.
 */
public final class NotificationStatus {
    public static final Companion Companion = new Companion(null);

    private final String value;

    public NotificationStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof NotificationStatus && Intrinsics.areEqual(this.value, ((NotificationStatus) other).value));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "NotificationStatus(value=" + this.value + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NotificationStatus fromValue(String value) {
            return new NotificationStatus(value);
        }
    }
}
