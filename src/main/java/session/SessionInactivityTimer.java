package session;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ends the signed-in session after a time without user interaction. start(minutes) arms it,
 * reset() (on each interaction) moves the deadline, and a screen that comes back to the
 * foreground after the deadline calls handleExpiration, which stops the timer and restarts the
 * app from its launcher in a fresh task, so the user signs in again.
 */
public final class SessionInactivityTimer {
    private final Context context;
    private long timeoutMillis;
    private long deadline;
    private boolean active;

    public SessionInactivityTimer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context.getApplicationContext();
    }

    /** Arms the timer; timeout is in minutes. */
    public final synchronized void start(long timeout) {
        this.timeoutMillis = timeout * 60_000L;
        this.deadline = SystemClock.elapsedRealtime() + this.timeoutMillis;
        this.active = true;
    }

    /** Moves the deadline a full timeout ahead; does nothing while the timer is not running. */
    public final synchronized void reset() {
        if (active) {
            this.deadline = SystemClock.elapsedRealtime() + this.timeoutMillis;
        }
    }

    public final synchronized void stop() {
        this.active = false;
    }

    public final void cancel() {
        stop();
    }

    public final synchronized boolean isActive() {
        return active;
    }

    public final synchronized boolean isExpired() {
        return active && SystemClock.elapsedRealtime() >= deadline;
    }

    public final void handleExpiration() {
        stop();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(launch);
        }
    }
}
