/*
 * Re-emits each timestamp holder from the source flow as an Instant, reading the held value as
 * epoch milliseconds. A null holder or a null timestamp emits null rather than being skipped.
 */
package com.branotro.nrsrestaurant.flow

import com.branotro.nrsrestaurant.pricelookup.TimestampHolder
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InstantFlow(
    private val source: Flow<TimestampHolder?>
) : Flow<Instant?> {

    override suspend fun collect(collector: FlowCollector<Instant?>) {
        source.collect(InstantCollector(collector))
    }

    private class InstantCollector(
        private val downstream: FlowCollector<Instant?>
    ) : FlowCollector<TimestampHolder?> {

        /**
         * For example, a timestamp of 1000 emits one second after the epoch.
         */
        override suspend fun emit(value: TimestampHolder?) {
            downstream.emit(
                value?.timestamp?.let { Instant.ofEpochMilli(it) }
            )
        }
    }
}
