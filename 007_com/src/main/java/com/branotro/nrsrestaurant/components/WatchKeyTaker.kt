/*
 * Turns each batch of watch events into a fresh lookup of the named file, ignoring what the events
 * contain.
 */
package com.branotro.nrsrestaurant.components

import java.io.File
import java.nio.file.Path
import java.nio.file.WatchEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<List<WatchEvent<*>>>.fileMatches(
    path: Path,
    name: String,
): Flow<File?> = map { path.findFile(name) }
