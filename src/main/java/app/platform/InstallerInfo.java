/*
 * Wraps a Context to report which package installed the app, the app's own package name, and
 * whether one fixed store package is present on the device.
 */
package app.platform;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class InstallerInfo {
    private final Context context;

    public InstallerInfo(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
    }

    public final String getInstallerPackageName2() {
        try {
            PackageManager pm = context.getPackageManager();
            // API 30 and later use getInstallSourceInfo, older versions getInstallerPackageName.
            // Either may give null when no installer is recorded, and any failure is rethrown
            // unchanged.
            if (Build.VERSION.SDK_INT >= 30) {
                return pm.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            }
            return pm.getInstallerPackageName(context.getPackageName());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final String getAppPackageName() {
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        return packageName;
    }

    public final boolean isVkStoreInstalled() {
        try {
            // Only NameNotFoundException counts as absence; other exceptions pass through to the
            // caller.
            context.getPackageManager().getPackageInfo("ru.vk.store", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Rethrows the exception unchanged, checked ones included, without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(...), so the compiler sees the branch end, even though
        // this method always throws first.
        throw (T) thrown;
    }
}
