/*
 * Exposes the app's package name and whether it is exempt from battery optimizations, both read
 * from the held Android context.
 */
package com.vk.push.core.data.source

import android.content.Context
import com.vk.push.core.utils.isIgnoringBatteryOptimizations

class ContextDataSource(
    private val context: Context,
){
    fun getPackageName(): String {
        return context.packageName
    }

    fun isIgnoringBatteryOptimizations(): Boolean {
        return context.isIgnoringBatteryOptimizations()
    }
}
