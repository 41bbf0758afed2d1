/*
 * Holds the QR code IDs and recipient list for emailing B2B payment links. The constructor builds
 * a B2BPaymentLinkEmailRequestBody from the same two lists once, and only that body is exposed
 * through a getter. equals, hashCode and toString work on the two lists, not on the body.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class B2BPaymentLinkEmailRequest {
    public static final int $stable = 8;

    private final List<String> qrCodeIds;
    private final List<String> recipients;

    private final B2BPaymentLinkEmailRequestBody body;

    public B2BPaymentLinkEmailRequest(List<String> qrCodeIds, List<String> recipients) {
        Intrinsics.checkNotNullParameter(qrCodeIds, "qrCodeIds");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.qrCodeIds = qrCodeIds;
        this.recipients = recipients;
        // The body receives the same list references, so a later change to a caller's list shows
        // in both this request and its body.
        this.body = new B2BPaymentLinkEmailRequestBody(qrCodeIds, recipients);
    }

    public final B2BPaymentLinkEmailRequestBody getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof B2BPaymentLinkEmailRequest)) {
            return false;
        } else {
            B2BPaymentLinkEmailRequest that = (B2BPaymentLinkEmailRequest) other;
            if (!Intrinsics.areEqual(this.qrCodeIds, that.qrCodeIds)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.recipients, that.recipients);
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: two empty lists each hash to 1 under the List contract, giving 1 * 31 + 1 = 32.
        return this.qrCodeIds.hashCode() * 31 + this.recipients.hashCode();
    }

    @Override
    public String toString() {
        List qrCodeIds = this.qrCodeIds;
        List recipients = this.recipients;
        return "B2BPaymentLinkEmailRequest(qrCodeIds=" + qrCodeIds + ", recipients=" + recipients + ")";
    }
}
