/*
 * Deletes the queue entry matching the given record's id from the service repository.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.model.Queues

suspend fun recordSaver(service: SyncManager, queues: Queues) {
    service.repository.deleteQueue(queues.id)
}
