package alerts

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import com.melrinia.mobile.R
import dialog.ConfirmDialog

/**
 * Confirmation dialogs built from named parts (Kotlin callers): a positive and a negative button
 * with their actions, on [ConfirmDialog].
 */
object ConfirmDialogFactory {

    /** The negative button only closes the dialog. */
    fun createConfirmDialog(
        title: String,
        message: String?,
        positive: String,
        negative: String? = null,
        onPositive: () -> Unit = {}
    ): DialogFragment =
        ConfirmDialog.newInstance(title, message, positive, negative).apply {
            setOnConfirm(onPositive)
        }

    /** Closes only by one of its buttons, so that exactly one of the two actions runs. */
    fun createConfirmCancelDialog(
        title: String,
        message: String?,
        positive: String,
        negative: String,
        onPositive: () -> Unit = {},
        onNegative: () -> Unit = {}
    ): DialogFragment =
        ConfirmDialog.newInstance(title, message, positive, negative).apply {
            setOnConfirm(onPositive)
            setOnCancelAction(onNegative)
        }

    /**
     * Push notifications through RuStore need the RuStore app, kept out of battery optimisation:
     * says so, and its settings button opens the system's battery optimisation list.
     */
    fun createBatteryOptimizationDialog(context: Context): DialogFragment {
        val appContext = context.applicationContext ?: context
        return createConfirmDialog(
            title = context.getString(R.string.rustore_push_title),
            message = context.getString(R.string.rustore_push_battery_message),
            positive = context.getString(R.string.control_setting),
            negative = context.getString(R.string.cancel_button),
            onPositive = {
                val action = if (Build.VERSION.SDK_INT >= 23) {
                    Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
                } else {
                    Settings.ACTION_SETTINGS
                }
                try {
                    appContext.startActivity(Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: android.content.ActivityNotFoundException) {
                    appContext.startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        )
    }
}
