/*
 * A Compose screen that lays the collected device properties out in one vertically scrolling
 * column. The labels map turns known property keys into string resources. For each entry of the
 * caller's map, show looks its key up in labels while keeping the map's order.
 */
package fingerprint

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrinia.mobile.R
import kotlinx.collections.immutable.ImmutableMap

// The device fingerprint screen: each collected device property as a name row over its value row,
// in the map's order. A property's name is shown by its label (a key with none shows as it is).
object FingerprintDeviceScreen {
    /**
     * Keys here must match the caller's property names exactly, case included; an unknown key such
     * as "serial" is no error, its row just shows "serial" as the label.
     */
    private val labels = mapOf(
        "manufacturer" to R.string.fingerprint_property_manufacturer,
        "brand" to R.string.fingerprint_property_brand,
        "model" to R.string.fingerprint_property_model,
        "device" to R.string.fingerprint_property_device,
        "product" to R.string.fingerprint_property_product,
        "hardware" to R.string.fingerprint_property_hardware,
        "osVersion" to R.string.fingerprint_property_os_version,
        "sdkInt" to R.string.fingerprint_property_sdk_int,
        "buildId" to R.string.fingerprint_property_build_id,
        "fingerprint" to R.string.fingerprint_property_fingerprint,
        "screen" to R.string.fingerprint_property_screen,
        "density" to R.string.fingerprint_property_density,
        "language" to R.string.fingerprint_property_language,
        "timeZone" to R.string.fingerprint_property_time_zone,
        "androidId" to R.string.fingerprint_property_android_id
    )

    @JvmStatic
    @Composable
    fun show(properties: ImmutableMap<String, String>) {
        // The outer Column scrolls itself rather than being a lazy list, so every row is composed
        // at once, however long the map.
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            for ((name, value) in properties) {
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    // labels[name] is null for an unmapped key, so the let is skipped and the
                    // elvis falls back to the raw name; stringResource is called only for mapped
                    // keys.
                    Text(text = labels[name]?.let { stringResource(it) } ?: name, style = MaterialTheme.typography.caption)
                    Text(text = value, style = MaterialTheme.typography.body1)
                }
            }
        }
    }
}
