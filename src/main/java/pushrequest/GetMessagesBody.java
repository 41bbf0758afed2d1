package pushrequest;

import java.util.List;

/**
 * Body of mobile/push/getMessages: one page of messages after lastMessageId (null: from the newest),
 * at most pageSize of them, of the given clients, sent between startDate and endDate (null: no bound).
 */
public final class GetMessagesBody {
    private final String lastMessageId;
    private final int pageSize;
    private final List<Long> clientIds;
    private final String startDate;
    private final String endDate;

    public GetMessagesBody(String lastMessageId, int pageSize, List<Long> clientIds, String startDate, String endDate) {
        this.lastMessageId = lastMessageId;
        this.pageSize = pageSize;
        this.clientIds = clientIds;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public final String getLastMessageId() {
        return this.lastMessageId;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final List<Long> getClientIds() {
        return this.clientIds;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getEndDate() {
        return this.endDate;
    }
}
