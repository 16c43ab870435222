/*
 * Holds one preferences DataStore backed by settings.preferences_pb under dataDirectory(), and
 * getDataStore hands out that same instance on every call.
 */
package com.branotro.nrsrestaurant.tasks

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.File

class SettingsDataStoreHolder {
    /**
     * Resolved lazily when produceFile first runs, which creates any missing parent directories
     * before the file is used.
     */
    private val settingsFile: File by lazy {
        File(dataDirectory(), "settings.preferences_pb").apply {
            parentFile?.mkdirs()
        }
    }

    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        produceFile = { settingsFile }
    )

    fun getDataStore() = dataStore
}
