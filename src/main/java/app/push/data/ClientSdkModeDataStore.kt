package app.push.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.vk.push.core.utils.getValue
import com.vk.push.core.utils.setValue

class ClientSdkModeDataStore(private val storage: DataStore<Preferences>) {

    private val testModeEnabledKey = booleanPreferencesKey("test_mode_enabled")

    // Saves the new mode only when it differs from the stored one and reports whether it did.
    suspend fun isDefaultHostChanged(value: Boolean): Boolean {
        // An absent key counts as false, so a first call with false writes nothing and returns
        // false, while true is stored.
        val currentTestMode = storage.getValue(testModeEnabledKey) ?: false

        val isChanged = currentTestMode != value

        if (isChanged) {
            storage.setValue(testModeEnabledKey, value)
        }

        return isChanged
    }
}
