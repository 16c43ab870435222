/*
 * Collects emitted files into the view model's call-id list, deleting each file after it is read.
 */
package com.branotro.nrsrestaurant.platform

import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CallIdFileCollector(private val holder: RestaurantViewModel) : FlowCollector<File?> {
    override suspend fun emit(value: File?) {
        value?.let {
            // Null emissions are ignored; e.g. trimmed text "0123456789012" adds "3456789012".
            holder.callIdsFlow().update { ids -> ids + it.readText().trim().takeLast(10) }
            it.delete()
        }
    }
}
