/*
 * Payload of a nullable Long id, a primitive eventId and a required comment. It has no getters or
 * equals, and JalneVelCompleteTaskRequest builds it.
 */
package api.request;
import kotlin.jvm.internal.Intrinsics;

public final class JalneVelCompleteTaskBody {

    private final Long id;

    private final long eventId;

    private final String comment;

    public JalneVelCompleteTaskBody(
            Long id,
            long eventId,
            String comment
    ) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.id = id;
        this.eventId = eventId;
        this.comment = comment;
    }
}
