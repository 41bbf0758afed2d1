/*
 * Handles a crash by building one intent for the fatal error screen and using it both behind a
 * notification and for a direct start, then killing the process. The notification manager is
 * looked up lazily on the first crash. On API 26 and above, the channel is created on every call
 * before notifying, because the notification must be posted to an existing channel.
 */
package app.ui.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import androidx.core.app.NotificationCompat
import com.melrinia.mobile.R
import com.melrinia.mobile.presentation.feature.error.FatalErrorViewActivity

/**
 * The app's handler of uncaught errors (installed by App): it posts a notification under
 * notificationId that opens the error screen (FatalErrorViewActivity), opens that screen and ends
 * the process, as the system's handler would.
 */
class CrashHandler(
    private val appContext : Context,
) : Thread.UncaughtExceptionHandler
{
    companion object{
        const val notificationId = 8
        const val channelId = "app_errors"
    }

    private val notificationManager: Lazy<NotificationManager>
            = lazy {
                appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }

    override fun uncaughtException(
        t: Thread,
        e: Throwable,
    ) {
        val intent = Intent(appContext, FatalErrorViewActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val manager = notificationManager.value
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel(channelId, appContext.getString(R.string.crash_channel_name), NotificationManager.IMPORTANCE_HIGH))
        }
        // notificationId also serves as the request code. FLAG_UPDATE_CURRENT lets a repeated
        // crash update the earlier pending intent, and apps targeting API 31 or later must state
        // FLAG_IMMUTABLE or FLAG_MUTABLE.
        val pendingIntent = PendingIntent.getActivity(appContext, notificationId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        manager.notify(notificationId, NotificationCompat.Builder(appContext, channelId)
            .setSmallIcon(R.drawable.quote_image_error)
            .setContentTitle(appContext.getString(R.string.fatal_error_message))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build())
        // Must come before killProcess, since nothing runs after that call; FLAG_ACTIVITY_NEW_TASK
        // is what lets a non-activity context start an activity.
        appContext.startActivity(intent)
        Process.killProcess(Process.myPid())
    }
}
