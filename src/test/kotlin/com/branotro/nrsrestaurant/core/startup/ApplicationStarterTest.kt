/*
 * Runs the program's start sequence with user.home pointed at an empty temporary directory. It
 * then resolves the server, the repository, the caller-id watcher and four view models from the
 * global Koin context. The test fails if any of these bindings cannot be built.
 */
package com.branotro.nrsrestaurant.core.startup

import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.viewmodel.TablesViewModel
import com.branotro.nrsrestaurant.core.viewmodels.DptPluViewModel
import com.branotro.nrsrestaurant.notifications.CallIdWatcher
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import java.nio.file.Files
import kotlin.test.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** The start before the window: what the window and its screens take from Koin resolves. */
class ApplicationStarterTest {
    @Test
    fun startResolvesWhatTheWindowAndScreensInject() {
        val home = Files.createTempDirectory("nrs-home").toFile()
        val oldHome = System.getProperty("user.home")
        // Redirects user.home so anything the start keeps under the home directory lands in the
        // temporary one; finally restores it.
        System.setProperty("user.home", home.absolutePath)
        try {
            ApplicationStarter().start()
            val koin = GlobalContext.get()
            koin.get<ServerInit>()
            koin.get<RestaurantRepository>()
            koin.get<CallIdWatcher>()
            koin.get<MainViewModel>()
            koin.get<RestaurantViewModel2>()
            koin.get<TablesViewModel>()
            koin.get<DptPluViewModel>()
        } finally {
            // Stopping Koin and restoring the property let later tests start their own context
            // with the real home directory.
            stopKoin()
            System.setProperty("user.home", oldHome)
        }
    }
}
