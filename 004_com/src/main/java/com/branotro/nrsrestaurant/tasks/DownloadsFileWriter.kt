/*
 * Writes text to a named file in the Downloads folder, falling back to the current directory when
 * ContainerSurface.findDownloadsFolder returns null. An existing file gets the text appended, and
 * a missing one is created. Write errors are printed, not thrown.
 */
package com.branotro.nrsrestaurant.tasks

import java.io.File
import java.nio.file.Files
import java.nio.file.StandardOpenOption
import org.koin.core.component.KoinComponent

object DownloadsFileWriter : KoinComponent {
    fun writeToDownloads(fileName: String, content: String) {
        val downloasDir = ContainerSurface.findDownloadsFolder() ?: run {
            println("Could not locate Downloads folder \u2014 using fallback/current dir")
            File(".").absoluteFile
        }

        val file = downloasDir.resolve(fileName)

        try {
            // Appending starts with a newline so each call's text begins on its own line. A
            // directory with this name goes to the else branch, where the write fails and the
            // catch prints it.
            if (file.exists() && file.isFile) {
                Files.writeString(file.toPath(), "\n$content", Charsets.UTF_8, StandardOpenOption.APPEND)
            } else {
                Files.writeString(
                    file.toPath(),
                    content,
                    Charsets.UTF_8,
                    StandardOpenOption.CREATE,
                    StandardOpenOption.TRUNCATE_EXISTING
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            println("Failed to write/append to $fileName: ${e.message}")
        }
    }
}
