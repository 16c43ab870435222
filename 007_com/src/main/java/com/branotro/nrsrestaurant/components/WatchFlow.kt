package com.branotro.nrsrestaurant.components

import java.io.File
import java.nio.file.Path
import java.nio.file.StandardWatchEventKinds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

// The flow emits the current file match immediately on collection (to catch
// files that existed before the watcher started) and again for each batch of
// ENTRY_CREATE events in the directory.
fun watchForFile(path: Path, name: String): Flow<File?> {
    // A new watch service is created for each collection and closed when that collection ends.
    return flow {
        val watchService = path.fileSystem.newWatchService()
        path.register(watchService, StandardWatchEventKinds.ENTRY_CREATE)
        // Registration happens before the initial scan, so a file created in between is still reported
        // by a later event.
        emitAll(
            watchService.watchLoop()
                .fileMatches(path, name)
                .onStart { emit(path.findFile(name)) }
                .onCompletion { watchService.close() }
        )
    }
        .flowOn(Dispatchers.IO)
}
