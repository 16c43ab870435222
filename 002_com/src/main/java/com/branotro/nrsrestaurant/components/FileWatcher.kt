package com.branotro.nrsrestaurant.components

import java.io.File
import java.nio.file.Path
import java.nio.file.StandardWatchEventKinds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.io.path.listDirectoryEntries
import kotlin.io.path.name

// Emits the named file of the directory at start and after each creation event, or null while it is absent.
fun watchFiles(path: Path, name: String): Flow<File?> {
    // The watch service opens before collection and, once registered, is closed only on
    // completion, so an uncollected flow keeps it open.
    val service = path.fileSystem.newWatchService()
    // Only creation events are registered, so a deleted file is noticed only once another creation
    // event occurs.
    try {
        path.register(service, StandardWatchEventKinds.ENTRY_CREATE)
    } catch (e: Throwable) {
        service.close()
        throw e
    }
    val events = flow(WatchLoop(service))
    return object : Flow<File?> {
        override suspend fun collect(collector: FlowCollector<File?>) =
            events.collect(FileFinderCollector(collector, path, name))
    }
        .onStart {
            // The directory is listed once at start, so a collector sees the current state before
            // any event arrives.
            emit(
                path
                    .listDirectoryEntries()
                    .firstOrNull { it.name == name }
                    ?.toFile()
            )
        }
        .onCompletion { service.close() }
        .flowOn(Dispatchers.IO)
}
