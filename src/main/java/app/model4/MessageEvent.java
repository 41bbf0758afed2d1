package app.model4;

import kotlin.jvm.internal.Intrinsics;

import ru.mellelor.android.sdk.Message;

/**
 * One change of the chat's message list as the chat SDK reports it: a new message, a changed one
 * (with the version before the change), a removed one, or one read from the history. A Kotlin
 * data class.
 */
public final class MessageEvent {
    private final EventType type;
    private final Message message;
    private final Message oldMessage;

    /** What happened to the message. */
    public enum EventType {
        NEW,
        CHANGE,
        REMOVE,
        HISTORY
    }

    public MessageEvent(EventType type, Message message, Message oldMessage) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.message = message;
        this.oldMessage = oldMessage;
    }

    public final EventType getType() {
        return this.type;
    }

    /** The message as it is now (null for a removal reported without it). */
    public final Message getMessage() {
        return this.message;
    }

    /** The message before a change or removal; null for a new or history message. */
    public final Message getOldMessage() {
        return this.oldMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageEvent)) {
            return false;
        }
        MessageEvent that = (MessageEvent) other;
        return this.type == that.type && Intrinsics.areEqual(this.message, that.message)
                && Intrinsics.areEqual(this.oldMessage, that.oldMessage);
    }

    @Override
    public int hashCode() {
        int result = this.type.hashCode();
        result = (result * 31) + (this.message == null ? 0 : this.message.hashCode());
        return (result * 31) + (this.oldMessage == null ? 0 : this.oldMessage.hashCode());
    }

    @Override
    public String toString() {
        return "MessageEvent(type=" + this.type + ", message=" + this.message + ", oldMessage=" + this.oldMessage + ")";
    }
}
