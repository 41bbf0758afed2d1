/*
 * Wraps one card id string, which may be null, as a value compared, hashed and printed by that id.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Names one corporate card (GET corpCards/{id}).
 */
public final class ObdeDexRequest {
    private final String cardId;

    public ObdeDexRequest(String cardId) {
        this.cardId = cardId;
    }

    public final String getCardId() {
        return this.cardId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObdeDexRequest)) {
            return false;
        }
        ObdeDexRequest that = (ObdeDexRequest) other;
        // Two requests whose card ids are both null compare equal.
        return Intrinsics.areEqual(this.cardId, that.cardId);
    }

    @Override
    public int hashCode() {
        // Objects.hash handles a null cardId and gives 31, so it never throws.
        return Objects.hash(cardId);
    }

    @Override
    public String toString() {
        return "ObdeDexRequest(cardId=" + this.cardId + ')';
    }
}
