package com.branotro.nrsrestaurant.server

import io.ktor.server.sse.ServerSSESession
import io.ktor.server.sse.heartbeat
import io.ktor.sse.ServerSentEvent
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch

/**
 * Each job runs in its own coroutine in the given scope, so one job suspending or running long
 * never holds back the start of the others.
 */
internal fun ServerInit.startServerJobs(scope: ServerSSESession) {
    scope.heartbeat { installHeartbeat() }
    scope.launch { serverJob6(this@startServerJobs, scope) }
    scope.launch { serverJob7(this@startServerJobs, scope) }
    scope.launch { serverJob8(this@startServerJobs, scope) }
    scope.launch { serverJob9(this@startServerJobs, scope) }
    scope.launch { serverJob10(this@startServerJobs, scope) }
    scope.launch { serverJob11(this@startServerJobs, scope) }
    scope.launch { serverJob12(this@startServerJobs, scope) }
    scope.launch { serverJob13(this@startServerJobs, scope) }
    // Jobs 1 to 5 start after 6 to 13; launch only fixes the start order, and all jobs then run
    // concurrently.
    scope.launch { serverJob1(this@startServerJobs, scope) }
    scope.launch { serverJob2(this@startServerJobs, scope) }
    scope.launch { serverJob3(this@startServerJobs, scope) }
    scope.launch { serverJob4(this@startServerJobs, scope) }
    scope.launch { serverJob5(this@startServerJobs, scope) }
}


// Emits a "heartbeat" event every second.
private fun io.ktor.server.sse.Heartbeat.installHeartbeat() {
    event = ServerSentEvent(event = "heartbeat")
    period = 1.toDuration(DurationUnit.SECONDS)
}

// The per-session jobs, in the order of 005 EventStreamsLauncher.start: each one is the stream job that
// already stands elsewhere in the program (008 server/ServerInit*Stream, *Subscription, 005 server/*).
// 1 users, 2 tables, 3 departments, 4 priceLookups, 5 categories
private suspend fun serverJob1(server: ServerInit, session: ServerSSESession) = server.streamUsers(session)
private suspend fun serverJob2(server: ServerInit, session: ServerSSESession) = server.streamTables(session)
private suspend fun serverJob3(server: ServerInit, session: ServerSSESession) = server.streamDepartments(session)
private suspend fun serverJob4(server: ServerInit, session: ServerSSESession) = server.streamPriceLookups(session)
private suspend fun serverJob5(server: ServerInit, session: ServerSSESession) =
    CategorySubscription(server, session).run(session)

// 6 eft, 7 queues, 8 clients, 9 idCaller, 10 ecrConnected, 11 sameUser, 12 unavailableTables,
// 13 scaleWeight
private suspend fun serverJob6(server: ServerInit, session: ServerSSESession) =
    with(EftSyncLauncher(server, session)) { session.invoke() }
private suspend fun serverJob7(server: ServerInit, session: ServerSSESession) =
    QueueSubscription(server, session).run(session)
private suspend fun serverJob8(server: ServerInit, session: ServerSSESession) = server.streamClients(session)
private suspend fun serverJob9(server: ServerInit, session: ServerSSESession) = server.streamIdCaller(session)
private suspend fun serverJob10(server: ServerInit, session: ServerSSESession) =
    LicenceSubscription(server, session).run(session)
private suspend fun serverJob11(server: ServerInit, session: ServerSSESession) = server.streamSameUser(session)
private suspend fun serverJob12(server: ServerInit, session: ServerSSESession) = server.streamUnavailableTables(session)
private suspend fun serverJob13(server: ServerInit, session: ServerSSESession) = ScaleWeightSync(server, session)()
