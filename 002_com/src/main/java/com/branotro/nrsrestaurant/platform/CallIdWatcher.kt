package com.branotro.nrsrestaurant.platform

import com.branotro.nrsrestaurant.components.FileWatcher
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import java.nio.file.Paths

actual class CallIdWatcher actual constructor(private val holder: RestaurantViewModel) {
    actual suspend fun watch() {
        // Watching runs only on Windows; on other systems watch returns at once.
        val os = System.getProperty("os.name").lowercase()
        if (os.contains("win")) {
            val directory = Paths.get(System.getProperty("user.dir"))
            // collect suspends for as long as the flow emits, so watch does not return while
            // watching.
            FileWatcher.watchFiles(directory, "CallId.txt").collect(CallIdFileCollector(holder))
        }
    }
}
