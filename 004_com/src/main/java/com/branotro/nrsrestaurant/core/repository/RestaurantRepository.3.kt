/*
 * Holds the restaurant's shared state flows and checks the licence against the key service,
 * keeping the time of the last check in lastCheck. checkLicence posts a key built from the
 * licence, then either stores the returned key or clears the stored licence.
 */
package com.branotro.nrsrestaurant.core.repository

import androidx.compose.runtime.MutableState
import java.time.Instant
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.core.models.dataClasses.UnavailableTable
import com.branotro.nrsrestaurant.core.time.ExpiryTimeSource
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent

// Restaurant repository: shared state, licence check against the remote key service
// and the busy flag.
class RestaurantRepository(
    private val repository: DataRepository,
    private val httpClient: Lazy<HttpClient>,
    private val licenceState: MutableStateFlow<ExpiryTimeSource>,
    private val clockMillis: StateFlow<Long>,
    private val unavailableState: MutableStateFlow<List<UnavailableTable>>,
    private val BASE_URL: String,
    private val busy: MutableState<Boolean>,
    private var lastCheck: Instant?
) : KoinComponent, ComponentStore, PlusService, InventoryManagerService, ClientsService {

    // Sends the licence key to the key service. On success the returned key and the current
    // check time are stored; otherwise the stored licence is cleared. Failures are ignored.
    private suspend fun checkLicence(licence: LicenceData) {
        runCatching {
            // A new CIO client is made for each call, and use closes it whether the block returns
            // or throws.
            HttpClient(CIO).use { client ->
                val request = HttpRequestBuilder()
                // Example: site "A", info "B" and a null validKey give "AB:".
                val key = "${licence.site + licence.info}:${licence.validKey ?: ""}"
                request.apply {
                    method = HttpMethod.Post
                    // BASE_URL is joined to the path with no separator, so it has to end with one.
                    url("${BASE_URL}checkKey")
                    contentType(ContentType.Application.Json)
                    setBody(key)
                }
                val response = client.post(request)
                // Any status other than 200 counts as a rejection, including other 2xx codes.
                if (response.status != HttpStatusCode.OK) {
                    lastCheck = null
                    storeLicence(null)
                } else {
                    val body = response.body<String>()
                    // If this instant is null, the stored licence gets a null lastCheck.
                    val instant = licenceState.value.value
                    storeLicence(
                        licence.copy(
                            validKey = body,
                            lastCheck = instant?.toEpochMilli()
                        )
                    )
                    // This is read again after storeLicence, so it reflects the state once the
                    // licence is stored.
                    lastCheck = licenceState.value.value
                }
            }
        }
    }

    /**
     * This is backed by Compose MutableState, so setting it notifies any composables that read it.
     */
    override var isOpen: Boolean
        get() = busy.value
        set(value) { busy.value = value }

}
