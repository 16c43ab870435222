/*
 * Watches search queries while the store id is -1 and stores the index of the matching queue, as a
 * string, in searchText.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.core.printing.PosViewModel

suspend fun CollectQueueStateJob(controller: PosViewModel) {
    // For any other store id the function returns at once without collecting.
    if (controller.storeId == -1 ) {
        controller.searchText2.collect { query ->
            if (query.isNotBlank()) {

                // Picks the last matching index, case-insensitive; keeps the
                // current value if no queue matches.
                controller.searchText.value = (controller.totalQueue.value.indices).lastOrNull {
                    // Example: descriptions "Bar", "bar 2" with query "BAR" give "1"; a queue with
                    // no retail display never matches.
                    val queue = controller.totalQueue.value[it]
                    (queue.retailDisplays.getOrNull(0)?.unit?.description.orEmpty().lowercase().contains(query.lowercase()))
                }?.toString() ?: controller.searchText.value
            }

        }
    }
}
