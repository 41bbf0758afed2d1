/*
 * Wraps a required SbpQrCodeEmailRequestBody and passes equality, hash and string form straight to
 * it. Two requests therefore match exactly when their bodies match.
 */
package api.request;
import kotlin.jvm.internal.Intrinsics;

public final class SbpQrCodeEmailRequest {
    public static final int $stable = 8;
    private final SbpQrCodeEmailRequestBody body;

    public SbpQrCodeEmailRequest(SbpQrCodeEmailRequestBody body2) {
        Intrinsics.checkNotNullParameter(body2, "body");
        this.body = body2;
    }

    public final SbpQrCodeEmailRequestBody getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpQrCodeEmailRequest)) {
            return false;
        }
        // areEqual is null-safe, though body cannot be null after the constructor check.
        if (!Intrinsics.areEqual(this.body, ((SbpQrCodeEmailRequest) other).body)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the body's hash with no extra mixing.
        return this.body.hashCode();
    }

    @Override
    public String toString() {
        return "SbpQrCodeEmailRequest(body=" + this.body + ")";
    }
}
