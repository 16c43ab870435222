/*
 * Stores the flag given at construction under the boolean key SECONDARY_SCREEN, overwriting any
 * earlier value in the passed mutable preferences.
 */
package com.branotro.nrsrestaurant.core.repository

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal class SecondaryScreenPreferenceWriter(private val secondary: Boolean) {

    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[booleanPreferencesKey("SECONDARY_SCREEN")] = secondary
    }
}
