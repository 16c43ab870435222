/*
 * Keeps licence, status and loading state in state flows and a Compose state, and checks a licence
 * key against a server. storeLicence sends the serial and activation key, then passes either the
 * returned key or null to saveLicence.
 */
package com.branotro.nrsrestaurant.core.repository

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.branotro.nrsrestaurant.R
import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.core.settings.AppSettings
import com.branotro.nrsrestaurant.data.SettingsStore
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.get
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class RestaurantRepository(private val store: SettingsStore, serverInit: ServerInit) :
    IAppRepository, IDataRepository, ILicenceRepository, KoinComponent {
    private val messages: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    private val status: MutableStateFlow<String> = MutableStateFlow("Έλεγχος αδειών...")
    private val licenceState = MutableStateFlow(AppSettings())
    private val loading = MutableStateFlow(true)
    /**
     * This resource value is prepended directly to "checkKey", so any path separator must be part
     * of the resource.
     */
    private val keyPrefix: String = get<Context>().getString(R.string.key)

    private val state: MutableState<Boolean> = mutableStateOf(false)
    private var busy = MutableStateFlow(false)
    private val loading2 = MutableStateFlow(true)
    /**
     * Backed by Compose MutableState, so composables that read valid recompose when it is set.
     */
    var valid: Boolean
        get() = state.value
        set(value) {
            state.value = value
        }
    private var lastChecked: Instant? = null

    // Asks the server for a licence key with a fresh client; every failure is swallowed.
    private suspend fun storeLicence(input: LicenceData) {
        // Declared outside runCatching so the client can still be closed after the request throws.
        var cli: HttpClient? = null
        runCatching {
            cli = HttpClient(CIO)
            val response = cli!!.get("${keyPrefix}checkKey") {
                contentType(ContentType.Application.OctetStream)
                // The body is prefix plus serial, a colon, then the activation key. For example,
                // prefix "AB", serial "123" and a null key give "AB123:".
                setBody("%s:%s".format(input.prefix + input.serial, input.activationKey ?: ""))
            }
            // Any status other than 200 clears lastChecked and the saved licence. The early return
            // still reaches close below.
            if (response.status != HttpStatusCode.OK) {
                lastChecked = null
                saveLicence(null)
                return@runCatching
            }
            val licenceKey: String = response.body()
            // lastCheck comes from the current licenceState's lastCheckedAt, in epoch
            // milliseconds, not from the present time.
            val licenceData = input.copy(licenceKey = licenceKey, lastCheck = licenceState.value.lastCheckedAt?.toEpochMilli())
            saveLicence(licenceData)
            lastChecked = licenceState.value.lastCheckedAt
        }
        // Runs after success, an early return or a caught failure. It is null only if creating the
        // client failed.
        cli?.close()
    }

}
