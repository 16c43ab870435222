/*
 * Calls the sendQueues extension on a session that records events instead of sending them. It
 * checks that an empty list produces exactly one "queues" event whose data is "[]".
 */
package com.branotro.nrsrestaurant.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.sse.ServerSSESession
import io.ktor.sse.ServerSentEvent
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** SSE senders: the "queues" event carries the JSON list. */
class SseSendersTest {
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
    fun queuesEvent() = runBlocking {
        val session = RecordingSession()
        // The single() calls below also assert that no other event was sent.
        session.sendQueues(emptyList())
        assertEquals("queues", session.events.single().event)
        assertEquals("[]", session.events.single().data)
    }
}
