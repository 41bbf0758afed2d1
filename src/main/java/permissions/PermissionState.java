package permissions;

import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * State of the notification permission (POST_NOTIFICATIONS, Android 13+): Granted, Denied (with
 * whether the system wants a rationale shown) or NotRequired on older systems.
 */
public abstract class PermissionState {
    public static final Companion Companion = new Companion(null);

    private PermissionState() {
    }

    public /* synthetic */ PermissionState(DefaultConstructorMarker marker) {
        this();
    }

    /** The permission is granted. */
    public static final class Granted extends PermissionState {
        public static final Granted INSTANCE = new Granted();

        private Granted() {
            super(null);
        }

        @Override
        public String toString() {
            return "Granted";
        }
    }

    /** The system has no such permission (before Android 13): notifications need no request. */
    public static final class NotRequired extends PermissionState {
        public static final NotRequired INSTANCE = new NotRequired();

        private NotRequired() {
            super(null);
        }

        @Override
        public String toString() {
            return "NotRequired";
        }
    }

    /** The permission is not granted; shouldShowRationale says whether to explain before asking again. */
    public static final class Denied extends PermissionState {
        private final boolean shouldShowRationale;

        public Denied(boolean shouldShowRationale) {
            super(null);
            this.shouldShowRationale = shouldShowRationale;
        }

        public final boolean shouldShowRationale() {
            return this.shouldShowRationale;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Denied) && this.shouldShowRationale == ((Denied) other).shouldShowRationale;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.shouldShowRationale);
        }

        @Override
        public String toString() {
            return "Denied(shouldShowRationale=" + this.shouldShowRationale + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Reads the notification permission state for the activity. */
        public final PermissionState from(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            if (Build.VERSION.SDK_INT < 33) {
                return NotRequired.INSTANCE;
            }
            if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
                return Granted.INSTANCE;
            }
            return new Denied(ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS"));
        }
    }
}
