package com.branotro.nrsrestaurant.components

import java.nio.file.WatchKey
import java.nio.file.WatchService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible

// take() blocks; runInterruptible lets cancellation interrupt the waiting thread.
internal suspend fun Ref.ObjectRef<WatchKey>.takeKey(watchService: WatchService) {
    // A closed watch service makes take throw instead of returning.
    runInterruptible(Dispatchers.IO) { element = watchService.take() }
}
