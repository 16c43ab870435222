/*
 * Emits the pending events of each key the service signals, waiting for keys on an IO thread until
 * the collecting coroutine is cancelled.
 */
package com.branotro.nrsrestaurant.components

import java.nio.file.WatchEvent
import java.nio.file.WatchKey
import java.nio.file.WatchService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal fun WatchService.watchLoop(): Flow<List<WatchEvent<*>>> = flow {
    while (currentCoroutineContext().isActive) coroutineScope {
        val keyRef = Ref.ObjectRef<WatchKey>()
        launch { keyRef.takeKey(this@watchLoop) }.join()
        val key = keyRef.element ?: return@coroutineScope
        emit(key.pollEvents())
        // Resetting re-arms the key; without it, the service would not signal this directory
        // again.
        key.reset()
    }
}
