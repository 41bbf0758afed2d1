package push

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.provider.Telephony

/**
 * The device's own protections the settings screen sends the user to: biometrics (fingerprint,
 * face), and the messaging app that the bank's confirmation codes arrive in, whose notifications
 * must stay on. The checks say whether the feature is there; open* go to the system page where it
 * is set up.
 */
object SecurityHelper {

    /**
     * True when the device can authenticate biometrically; with [allowSettings] also when it has
     * the hardware but nothing is enrolled yet (the settings page can enrol it).
     */
    fun isBiometricAvailable(context: Context, allowSettings: Boolean = false): Boolean {
        if (Build.VERSION.SDK_INT >= 29) {
            val manager = context.getSystemService(BiometricManager::class.java) ?: return false
            val result = if (Build.VERSION.SDK_INT >= 30) {
                manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            } else {
                @Suppress("DEPRECATION")
                manager.canAuthenticate()
            }
            return result == BiometricManager.BIOMETRIC_SUCCESS ||
                    (allowSettings && result == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        }
        return try {
            @Suppress("DEPRECATION")
            val manager = context.getSystemService(FingerprintManager::class.java) ?: return false
            @Suppress("DEPRECATION")
            manager.isHardwareDetected && (allowSettings || manager.hasEnrolledFingerprints())
        } catch (e: SecurityException) {
            false
        }
    }

    /**
     * True when a messaging app is installed whose notification settings can be opened: its own
     * page from Android 8; before that only its app page, which [safari] allows as the way there.
     */
    fun isMessengerAvailable(context: Context, safari: Boolean = false): Boolean =
        messengerPackage(context) != null && (Build.VERSION.SDK_INT >= 26 || safari)

    /** The system page where biometrics are enrolled (the security settings where there is none). */
    fun openBiometricSettings(context: Context) {
        val intent = when {
            Build.VERSION.SDK_INT >= 30 -> Intent(Settings.ACTION_BIOMETRIC_ENROLL).putExtra(
                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                BiometricManager.Authenticators.BIOMETRIC_WEAK
            )
            Build.VERSION.SDK_INT >= 28 -> @Suppress("DEPRECATION") Intent(Settings.ACTION_FINGERPRINT_ENROLL)
            else -> Intent(Settings.ACTION_SECURITY_SETTINGS)
        }
        if (!start(context, intent)) start(context, Intent(Settings.ACTION_SECURITY_SETTINGS))
    }

    /** The notification settings of the messaging app (its app page before Android 8). */
    fun openMessengerSettings(context: Context) {
        val packageName = messengerPackage(context) ?: return
        val intent = if (Build.VERSION.SDK_INT >= 26) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        }
        if (!start(context, intent)) {
            start(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }
    }

    /** The default SMS app, else any app that declares itself the messaging app. */
    private fun messengerPackage(context: Context): String? {
        Telephony.Sms.getDefaultSmsPackage(context)?.let { return it }
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MESSAGING)
        return context.packageManager.resolveActivity(intent, 0)?.activityInfo?.packageName
    }

    private fun start(context: Context, intent: Intent): Boolean {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
