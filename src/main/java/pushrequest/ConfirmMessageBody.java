package pushrequest;

import java.util.List;

/**
 * Body of mobile/push/confirmMessage: the ids of the messages the user has read.
 */
public final class ConfirmMessageBody {
    private final List<String> messageIds;

    public ConfirmMessageBody(List<String> messageIds) {
        this.messageIds = messageIds;
    }

    public final List<String> getMessageIds() {
        return this.messageIds;
    }
}
