// Stand-in for the DataStore helpers of the VK push SDK (com.vk.push.core.utils), which no
// registry here serves: only the members the app uses, done by androidx DataStore.
package com.vk.push.core.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

/** The value stored under key, or null when there is none. */
public suspend fun <T> DataStore<Preferences>.getValue(key: Preferences.Key<T>): T? = data.first()[key]

/** Stores value under key. */
public suspend fun <T> DataStore<Preferences>.setValue(key: Preferences.Key<T>, value: T) {
    edit { preferences -> preferences[key] = value }
}
