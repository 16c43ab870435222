/*
 * Runs CallIdWatcher against a RestaurantRepository held in Koin, with the watched folder set
 * through setCallerIdPath. One watcher instance is started twice: first with os.name set to Linux,
 * then with it set to Windows 10. The outcome changes between the two runs, so the system name is
 * checked after construction. Callers that are taken show up in repository.errors.
 */
package com.branotro.nrsrestaurant.notifications

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The caller-id watcher: on Windows the CallId.txt that the caller-id program writes into the
 * folder of the settings is taken (copied, deleted) and its last 10 characters join the caller
 * list the handhelds get as idCaller; on other systems the folder is left alone.
 */
class CallIdWatcherTest {
    private lateinit var dir: File
    private lateinit var repository: RestaurantRepository
    /**
     * The test overwrites os.name for the whole JVM, so the first value is kept here and put back
     * in tearDown.
     */
    private val osName = System.getProperty("os.name")

    @Before
    fun setUp() {
        dir = kotlin.io.path.createTempDirectory("h008callid").toFile()
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
        val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "settings.preferences_pb") })
        startKoin {
            modules(module {
                single { AthensTimeSource() }
                single { ServerInit() }
                single { RestaurantRepository(createDataRepository(driver), get(), store) }
            })
        }
        repository = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        System.setProperty("os.name", osName)
        stopKoin()
        dir.deleteRecursively()
    }

    /**
     * Polls every 100 ms for at most 10 s and returns quietly on timeout; the assertions after it
     * report any failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(100)
    }

    @Test
    fun callerIdIsTakenOnWindowsOnly() {
        val folder = File(dir, "callid").apply { mkdirs() }
        repository.setCallerIdPath(folder.path)
        // Worked case: without its newline the content is 15 characters long, and its last 10 are
        // 0012345678.
        val file = File(folder, "CallId.txt").apply { writeText("CALL-0012345678\n") }

        System.setProperty("os.name", "Linux")
        val watcher = CallIdWatcher(repository)
        watcher.start()
        // Gives the watcher a full second in which it could have taken the file.
        Thread.sleep(1000)
        watcher.stop()
        // On Linux nothing is taken, so the caller list stays empty.
        assertEquals(emptyList<String>(), repository.errors.value)

        System.setProperty("os.name", "Windows 10")
        watcher.start()
        waitFor { repository.errors.value.isNotEmpty() }
        watcher.stop()
        assertEquals(listOf("0012345678"), repository.errors.value)
        // The file is gone once it has been taken.
        assertFalse(file.exists())
    }
}
