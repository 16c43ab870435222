package com.branotro.nrsrestaurant.core.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that reads the boolean "SECONDARY_SCREEN" preference
 * and emits it downstream. Defaults to false if the key is missing.
 */
class SecondaryScreenCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    /**
     * Emits once per upstream snapshot, even when the flag value is unchanged.
     */
    override suspend fun emit(value: Preferences) {
        // Reads the key by name each time, so renaming the string makes every stored value appear
        // missing.
        val enabled = value[booleanPreferencesKey("SECONDARY_SCREEN")]
        // A missing key yields false rather than null.
        downstream.emit(enabled ?: false)
    }
}
