package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.models.enums.EventType
import com.branotro.nrsrestaurant.core.repository.LicenceRefreshJob
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.startup.ApplicationStarter
import com.branotro.nrsrestaurant.core.time.ExpiryTimeSource
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.viewmodel.MainViewModel
import com.branotro.nrsrestaurant.withTempHome
import java.net.ServerSocket
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import java.time.Instant
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform

/**
 * Settings, licence key (ChangeKeyDialog's save, MainViewModel.changeKey), then the licence
 * refresh and the handhelds' licence gate: made-up keys (random text, plain JSON, the program's
 * own encrypted form) are refused by the key dialog; stored anyway, the refresh (no licence
 * server answers here, the signature does not verify) leaves the program unlicensed and the
 * server's gated routes answer 409.
 */
class ChangeKeyTest {
    @Test
    fun madeUpKeysLeaveTheProgramUnlicensed() {
        withTempHome {
            val now = Instant.now()
            val madeUp = LicenceData("x", "checker", ByteArray(16), ByteArray(12), ByteArray(16), "x",
                (now + Duration.ofDays(365)).toEpochMilli(), "Full")
            val keys = listOf("NRS-0000-FORGED-KEY", LicenceUtils.json.encodeToString(LicenceData.serializer(), madeUp),
                LicenceUtils.encryptLicence(madeUp)!!)
            try {
                ApplicationStarter().start()
                val koin = KoinPlatform.getKoin()
                val viewModel = koin.get<MainViewModel>()
                val repository = koin.get<RestaurantRepository>()
                repository.saveUser(Users(4, "ΧΕΙΡ. 04", "4444"))
                val port = ServerSocket(0).use { it.localPort }
                koin.get<ServerInit>().connect(port, 2)
                val client = HttpClient.newHttpClient()
                fun send(path: String, body: String, cookie: String = "") = client.send(
                    HttpRequest.newBuilder(URI("http://127.0.0.1:$port$path")).header("Content-Type", "application/json")
                        .apply { if (cookie.isNotEmpty()) header("Cookie", cookie) }
                        .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString())
                val cookie = send("/loginRoute", """{"id":0,"password":"4444","firebaseToken":"t4"}""")
                    .headers().firstValue("Set-Cookie").orElse("").substringBefore(';')
                for (key in keys) {
                    viewModel.changeKey(key)
                    repeat(100) { if (viewModel.changeKeyMessage == null) Thread.sleep(100) }
                    assertNotNull(key, viewModel.changeKeyMessage)
                    viewModel.cancelChangeKey()
                    runBlocking {
                        koin.get<RestaurantViewModel>().updateActivation(key, null, EventType.Full)
                        val state = Ref.ObjectRef<ExpiryTimeSource>().apply { element = ExpiryTimeSource(now, now) }
                        LicenceRefreshJob(repository, state, Ref.ObjectRef<Instant?>()).run()
                        assertFalse(key, repository.isLicenceValid.first())
                    }
                    val queue = """{"id":0,"client":{"id":0},"date":1765700000000,"comment":"","retailDisplays":[],"paymentMethod":[]}"""
                    assertEquals(key, 409, send("/queue", queue, cookie).statusCode())
                }
            } finally {
                runCatching { KoinPlatform.getKoin().get<ServerInit>().stop() }
                stopKoin()
            }
        }
    }
}
