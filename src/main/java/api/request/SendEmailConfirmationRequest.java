/*
 * Holds a single required channel id string, with value equality, hashing and toString based only
 * on that id.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class SendEmailConfirmationRequest {
    public static final int $stable = 0;
    private final String channelId;

    public SendEmailConfirmationRequest(String channelId) {
        // A null id throws here, which is why equals and hashCode can use the field without null
        // checks.
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.channelId = channelId;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SendEmailConfirmationRequest)) {
            return false;
        }
        SendEmailConfirmationRequest sendEmailConfirmationRequest = (SendEmailConfirmationRequest)object;
        if (!Intrinsics.areEqual(this.channelId, sendEmailConfirmationRequest.channelId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the id's own String hash, so two requests with the same id always hash alike.
        return this.channelId.hashCode();
    }

    @Override
    public String toString() {
        return "SendEmailConfirmationRequest(channelId=" + this.channelId + ")";
    }
}
