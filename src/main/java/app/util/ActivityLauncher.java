/*
 * Singleton that starts an activity only when the package manager reports at least one matching
 * activity. It reports nothing back to the caller, whether the launch happens, is skipped, or
 * fails.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLauncher {
    public static final ActivityLauncher instance = new ActivityLauncher();

    private ActivityLauncher() {
    }

    public final void launchIfResolvable(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Any Throwable from the query or the start is swallowed, so the caller cannot tell
        // whether anything was launched.
        try {
            // 65536 is PackageManager.MATCH_DEFAULT_ONLY
            List<ResolveInfo> listQueryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 65536);
            Intrinsics.checkNotNullExpressionValue(listQueryIntentActivities, "queryIntentActivities(...)");
            // An empty match list means nothing is started.
            if (listQueryIntentActivities.size() > 0) {
                context.startActivity(intent);
            }
        } catch (Throwable unused) {
        }
    }
}
