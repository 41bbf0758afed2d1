package util

import android.app.Activity
import android.view.View

/** Shows or hides a screen's progress view, on the main thread. */
object ProgressHelper {
    fun setVisible(activity: Activity, progress: View, visible: Boolean) {
        activity.runOnUiThread { progress.visibility = if (visible) View.VISIBLE else View.GONE }
    }
}
