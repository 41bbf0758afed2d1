package permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.melrinia.mobile.R

/**
 * The permission to post notifications (Android 13 and later): whether it still has to be asked
 * for, asking for it once, and a word on why when the system says one is due. Below Android 13
 * no permission is needed, and each check answers what its caller passes for that case.
 */
object PermissionHelper {
    private const val FILE = "notification_permission"
    private const val KEY_ASKED = "asked"
    const val REQUEST_CODE = 7001

    private fun needsPermission() = Build.VERSION.SDK_INT >= 33

    private fun granted(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    /** True when the permission is not granted and has not been asked for yet. */
    fun isPermissionRequested(activity: Activity, belowAndroid13: Boolean): Boolean {
        if (!needsPermission()) return belowAndroid13
        val asked = activity.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(KEY_ASKED, false)
        return !granted(activity) && !asked
    }

    fun requestPermission(activity: Activity) {
        if (!needsPermission()) return
        activity.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(KEY_ASKED, true).apply()
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE)
    }

    fun isPermissionGranted(activity: Activity, belowAndroid13: Boolean): Boolean =
        if (needsPermission()) granted(activity) else belowAndroid13

    /** Says why notifications need the permission, when the system asks the app to explain. */
    fun showPermissionRationale(activity: Activity) {
        if (needsPermission() && ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)) {
            Toast.makeText(activity, R.string.vsk_notification_permission_rationale, Toast.LENGTH_LONG).show()
        }
    }
}
