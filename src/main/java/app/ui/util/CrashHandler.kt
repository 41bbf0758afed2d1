package app.ui.util

import android.app.NotificationManager
import android.content.Context

class CrashHandler(
    private val appContext : Context,
) : Thread.UncaughtExceptionHandler
{
    companion object{
        const val notificationId = 8
    }

    // Lazy, so the notification service is looked up only on first use, not at construction.
    private val notificationManager: Lazy<NotificationManager>
            = lazy {
                appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }

    override fun uncaughtException(
        t: Thread,
        e: Throwable,
    ) {
    }
}
