/*
 * Saves the given queues through the repository, and does nothing else.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues

internal suspend fun ServerInit.queueCountNotifier(queues: Queues) {
    repository.saveQueue(queues)
}
