/*
 * Holds an sbpQrCodeId and a list of recipient strings, both rejected if null. equals, hashCode
 * and toString cover both fields, and the list is kept as the caller's reference.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SbpQrCodeEmailRequestBody {
    private final List<String> recipients;
    private final String sbpQrCodeId;

    public SbpQrCodeEmailRequestBody(String str, List<String> list) {
        Intrinsics.checkNotNullParameter(str, "sbpQrCodeId");
        Intrinsics.checkNotNullParameter(list, "recipients");
        this.sbpQrCodeId = str;
        this.recipients = list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpQrCodeEmailRequestBody)) {
            return false;
        }
        SbpQrCodeEmailRequestBody sbpQrCodeEmailRequestBody = (SbpQrCodeEmailRequestBody) other;
        if (!Intrinsics.areEqual(this.sbpQrCodeId, sbpQrCodeEmailRequestBody.sbpQrCodeId)) {
            return false;
        }
        // List equality is element-wise and order-sensitive, so the same recipients in another
        // order make the bodies unequal.
        if (!Intrinsics.areEqual(this.recipients, sbpQrCodeEmailRequestBody.recipients)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // An id hash of 3 and a recipients hash of 1 give 3*31+1 = 94.
        return (this.sbpQrCodeId.hashCode() * 31) + this.recipients.hashCode();
    }

    @Override
    public String toString() {
        return "SbpQrCodeEmailRequestBody(sbpQrCodeId=" + this.sbpQrCodeId + ", recipients=" + this.recipients + ")";
    }
}
