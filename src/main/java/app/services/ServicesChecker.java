package app.services;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the device has Google Play services, which Firebase push needs: the services package is
 * installed and enabled.
 */
public final class ServicesChecker {
    public static final ServicesChecker INSTANCE = new ServicesChecker();
    private static final String SERVICES_PACKAGE = "com.google.android.gms";

    private ServicesChecker() {
    }

    public final boolean isAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(SERVICES_PACKAGE, 0);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
