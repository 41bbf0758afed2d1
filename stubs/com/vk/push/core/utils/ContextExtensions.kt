// Stand-in for the Context helpers of the VK push SDK (com.vk.push.core.utils), which no registry
// here serves: only the members the app uses.
package com.vk.push.core.utils

import android.content.Context
import android.os.PowerManager

/** True when the system exempts this app from battery optimizations (Doze). */
public fun Context.isIgnoringBatteryOptimizations(): Boolean {
    val powerManager = getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return false
    return powerManager.isIgnoringBatteryOptimizations(packageName)
}
