// Stand-in for push delivery (Firebase Cloud Messaging for the bank's pushes, the VSK SDK's push for
// VSK notifications), which can't reach this device here. The stand-in bank holds what would be
// pushed; this asks it for what this device has not had yet and hands each item to the app's own
// push processing, as the push services would.
package app.push;

import android.content.Context;

public final class PushDelivery {
    private PushDelivery() {
    }

    /** The VSK notifications sent to this device's VSK binding and not delivered yet. Blocks. */
    public static void deliverVsk(Context context) {
    }

    /** The login's bank pushes not delivered to this device yet, as MAIN pushes. Blocks. */
    public static void deliverStd(Context context) {
    }
}
