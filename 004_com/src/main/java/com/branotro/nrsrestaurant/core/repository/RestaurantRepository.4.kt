/*
 * Keeps the restaurant client's shared state as state flows that screens read and update, and
 * checks licence keys against the server. validateKey posts the key over HTTP, raises the server's
 * busy flag for the length of the call, and turns any failure into a message. isOnline is built
 * from the injected connection flow and the local ready flag. runInScope and scope route snackbar
 * messages through one host state, and isBrandedLicence reads the stored licence on demand.
 */
package com.branotro.nrsrestaurant.core.repository

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.clients.LicenceDao
import com.branotro.nrsrestaurant.clients.ResourceHolder
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.UnavailableTable
import com.branotro.nrsrestaurant.core.models.sealedClasses.MCS
import com.branotro.nrsrestaurant.json.decodeLicenceKey
import com.branotro.nrsrestaurant.server.ServerInit

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType

import java.time.Instant
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.key_validation_error
import org.jetbrains.compose.resources.getString

/**
 * The flows passed to the constructor are exposed as they are, so every collector of this class
 * sees the same injected streams.
 */
class RestaurantRepository(
    private val repository: DataRepository,
    private val server: ServerInit,
    private val configLazy: Lazy<*>,
    val clockMillis: StateFlow<Long>,
    val subcategories: Flow<List<Subcategory>>,
    val uiState: MutableStateFlow<MCS>,
    private val databaseAccess: LicenceDao,
    private val resources: ResourceHolder,
    val connected: Flow<Boolean>,
) : ClientService,
    PluSink,
    ComponentStore,
    org.c.b.a.a,
    ListSink {

    val unavailableTables = MutableStateFlow<List<UnavailableTable>>(emptyList())
    /**
     * validateKey adds its route to this, so the request goes to URL followed by
     * r_client/validateKey.
     */
    private val baseUrl = "$URL/r_client/"

    private val busyState: MutableState<Boolean> = mutableStateOf(false)
    private var busyState2 = MutableStateFlow(false)
    val scope = SnackbarHostState()

    val clientsList: MutableStateFlow<List<Tables>> = MutableStateFlow(emptyList())
    val categoriesFlag = MutableStateFlow(0)
    val ready = MutableStateFlow(false)
    val active = MutableStateFlow(false)
    val enabled = MutableStateFlow(false)
    val messageState = MutableStateFlow("")
    val clientKeyFlow = MutableStateFlow("")

    val department = MutableStateFlow(DPT())
    val selectedPlu = MutableStateFlow(PLU())
    val editingState = MutableStateFlow(false)

    var lastCheck: Instant? = null

    val mutex = Mutex()
    /**
     * This is true only while both inputs are true, and it first emits once connected has produced
     * a value, since ready already holds one.
     */
    val isOnline: Flow<Boolean> = connected.combine(ready) { isConnected, isReady -> isConnected && isReady }

    /**
     * This returns the same flow instance each time, so an update made by one caller is seen by
     * all collectors.
     */
    fun busyState2(): MutableStateFlow<Boolean> = busyState2

    /**
     * Sends the key to the server for validation.
     * Returns null when the key is accepted, otherwise the error message.
     */
    suspend fun validateKey(key: String?): String? {
        // Any exception is caught here, whether from the network call or from the two checks
        // below, and becomes the returned message.
        val errorMessage = runCatching {
            server.busyState().update { true }
            // The client is closed as soon as the response has arrived.
            val response = HttpClient(CIO).use { client ->
                client.post("${baseUrl}validateKey") {
                    // The device's default language is sent with each validation request.
                    headers.append("Accept-Language", Locale.getDefault().language)
                    contentType(ContentType.Application.Json)
                    setBody(key)
                }
            }
            // For example, a 404 reply throws with the status description as its message, so that
            // text is returned.
            if (response.status.value != 200) {
                throw Exception(response.status.description)
            }
            // A non-blank body carries the rejection reason.
            val body = response.bodyAsText()
            // A 200 reply with an empty or whitespace body counts as acceptance, so null is
            // returned.
            if (body.isNotBlank()) {
                throw Exception(body)
            }
        }.exceptionOrNull()?.let { e ->
            e.localizedMessage ?: getString(Res.string.key_validation_error)
        }
        // This runs after runCatching has handled any error, so the busy flag is cleared on both
        // success and failure.
        server.busyState().update { false }
        return errorMessage
    }

    /** Dismisses the snackbar currently shown, then runs the block on the host state. */
    suspend fun runInScope(highlight: suspend SnackbarHostState.() -> Unit) {
        // The host state shows one snackbar at a time, so the current one is dismissed to keep the
        // block's message from queuing behind it.
        scope.currentSnackbarData?.dismiss()
        scope.highlight()
    }

    /** True when the stored licence key decodes to the branded signature. */
    val isBrandedLicence: Boolean
        get() = "Made by Example Labs" == databaseAccess.selectLicence().d()?.key?.let { decodeLicenceKey(it).signature }

    private fun releaseResources() {
        resources.release()
    }
}

private const val URL = "ws://203.0.113.10:21998/"
