package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import kotlinx.coroutines.launch

/**
 * Launches removal of [queues] from the repository on the server scope.
 */
fun ServerInit.deleteQueue(queues: Queues) = scope.launch {
    // The returned Job lets callers wait for deletion; launching alone does not.
    repository.deleteQueue(queues.id)
}
