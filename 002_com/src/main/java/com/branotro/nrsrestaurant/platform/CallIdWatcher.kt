package com.branotro.nrsrestaurant.platform

import com.branotro.nrsrestaurant.components.watchFiles
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import java.nio.file.Paths

class CallIdWatcher constructor(private val holder: RestaurantViewModel) {
    /** Caller ID works only on Windows, where the caller-ID software writes CallId.txt. */
    fun hasWatcher(): Boolean = System.getProperty("os.name").lowercase().contains("win")

    /** Watches CallId.txt until the calling coroutine is cancelled. */
    suspend fun startWatching() = watch()

    suspend fun watch() {
        // Watching runs only on Windows; on other systems watch returns at once.
        val os = System.getProperty("os.name").lowercase()
        if (os.contains("win")) {
            val directory = Paths.get(System.getProperty("user.dir"))
            // collect suspends for as long as the flow emits, so watch does not return while
            // watching.
            watchFiles(directory, "CallId.txt").collect(CallIdFileCollector(holder))
        }
    }
}
