/*
 * Immutable holder for the input to NotificationsMapper: one NotificationMessage and two name
 * strings, each required to be non-null at construction. equals, hashCode and toString all cover
 * the three fields.
 */
package app.notifications;

import app.messages.NotificationMessage;

import kotlin.jvm.internal.Intrinsics;

public final class StdNotificationsMapperParams {
    private final NotificationMessage message;

    private final String clientName;

    private final String employeeName;

    /**
     * The null checks run before any assignment, so a null argument throws and no instance holds a
     * null field; hashCode depends on that.
     */
    public StdNotificationsMapperParams(NotificationMessage message, String clientName, String employeeName) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(employeeName, "employeeName");
        this.message = message;
        this.clientName = clientName;
        this.employeeName = employeeName;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final String getEmployeeName() {
        return this.employeeName;
    }

    public final NotificationMessage getMessage() {
        return this.message;
    }

    /**
     * Two params are equal only when message, clientName and employeeName are each equal under
     * Intrinsics.areEqual; the class is final, so no subclass can match.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StdNotificationsMapperParams)) return false;
        StdNotificationsMapperParams that = (StdNotificationsMapperParams) o;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        if (!Intrinsics.areEqual(this.clientName, that.clientName)) return false;
        if (!Intrinsics.areEqual(this.employeeName, that.employeeName)) return false;
        return true;
    }

    /**
     * Folds the three hashes with multiplier 31: for hashes m, c and e the result is (31*m + c)*31
     * + e, wrapping on int overflow.
     */
    public int hashCode() {
        int result = this.message.hashCode();
        result = 31 * result + this.clientName.hashCode();
        result = 31 * result + this.employeeName.hashCode();
        return result;
    }

    public String toString() {
        return "StdNotificationsMapperParams(message=" + this.message + ", clientName=" + this.clientName + ", employeeName=" + this.employeeName + ")";
    }
}
