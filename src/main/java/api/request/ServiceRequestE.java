/*
 * Pairs a card id with a transaction id, both nullable strings with no checks. equals compares
 * both with Intrinsics.areEqual, so null matches only null, and hashCode agrees through
 * Objects.hash.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * One transaction of a corporate card (GET corpCards/{id}/transactions/{transactionId}).
 */
public final class ServiceRequestE {
    private final String cardId;
    private final String transactionId;

    public ServiceRequestE(String cardId, String transactionId) {
        this.cardId = cardId;
        this.transactionId = transactionId;
    }

    public final String getCardId() {
        return this.cardId;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceRequestE)) {
            return false;
        }
        ServiceRequestE that = (ServiceRequestE) other;
        return Intrinsics.areEqual(this.cardId, that.cardId)
                && Intrinsics.areEqual(this.transactionId, that.transactionId);
    }

    @Override
    public int hashCode() {
        // Objects.hash folds in order, so the pair is ordered. cardId "a" (97) and transactionId
        // "b" (98) give (31+97)*31+98 = 4066, while the swapped pair gives 4096.
        return Objects.hash(cardId, transactionId);
    }

    @Override
    public String toString() {
        return "ServiceRequestE(cardId=" + this.cardId + ", transactionId=" + this.transactionId + ')';
    }
}
