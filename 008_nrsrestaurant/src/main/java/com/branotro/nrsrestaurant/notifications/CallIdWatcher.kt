/*
 * Watches the folder named by the repository's caller-id path for CallId.txt and, on Windows only,
 * moves each file into a temp copy, reads it and adds its last ten characters to the repository's
 * errors state. start launches one collector on an IO scope, and that collector's collectLatest
 * restarts the folder watch when the path changes. stop cancels the collector so start can run
 * again.
 */
package com.branotro.nrsrestaurant.notifications

import com.branotro.nrsrestaurant.components.watchForFile
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File
import java.nio.file.Paths
import java.util.UUID
import kotlin.io.copyTo
import kotlin.io.path.exists
import kotlin.io.readText

class CallIdWatcher(
        private val stateHolder: RestaurantRepository
) {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private var job: Job? = null

        /**
         * Watches the caller-id folder of the settings; a new path restarts the watch. Calling it
         * while the watch runs does nothing.
         */
        fun start() {
                if (job?.isActive == true) return
                job = scope.launch {
                        // A blank path leaves no folder watch running until a non-blank path
                        // arrives.
                        stateHolder.observeCallerIdPath().collectLatest { path ->
                                if (path.isNotBlank()) collectCallIds(path)
                        }
                }
        }

        fun stop() {
                job?.cancel()
                job = null
        }

        suspend fun collectCallIds(watchDirPath: String,) {
                val os = System.getProperty("os.name").lowercase()
                val watchDir = Paths.get(watchDirPath)

                // A missing folder ends this watch, and only a newly emitted path starts another.
                if (!watchDir.exists()) return

                // On any other OS name the call returns at once without watching.
                if (os.contains("win")) {
                        watchForFile(watchDir, "CallId.txt").collect {
                                file: File? ->
                                if (file != null) {
                                        try{
                                                val tempFile = File.createTempFile(UUID.randomUUID().toString(), ".txt")
                                                try {
                                                        // Deleting the original lets a later CallId.txt
                                                        // appear, and the text is read from the copy.
                                                        file.copyTo(tempFile, overwrite = true)
                                                        file.delete()
                                                        val callIdString = tempFile.readText()
                                                        // For example, " 0123456789012\n" trims to
                                                        // "0123456789012" and keeps "3456789012", while text
                                                        // of ten characters or fewer is kept whole.
                                                        stateHolder.errors.update { it + callIdString.trim().takeLast(10) }
                                                } finally {
                                                        tempFile.delete()

                                                }
                                        }catch (err: Throwable){
                                                // A failure is only printed, and collecting goes on
                                                // with the next file.
                                                println("Failed for ${file.name}: ${err.message}")
                                        }
                                }
                        }
                }
        }
}
