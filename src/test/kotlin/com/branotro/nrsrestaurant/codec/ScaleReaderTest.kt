package com.branotro.nrsrestaurant.codec

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.stubs.StandIn
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The scale weight as the program reads it (ScaleReader over the scale address of the settings)
 * from the scale stand-in (stubs/ScaleStub.java), including a weight changed while it runs.
 */
class ScaleReaderTest {
    private lateinit var dir: File

    @Before
    fun setUp() {
        dir = Files.createTempDirectory("scale").toFile()
        startKoin { modules(module { single { AthensTimeSource() } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        dir.deleteRecursively()
    }

    @Test
    fun readsTheWeightOnTheScale() = runBlocking {
        StandIn("ScaleStub.java", "127.0.0.21", "1.250").awaitTcp("127.0.0.21", 9100).use { scale ->
            val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
            DataRepository.Schema.create(driver)
            driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
            val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "scale.preferences_pb") })
            val repository = RestaurantRepository(createDataRepository(driver), ServerInit(), store)
            repository.setSettingB("127.0.0.21")
            val reader = ScaleReader(repository)
            withTimeout(20_000) {
                val first = reader.observeWeights().first { it != null }!!
                assertEquals(BigDecimal("1.250"), first.quantity)
                assertEquals(true, first.isStable)
                File(scale.out, "scale-weight.txt").writeText("u 2.5")
                val moved = reader.observeWeights().first { it != null && it.quantity.compareTo(BigDecimal("2.5")) == 0 }!!
                assertEquals(false, moved.isStable)
            }
        }
    }

    @Test
    fun readsAgainAfterTheScaleDropsTheConnection() = runBlocking {
        ServerSocket().use { server ->
            server.reuseAddress = true
            server.bind(InetSocketAddress(InetAddress.getByName("127.0.5.21"), 9100))
            // The scale sends one reading and hangs up, then answers the next connection.
            Thread {
                runCatching {
                    server.accept().use {
                        // "@\r\n" and "SIR\r\n" are read first, so the hang-up is a plain end of stream.
                        it.getInputStream().readNBytes(8)
                        it.getOutputStream().write("ST,GS:   1.250kg\r\n".toByteArray())
                    }
                    server.accept().use {
                        it.getInputStream().readNBytes(8)
                        it.getOutputStream().write("ST,GS:   2.500kg\r\n".toByteArray())
                        Thread.sleep(5_000)
                    }
                }
            }.apply { isDaemon = true }.start()
            val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
            DataRepository.Schema.create(driver)
            driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
            val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "scale.preferences_pb") })
            val repository = RestaurantRepository(createDataRepository(driver), ServerInit(), store)
            repository.setSettingB("127.0.5.21")
            withTimeout(10_000) {
                val again = ScaleReader(repository).observeWeights()
                    .first { it != null && it.quantity.compareTo(BigDecimal("2.5")) == 0 }!!
                assertEquals(true, again.isStable)
            }
        }
    }
}
