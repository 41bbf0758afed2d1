/*
 * Holds one notification for a list as an immutable value: id, subject, body, sent time, client
 * name and employee name, none of which may be null. Equality and hashing cover all six fields.
 * The ListItem methods expose the id as the identity and the hash as the content, so two items
 * with the same id but different text report different content unless their hashes collide.
 */
package app.notification;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;
public final class StdNotificationItemModel implements ListItem {
    private final String body;
    private final String clientName;
    private final String employeeName;
    private final String id;
    private final Date sentTime;
    private final String subject;

    /**
     * Every argument is checked for null before any field is set, so a failed check leaves no
     * partly built object.
     */
    public StdNotificationItemModel(String id, String subject, String body, Date sentTime, String clientName, String employeeName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(sentTime, "sentTime");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(employeeName, "employeeName");
        this.id = id;
        this.subject = subject;
        this.body = body;
        this.sentTime = sentTime;
        this.clientName = clientName;
        this.employeeName = employeeName;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getBody() {
        return this.body;
    }

    public final Date getSentTime() {
        return this.sentTime;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final String getEmployeeName() {
        return this.employeeName;
    }

    @Override
    public String id() {
        return this.id;
    }

    public String toString() {
        String str = this.id;
        String str2 = this.subject;
        String str3 = this.body;
        Date date = this.sentTime;
        String str4 = this.clientName;
        String str5 = this.employeeName;
        return "StdNotificationItemModel(id=" + str + ", subject=" + str2 + ", body=" + str3 + ", sentTime=" + date + ", clientName=" + str4 + ", employeeName=" + str5 + ")";
    }

    public int hashCode() {
        // The fields are folded in constructor order with multiplier 31, and int overflow wraps.
        // If each field hashed to 1, the result would be 29583456.
        return (((((((((this.id.hashCode() * 31) + this.subject.hashCode()) * 31) + this.body.hashCode()) * 31) + this.sentTime.hashCode()) * 31) + this.clientName.hashCode()) * 31) + this.employeeName.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StdNotificationItemModel)) {
            return false;
        }
        StdNotificationItemModel stdNotificationItemModel = (StdNotificationItemModel) other;
        // The id is compared first, so items with different ids return false before the text and
        // date comparisons run. Date fields compare equal when they hold the same instant.
        if (!Intrinsics.areEqual(this.id, stdNotificationItemModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, stdNotificationItemModel.subject) || !Intrinsics.areEqual(this.body, stdNotificationItemModel.body) || !Intrinsics.areEqual(this.sentTime, stdNotificationItemModel.sentTime) || !Intrinsics.areEqual(this.clientName, stdNotificationItemModel.clientName) || !Intrinsics.areEqual(this.employeeName, stdNotificationItemModel.employeeName)) {
            return false;
        }
        return true;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public Integer content() {
        // Boxing the hash gives a content value that is equal for equal items, so a change to any
        // field normally changes it as well.
        return Integer.valueOf(hashCode());
    }
}
