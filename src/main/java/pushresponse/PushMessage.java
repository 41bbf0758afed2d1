/*
 * Immutable value for one push message, with equals, hashCode and toString over all five fields,
 * so two messages with the same content compare equal whatever produced them.
 */
package pushresponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * A push message as mobile/push/getMessage(s) return it: its id, title and text, when it was sent
 * (milliseconds since the epoch) and the client (organisation) it is about.
 */
public final class PushMessage {
    private final String id;
    private final String title;
    private final String text;
    private final long time;
    private final Long clientId;

    public PushMessage(String id, String title, String text, long time, Long clientId) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.time = time;
        this.clientId = clientId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getText() {
        return this.text;
    }

    public final long getTime() {
        return this.time;
    }

    public final Long getClientId() {
        return this.clientId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushMessage)) {
            return false;
        }
        PushMessage message = (PushMessage) other;
        // The nullable fields and the boxed clientId go through areEqual, which compares with
        // equals and treats two nulls as equal; comparing the Long values with == would compare
        // references instead.
        return Intrinsics.areEqual(this.id, message.id) && Intrinsics.areEqual(this.title, message.title)
                && Intrinsics.areEqual(this.text, message.text) && this.time == message.time
                && Intrinsics.areEqual(this.clientId, message.clientId);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, counting nulls as 0 and combining them with
        // the multiplier 31. With only time = 1 and the rest null, the steps give 0, 0, 0, then
        // 0*31+1 = 1, and finally 1*31+0 = 31.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
        result = result * 31 + Long.hashCode(this.time);
        return result * 31 + (this.clientId == null ? 0 : this.clientId.hashCode());
    }

    @Override
    public String toString() {
        return "PushMessage(id=" + this.id + ", title=" + this.title + ", text=" + this.text + ", time=" + this.time
                + ", clientId=" + this.clientId + ')';
    }
}
