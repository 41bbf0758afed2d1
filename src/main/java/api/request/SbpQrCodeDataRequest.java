/*
 * Holds a single string named body, which may be null, and equals, hashCode and toString use only
 * that string.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Names the SBP B2B QR code whose data is loaded (GET sbpB2b/qrCodeData/{qrId}).
 */
public final class SbpQrCodeDataRequest {
    private final String body;

    public SbpQrCodeDataRequest(String body) {
        this.body = body;
    }

    public final String getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpQrCodeDataRequest)) {
            return false;
        }
        SbpQrCodeDataRequest that = (SbpQrCodeDataRequest) other;
        return Intrinsics.areEqual(this.body, that.body);
    }

    @Override
    public int hashCode() {
        // Objects.hash on one value is 31 plus its hash, so a null body gives 31 and body "A"
        // gives 96.
        return Objects.hash(body);
    }

    @Override
    public String toString() {
        return "SbpQrCodeDataRequest(body=" + this.body + ')';
    }
}
