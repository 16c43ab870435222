/*
 * Turns each batch of watch events into one emission of the directory entry named exactly name, as
 * a File, or null.
 */
package com.branotro.nrsrestaurant.components

import java.io.File
import java.nio.file.Path
import java.nio.file.WatchEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlin.io.path.listDirectoryEntries
import kotlin.io.path.name

class FileFinderCollector(
    private val collector: FlowCollector<File?>,
    private val dir: Path,
    private val name: String
) : FlowCollector<List<WatchEvent<*>>> {

    /**
     * The events themselves are ignored, because the directory is listed again on every batch.
     */
    override suspend fun emit(value: List<WatchEvent<*>>) = collector.emit(
        dir.listDirectoryEntries()
            .firstOrNull { it.name == name }
            ?.toFile()
    )
}
