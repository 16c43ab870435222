/*
 * Checks that the publishers push each list to an SSE session as one event named after that list,
 * with the list encoded as JSON in the event's data. A recording session captures every sent event
 * in order, so the test can match event names by position and search each data string for one
 * encoded field.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import com.branotro.nrsrestaurant.core.models.dataClasses.EFT
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import io.ktor.server.application.ApplicationCall
import io.ktor.server.sse.ServerSSESession
import io.ktor.sse.ServerSentEvent
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Live updates to the handhelds: the 005 SSE publishers send each list as JSON under its event
 * name (clients, users, eft).
 */
class LiveUpdatesTest {
    /**
     * Collects each ServerSentEvent in send order instead of writing it to a connection; the
     * publishers only call send, and reading call throws.
     */
    private class RecordingSession : ServerSSESession {
        val events = mutableListOf<ServerSentEvent>()
        override val call: ApplicationCall get() = error("no call in this test")
        override val coroutineContext: CoroutineContext = EmptyCoroutineContext
        override suspend fun send(event: ServerSentEvent) {
            events += event
        }
        override suspend fun close() {}
    }

    @Test
    fun listsAreSentAsJsonUnderTheirEventNames() = runBlocking {
        val session = RecordingSession()
        sendClients(session, listOf(Clients(7, name = "ΠΑΠΑΔΟΠΟΥΛΟΣ", phone1 = "2101234567")))
        UsersPublisher(session).publish(listOf(Users(1, name = "ΧΕΙΡ. 01")))
        EftPublisher(session).publish(listOf(EFT(1, "POS", "127.0.0.1", 9000)))

        // Order matters: the i-th recorded event belongs to the i-th publish call above, so the
        // data checks below index by position.
        assertEquals(listOf("clients", "users", "eft"), session.events.map { it.event })
        assertTrue(session.events[0].data!!.contains("\"phone1\":\"2101234567\""))
        assertTrue(session.events[1].data!!.contains("ΧΕΙΡ. 01"))
        assertTrue(session.events[2].data!!.contains("\"ipAddress\":\"127.0.0.1\""))
    }
}
