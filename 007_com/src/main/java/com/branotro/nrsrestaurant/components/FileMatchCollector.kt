/*
 * Returns this directory's direct entry with exactly the given name as a File, or null.
 */
package com.branotro.nrsrestaurant.components

import java.io.File
import java.nio.file.Path
import kotlin.io.path.listDirectoryEntries
import kotlin.io.path.name

internal fun Path.findFile(name: String): File? =
    listDirectoryEntries().firstOrNull { it.name == name }?.toFile()
