/*
 * A stateless singleton that answers both questions by building a FingerprintManagerCompat from
 * the caller's context on each call and returning its answer; nothing is cached, so a fingerprint
 * enrolled later shows on the next call.
 */
package fingerprint;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import kotlin.jvm.internal.Intrinsics;

/** Whether the device has a fingerprint sensor, and whether any fingerprint is enrolled. */
public final class FingerprintChecker {
    public static final FingerprintChecker INSTANCE = new FingerprintChecker();

    private FingerprintChecker() {
    }

    public final boolean isHardwareDetected(Context context) {
        // A null context throws here, before any manager is built.
        Intrinsics.checkNotNullParameter(context, "context");
        return FingerprintManagerCompat.from(context).isHardwareDetected();
    }

    public final boolean hasEnrolledFingerprints(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return FingerprintManagerCompat.from(context).hasEnrolledFingerprints();
    }
}
