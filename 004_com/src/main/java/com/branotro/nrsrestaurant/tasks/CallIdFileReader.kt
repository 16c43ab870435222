/*
 * Watches a directory for a caller-id text file and turns each appearance into a client entry in
 * the repository's shared client list. readCallId returns at once if the directory is missing, and
 * it only starts watching when the OS name contains "win". Each non-null file that watchForFile
 * emits goes to processCallIdFile, which reads it through a temp copy, resolves a client and
 * appends it. Errors other than cancellation are printed and swallowed, so collection goes on.
 */
package com.branotro.nrsrestaurant.tasks

import com.branotro.nrsrestaurant.components.watchForFile
import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import com.branotro.nrsrestaurant.core.repository.ClientService
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import kotlinx.coroutines.flow.update
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import java.nio.file.Files
import java.nio.file.Paths
import java.util.UUID

class CallIdFileReader(
    private val repository: RestaurantRepository
) {

    suspend fun readCallId(filePath: String) {
        val osName = System.getProperty("os.name").lowercase()
        val directory = Paths.get(filePath)

        if (!Files.exists(directory)) return

        if (osName.contains("win")) {
            // collect suspends for as long as the watch flow keeps emitting.
            watchForFile(directory, "CallId.txt").collect { file: File? ->
                if (file != null) processCallIdFile(file)
            }
        }
    }

    private suspend fun processCallIdFile(file: File) {
        runCatching {
            val tempFile = File.createTempFile(UUID.randomUUID().toString(), ".txt")
            try {
                file.copyTo(tempFile, overwrite = true)
                // Only the temp copy is read after this; if delete returns false, processing still
                // goes on.
                file.delete()

                // Only the last ten characters of the file content are used as the caller id
                val callId = tempFile.readText().trim().takeLast(10)
                // Assumes the repository also implements ClientService; otherwise, or when the
                // lookup fails, the caller id is added as a new client.
                val clients = runCatching {
                    (repository as ClientService).findClient(listOf(callId))
                }.getOrElse {
                    // Rethrowing keeps the coroutine cancellable rather than treating cancellation
                    // as a failed lookup.
                    if (it is CancellationException) throw it
                    println("Lookup failed for ${file.name}: ${it.message}")
                    null
                } ?: Clients(0, phone1 = callId)
                // update retries the lambda if another writer changed the state flow in between,
                // so concurrent appends are not lost.
                repository.getClients().update { currentList ->
                    currentList + clients
                }
            } finally {
                // Runs even when reading or updating throws.
                tempFile.delete()
            }
        }.onFailure {
            if (it is CancellationException) throw it
            println("Failed for ${file.name}: ${it.message}")
        }
    }
}
