/*
 * Carries the paging and filter values of one push message page request as final fields set once
 * by the constructor. equals, hashCode and toString all cover the same five fields, so two
 * requests for the same page compare equal and hash alike. Any of the reference fields may be
 * null.
 */
package api.pushrequest;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request of one page of push messages (ClientPushService.getPushMessages): after lastMessageId
 * (null: from the newest), at most pageSize, of the given clients, between startDate and endDate.
 */
public final class PushMessagesRequest {
    private final String lastMessageId;
    private final int pageSize;
    private final List<Long> clientIds;
    private final String startDate;
    private final String endDate;

    public PushMessagesRequest(String lastMessageId, int pageSize, List<Long> clientIds, String startDate, String endDate) {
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushMessagesRequest)) {
            return false;
        }
        PushMessagesRequest request = (PushMessagesRequest) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so clientIds
        // match by List equality, where element order matters.
        return Intrinsics.areEqual(this.lastMessageId, request.lastMessageId) && this.pageSize == request.pageSize
                && Intrinsics.areEqual(this.clientIds, request.clientIds)
                && Intrinsics.areEqual(this.startDate, request.startDate) && Intrinsics.areEqual(this.endDate, request.endDate);
    }

    @Override
    public int hashCode() {
        // Each null field adds 0, which keeps the hash consistent with equals. For example,
        // pageSize 20 with every other field null gives 20, 620, 19220 and then 595820.
        int result = this.lastMessageId == null ? 0 : this.lastMessageId.hashCode();
        result = result * 31 + this.pageSize;
        result = result * 31 + (this.clientIds == null ? 0 : this.clientIds.hashCode());
        result = result * 31 + (this.startDate == null ? 0 : this.startDate.hashCode());
        return result * 31 + (this.endDate == null ? 0 : this.endDate.hashCode());
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "PushMessagesRequest(lastMessageId=" + this.lastMessageId + ", pageSize=" + this.pageSize + ", clientIds="
                + this.clientIds + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ')';
    }
}
