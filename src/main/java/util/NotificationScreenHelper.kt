package util

import android.app.NotificationManager
import android.content.Context

/**
 * What the VSK notification screen keeps on the device (one preferences file): whether its
 * first-time hint was shown, and the sender whose notifications are open, so that a push from that
 * sender is listed there instead of posted to the status bar; resetCounters clears the posted
 * notifications once the screen shows them.
 */
object NotificationScreenHelper {
    private const val FILE = "vsk_notification_screen"
    private const val KEY_SETUP_DONE = "setup_done"
    private const val KEY_CURRENT_SENDER = "current_sender"

    private fun prefs(context: Context) = context.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun isSetupDone(context: Context): Boolean = prefs(context).getBoolean(KEY_SETUP_DONE, false)

    fun setSetupDone(context: Context) {
        prefs(context).edit().putBoolean(KEY_SETUP_DONE, true).apply()
    }

    /** The sender whose notifications are on screen; 0 when none is. */
    fun setCurrentSender(context: Context, senderId: Int) {
        prefs(context).edit().putInt(KEY_CURRENT_SENDER, senderId).apply()
    }

    fun getCurrentSender(context: Context): Int = prefs(context).getInt(KEY_CURRENT_SENDER, 0)

    fun resetCounters(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
    }
}
