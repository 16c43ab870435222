package com.branotro.nrsrestaurant.core.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that maps each [Preferences] snapshot of [flow] to the
 * secondary screen flag.
 */
class SecondaryScreenFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {
    /**
     * Each collect call starts a fresh upstream collection, so every collector gets its own
     * mapping from the current preferences onward.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The wrapping collector converts each Preferences snapshot to a Boolean before it reaches
        // the downstream collector.
        flow.collect(SecondaryScreenCollector(collector))
    }
}
