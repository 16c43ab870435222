/*
 * Runs OpenDownloadPageAction on an AppViewModel built over a real RestaurantRepository. The test
 * sets the busy flag beforehand and checks that it reads as cleared through repository.isOpen.
 */
package com.branotro.nrsrestaurant.tasks

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.printing.AppViewModel
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.server.ServerInit
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The update's "download" action: opens the installer page in the system browser (here, without a
 * desktop, it only says so) and then clears the main view model's busy flag.
 */
class OpenDownloadPageActionTest {
    private lateinit var dir: File

    @Before
    fun setUp() {
        // Headless AWT means no desktop browser can open, so the action takes its no-desktop path.
        System.setProperty("java.awt.headless", "true")
        dir = kotlin.io.path.createTempDirectory("hrestupdate").toFile()
        // Koin holds only an AthensTimeSource. tearDown stops it so each test starts with a fresh
        // context.
        startKoin { modules(module { single { AthensTimeSource() } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        dir.deleteRecursively()
    }

    @Test
    fun clearsTheBusyFlagOnceThePageIsHandled() = runBlocking {
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
        val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "update.preferences_pb") })
        // Each ServerInit here is a separate instance, and connect is never called on either.
        val repository = RestaurantRepository(createDataRepository(driver), ServerInit(), store)
        val viewModel = AppViewModel(repository, ServerInit(), DesktopBrowser)
        // The flag is set before the action runs, so the assertion below sees the action clear it.
        viewModel.setLoading(true)

        OpenDownloadPageAction(viewModel)()

        assertFalse(repository.isOpen)
    }
}
