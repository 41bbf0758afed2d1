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
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableMap

// The device fingerprint screen: each collected device property as a name row over its value row,
// in the map's order.
object FingerprintDeviceScreen {
    @JvmStatic
    @Composable
    fun show(properties: ImmutableMap<String, String>) {
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            for ((name, value) in properties) {
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(text = name, style = MaterialTheme.typography.caption)
                    Text(text = value, style = MaterialTheme.typography.body1)
                }
            }
        }
    }
}
