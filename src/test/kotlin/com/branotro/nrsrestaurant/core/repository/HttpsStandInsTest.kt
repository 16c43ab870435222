package com.branotro.nrsrestaurant.core.repository

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.stubs.StandIn
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The licence refusal and the update prompt, through the repository's own validateKey and
 * checkServerVersion, against stubs/LicenceStub.java and stubs/UpdateStub.java. The program reaches
 * those host names only when started with the JVM options of stubs/README.md, so the check runs in a
 * JVM started that way ([Probe]).
 */
class HttpsStandInsTest {
    @Test
    fun licenceIsRefusedAndOlderVersionIsOfferedTheUpdate() {
        val tls = Files.createTempDirectory("stand-in-tls").toFile()
        StandIn("LicenceStub.java", "127.0.0.30", tls = tls).awaitTcp("127.0.0.30", 443).use { licence ->
            // The port opens before the certificate is made: the second stand-in must find it made.
            repeat(150) { if (!File(tls, "truststore.p12").exists()) Thread.sleep(100) }
            StandIn("UpdateStub.java", "2.0.0", "127.0.0.31", tls = tls).awaitTcp("127.0.0.31", 443).use { update ->
                val java = File(System.getProperty("java.home"), "bin/java").path
                val probe = ProcessBuilder(
                    java, "-Djdk.net.hosts.file=stubs/hosts",
                    "-Djavax.net.ssl.trustStore=${File(tls, "truststore.p12").path}",
                    "-Djavax.net.ssl.trustStorePassword=changeit", "-DnrsRestaurantVersion=1.5.0",
                    "-cp", System.getProperty("java.class.path"), Probe::class.java.name
                ).redirectErrorStream(true).start()
                assertTrue(probe.waitFor(120, TimeUnit.SECONDS))
                val said = probe.inputStream.bufferedReader().readText()
                assertTrue(said, said.contains("validateKey=Forbidden"))
                assertTrue(said, said.contains("update=true"))
                assertTrue(File(licence.out, "licence-requests.txt").readText().contains("validateKey"))
                assertTrue(File(update.out, "update-requests.txt").readText().contains("version=1.5.0 -> 1"))
            }
        }
        tls.deleteRecursively()
    }

    /** Runs the two checks of the repository and prints what they returned. */
    object Probe {
        @JvmStatic
        fun main(args: Array<String>): Unit = runBlocking {
            val dir = Files.createTempDirectory("probe").toFile()
            startKoin { modules(module { single { AthensTimeSource() } }) }
            val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
            DataRepository.Schema.create(driver)
            driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
            val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "probe.preferences_pb") })
            val repository = RestaurantRepository(createDataRepository(driver), ServerInit(), store)
            println("validateKey=" + repository.validateKey("TEST-KEY"))
            println("update=" + repository.checkServerVersion().first)
            dir.deleteRecursively()
            kotlin.system.exitProcess(0)
        }
    }
}
