package com.branotro.nrsrestaurant.core.repository

import androidx.compose.material3.bN
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.UnavailableTable
import com.branotro.nrsrestaurant.utils.AppPreferences
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class RestaurantRepository(
    application: MainApplication,
    db: RestaurantDb,
) : ConfiguratnionRepository,
    OrdersRepository,
    ClientsRepository,
    UsersRepository,
    org.c.b.a.a {

    private val repository: DataRepository = DataRepository()

    /**
     * Deferred so the configuration flow is only requested from the DAO on first use.
     */
    private val configLazy = lazy { application.systemDB.tableDao().observeConfiguration() }

    // Current time in milliseconds, refreshed every second.
    private val clockMillis: StateFlow<Long> = flow {
        while (true) {
            emit(System.currentTimeMillis())
            kotlinx.coroutines.delay(1_000)
        }
    }
        .stateIn(CoroutineScope(Dispatchers.Default), SharingStarted.Eagerly, System.currentTimeMillis())

    private val unavailableTables = MutableStateFlow<List<UnavailableTable>>(emptyList())

    private val dialogState: MutableState<Boolean> = mutableStateOf(false)

    private val snackbarHostState = bN()

    /**
     * Check if Server upgrade is needed.
     *
     * Posts the stored key to the version endpoint and reports true when the
     * server answers "1", together with the time of the check. A status other
     * than 200 reports false. When the request fails, returns false and no time.
     */
    private suspend fun checkServerVersion(): Pair<Boolean, Instant?> =
        try {
            // A new CIO client is created per check and closed by use, so no connection pool
            // outlives the call.
            val upgradeNeeded = HttpClient(CIO).use { client ->
                val response: HttpResponse = client.post("https://vendor.example/api/checkDinerServerVersion") {
                    header(HttpHeaders.AcceptLanguage, Locale.getDefault().language)
                    contentType(ContentType.Text.Plain)
                    // A missing key is sent as an empty body rather than skipping the request.
                    setBody(AppPreferences.getStoredKey() ?: "")
                }
                // Only exactly 200 counts; any other status, including other 2xx codes, reports no
                // upgrade but still records the check time.
                if (response.status.value != 200) {
                    false
                } else {
                    // Trimmed so a trailing newline or spaces around "1" still match.
                    val result = response.bodyAsText().trim()
                    result == "1"
                }
            }
            Pair(upgradeNeeded, Instant.now())
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Coroutine cancellation is rethrown above; any other failure returns false
            // with no check time.
            Pair(false, null)
        }

}
