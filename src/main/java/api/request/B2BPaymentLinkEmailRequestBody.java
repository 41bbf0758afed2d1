/*
 * Carries the QR code IDs and recipients together as one body object; both lists must be non-null
 * and are stored as given, with no getters.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class B2BPaymentLinkEmailRequestBody {
    private final List<String> qrCodeIds;

    private final List<String> recipients;

    public B2BPaymentLinkEmailRequestBody(List<String> qrCodeIds, List<String> recipients) {
        Intrinsics.checkNotNullParameter(qrCodeIds, "qrCodeIds");
        Intrinsics.checkNotNullParameter(recipients, "recipients");

        this.qrCodeIds = qrCodeIds;
        this.recipients = recipients;
    }
}
