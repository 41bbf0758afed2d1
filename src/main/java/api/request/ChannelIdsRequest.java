/*
 * Wraps a non-null list of channel id strings with value equality. equals compares the lists
 * through Intrinsics.areEqual and hashCode is the list's own hash, so equal lists in the same
 * order give equal requests.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelIdsRequest {

    private final List<String> channelIds;

    public ChannelIdsRequest(List<String> channelIds) {
        Intrinsics.checkNotNullParameter(channelIds, "channelIds");
        // The caller's list is stored as is, so later changes to it show through here and change
        // the hash.
        this.channelIds = channelIds;
    }

    public final List<String> getChannelIds() {
        return this.channelIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelIdsRequest)) return false;
        ChannelIdsRequest other = (ChannelIdsRequest) o;
        if (!Intrinsics.areEqual(this.channelIds, other.channelIds)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.channelIds.hashCode();
    }

    @Override
    public String toString() {
        return "ChannelIdsRequest(channelIds=" + this.channelIds + ")";
    }
}
