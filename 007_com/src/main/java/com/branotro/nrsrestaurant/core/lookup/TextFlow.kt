/*
 * Maps a stream of NameHolder rows to their name values, emitting once per row with no filtering
 * or deduplication.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.database.NameHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class TextFlow(
    private val source: Flow<NameHolder>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect { row -> collector.emit(row.name) }
    }
}
