package com.branotro.nrsrestaurant.core.repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.branotro.nrsrestaurant.data.MainRepository
import com.branotro.nrsrestaurant.notifications.ContentFrame
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.contentType
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

class RestaurantRepository(
    private val mainRepository: MainRepository,
    serverInit: ServerInit
) : ClientSource, MenuProvider, CatalogProvider, org.c.b.a.a {

    // =========================
    // State
    // =========================

    private val _messages = MutableStateFlow<List<String>>(emptyList())
    private val _status = MutableStateFlow("")
    private val _loading = MutableStateFlow(false)
    private val sharedState: MutableState<Any?> = mutableStateOf(null)
    private var _toggleState = MutableStateFlow(false)
    private val _flagState = MutableStateFlow(false)

    // =========================
    // Version Check
    // =========================

    /**
     * Στέλνει αίτημα στον server για τον έλεγχο της έκδοσης.
     * Επιστρέφει true και τη στιγμή του ελέγχου όταν ο server απαντά "1",
     * αλλιώς false (και null όταν το αίτημα αποτύχει).
     */
    private suspend fun checkServerVersion(): Pair<Boolean, Instant?> {
        // Declared outside the try so the finally block can close it, and nullable because
        // construction itself may throw before a client exists.
        var client: HttpClient? = null

        return try {
            client = HttpClient(CIO)

            val response = client.post("https://pos-vendor.example/api/checkDinerServerVersion") {
                header("Accept-Language", Locale.getDefault().language)
                contentType(io.ktor.http.d_2.d_3.b())
                setBody(ContentFrame.payload() ?: "")
            }

            // Both conditions must hold. Trimming lets an answer like "1" followed by a newline
            // still count, while any other status or body yields false.
            val success =
                response.status.value == 200 &&
                        response.bodyAsText().trim() == "1"

            // The timestamp is recorded whenever a response arrives, even when it is not a
            // success, so a non-null time means the server answered.
            Pair(success, Instant.now())

        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other thrown error yields a null time, which separates a failed request from a
            // negative answer.
            Pair(false, null)

        } finally {
            // A fresh client is made per call and closed on every path.
            client?.close()
        }
    }

}
