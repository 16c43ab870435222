package com.branotro.nrsrestaurant.settings

import androidx.compose.ui.ImageComposeScene
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.codec.ScaleReader
import com.branotro.nrsrestaurant.core.models.dataClasses.Intercom
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * First-commit classes joined into the running program: the intercom reports the last message that
 * is fully on screen (VisibleItemIndexUpdater), and the server resolves its repository and scale
 * reader from Koin on first use (ResolveCoreServiceLazy, ResolveScaleSourceLazy).
 */
class IntercomServerJoinsTest {
    @Test
    fun aClippedMessageIsNotReportedAsShown() {
        // One message far taller than the window: it is on screen but never fully, so the index
        // reported (the messages marked as read) stays at the day header / 0, not the message (1).
        val reported = mutableListOf<Int>()
        val failures = mutableListOf<Throwable>()
        val message = Intercom(Users(2, "ΓΙΩΡΓΟΣ"), message = (1..200).joinToString("\n") { "Γραμμή $it" })
        onMainThread {
            val scene = ImageComposeScene(400, 300, coroutineContext = Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failures += e }) {
                InterCom(listOf(message), Users(1, "ADMIN"), { reported += it }, {})
            }
            try {
                repeat(4) { scene.render(it * 500_000_000L) }
            } finally {
                scene.close()
            }
        }
        assertEquals(emptyList<Throwable>(), failures)
        assertEquals(0, reported.last())
    }

    @Test
    fun serverResolvesRepositoryAndScaleFromKoin() {
        val dir = Files.createTempDirectory("w4").toFile()
        try {
            // The server is built before Koin holds either single: both are looked up on first use.
            val server = ServerInit()
            val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
            DataRepository.Schema.create(driver)
            driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
            val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "w4.preferences_pb") })
            startKoin { modules(module { single { AthensTimeSource() } }) }
            val repository = RestaurantRepository(createDataRepository(driver), server, store)
            val scale = ScaleReader(repository)
            loadKoinModules(module { single { repository }; single { scale } })
            assertSame(repository, server.repository)
            assertSame(scale, server.scaleReader)
        } finally {
            stopKoin()
            dir.deleteRecursively()
        }
    }
}

/** Runs [block] on the AWT event dispatch thread and rethrows what it throws. */
private fun onMainThread(block: () -> Unit) {
    try {
        javax.swing.SwingUtilities.invokeAndWait(block)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.cause ?: e
    }
}
