package com.branotro.nrsrestaurant.server

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.stubs.StandIn
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.google.firebase.FirebaseApp
import java.io.File
import java.net.ServerSocket
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The intercom push: a handheld posts an intercom message to the embedded server (/intercom,
 * ServerInitIntercom.sendIntercom) and the server pushes it through firebase-admin to the other logged-in
 * handheld, here to stubs/FirebaseStub.java. The Firebase host names reach the stand-in only with
 * the JVM options of stubs/README.md, so the server runs in a JVM started that way ([Probe]), with
 * the stand-in's own service account where LoadCredentials reads it (~/.nrsRestaurantServer of its user home).
 */
class IntercomPushTest {
    @Test
    fun intercomMessageIsPushedToTheOtherHandheld() {
        // The stand-in listens before its certificate is made; it says so once it serves.
        StandIn("FirebaseStub.java", "127.0.0.32").awaitConsole("Firebase messaging stand-in on").use { fcm ->
            val resources = Files.createTempDirectory("probe-resources").toFile()
            File(fcm.out, "service_account_key.json").copyTo(
                File(resources, ".nrsRestaurantServer/service_account_key.json")
            )
            val java = File(System.getProperty("java.home"), "bin/java").path
            val probe = ProcessBuilder(
                java, "-Djdk.net.hosts.file=stubs/hosts", "-Duser.home=${resources.path}",
                "-Djavax.net.ssl.trustStore=${File(fcm.tls, "truststore.p12").path}",
                "-Djavax.net.ssl.trustStorePassword=changeit",
                "-cp", System.getProperty("java.class.path"), Probe::class.java.name
            ).redirectErrorStream(true).redirectOutput(File(resources, "probe.txt")).start()
            val finished = probe.waitFor(120, TimeUnit.SECONDS)
            val said = File(resources, "probe.txt").readText()
            assertTrue(said, finished)
            assertTrue(said, said.contains("intercom=200"))
            val pushed = File(fcm.out, "fcm-messages.jsonl").readText()
            assertTrue(pushed, pushed.contains("handheld-2") && !pushed.contains("handheld-1"))
            assertTrue(pushed, pushed.contains("Table 4 ready"))
            resources.deleteRecursively()
        }
    }

    /** Starts the server, logs two handhelds in, and posts one intercom message from the first. */
    object Probe {
        private fun post(port: Int, path: String, body: String, cookie: String? = null): HttpResponse<String> {
            val request = HttpRequest.newBuilder(URI("http://127.0.0.1:$port$path"))
                .header("Content-Type", "application/json")
                .apply { if (cookie != null) header("Cookie", cookie) }
                .POST(HttpRequest.BodyPublishers.ofString(body))
                .build()
            return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString())
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val dir = Files.createTempDirectory("probe").toFile()
            val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
            DataRepository.Schema.create(driver)
            driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
            val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "probe.preferences_pb") })
            startKoin {
                modules(module {
                    single { AthensTimeSource() }
                    single { ServerInit() }
                    single { RestaurantRepository(createDataRepository(driver), get(), store) }
                })
            }
            val repository = GlobalContext.get().get<RestaurantRepository>()
            repository.saveUser(Users(1, "ΧΕΙΡ. 01", "1234"))
            repository.saveUser(Users(2, "ΧΕΙΡ. 02", "5678"))
            val server = GlobalContext.get().get<ServerInit>()
            val port = ServerSocket(0).use { it.localPort }
            server.connect(port, 2)
            // The server loads the service account when it starts (LoadCredentials).
            repeat(100) { if (FirebaseApp.getApps().isEmpty()) Thread.sleep(100) }
            val first = post(port, "/loginRoute", """{"id":0,"password":"1234","firebaseToken":"handheld-1"}""")
            post(port, "/loginRoute", """{"id":0,"password":"5678","firebaseToken":"handheld-2"}""")
            val cookie = first.headers().firstValue("Set-Cookie").orElse("").substringBefore(';')
            val sent = post(port, "/intercom", """{"cashier":{"id":1,"name":"ΧΕΙΡ. 01"},"message":"Table 4 ready"}""", cookie)
            println("intercom=" + sent.statusCode() + " " + sent.body())
            server.stop()
            dir.deleteRecursively()
            kotlin.system.exitProcess(0)
        }
    }
}
