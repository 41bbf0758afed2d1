/*
 * Keeps an optional id, an event id and a comment, and builds a JalneVelCompleteTaskBody from them
 * once in the constructor for getBody to return. Equality and hashing use the three fields, not
 * the body.
 */
package api.request;
import kotlin.jvm.internal.Intrinsics;

public final class JalneVelCompleteTaskRequest {

    private final Long id;

    private final long eventId;

    private final String comment;

    private final JalneVelCompleteTaskBody body;

    public JalneVelCompleteTaskRequest(
            Long id,
            long eventId,
            String comment
    ) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.id = id;
        this.eventId = eventId;
        this.comment = comment;
        // The body receives the same possibly-null id. Only comment is checked for null, here and
        // in the body.
        this.body = new JalneVelCompleteTaskBody(id, eventId, comment);
    }

    public final JalneVelCompleteTaskBody getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JalneVelCompleteTaskRequest)) return false;
        JalneVelCompleteTaskRequest other = (JalneVelCompleteTaskRequest) o;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (this.eventId != other.eventId) return false;
        if (!Intrinsics.areEqual(this.comment, other.comment)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Long id = this.id;
        // A null id counts as 0. For example, a null id and eventId 4 give 0*31+4 = 4, then 4*31
        // plus the comment's hash.
        int i = (id == null ? 0 : id.hashCode()) * 31 + Long.hashCode(this.eventId);
        i = i * 31;
        return i + this.comment.hashCode();
    }

    @Override
    public String toString() {
        Long id = this.id;
        long eventId = this.eventId;
        String comment = this.comment;
        return "JalneVelCompleteTaskRequest(id=" + id + ", eventId=" + eventId + ", comment=" + comment + ")";
    }
}
