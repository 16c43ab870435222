/*
 * Starts the server-sent-event work for one session: it installs a heartbeat and launches thirteen
 * coroutines in the session scope, each running one stream or subscription against the shared
 * ServerInit. As children of that scope, the jobs are cancelled when the session's scope is
 * cancelled.
 */
package com.branotro.nrsrestaurant.server

import io.ktor.server.sse.ServerSSESession
import io.ktor.server.sse.heartbeat
import io.ktor.sse.ServerSentEvent
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch

internal fun ServerInit.startServerJobs(scope: ServerSSESession) {
    // Installs Ktor's periodic event sender on the session, configured by installHeartbeat.
    scope.heartbeat { installHeartbeat() }
    // Each launch returns at once, so startServerJobs returns before any job finishes;
    // this@startServerJobs passes the ServerInit receiver, because inside launch this is the
    // coroutine scope.
    scope.launch { eftJob(this@startServerJobs, scope) }
    scope.launch { queuesJob(this@startServerJobs, scope) }
    scope.launch { clientsJob(this@startServerJobs, scope) }
    scope.launch { idCallerJob(this@startServerJobs, scope) }
    scope.launch { ecrConnectedJob(this@startServerJobs, scope) }
    scope.launch { sameUserJob(this@startServerJobs, scope) }
    scope.launch { unavailableTablesJob(this@startServerJobs, scope) }
    scope.launch { scaleWeightJob(this@startServerJobs, scope) }
    // These five start after the eight above; launch only fixes the start order, and all jobs
    // then run concurrently.
    scope.launch { usersJob(this@startServerJobs, scope) }
    scope.launch { tablesJob(this@startServerJobs, scope) }
    scope.launch { departmentsJob(this@startServerJobs, scope) }
    scope.launch { priceLookupsJob(this@startServerJobs, scope) }
    scope.launch { categoriesJob(this@startServerJobs, scope) }
}


// Emits a "heartbeat" event every second.
private fun io.ktor.server.sse.Heartbeat.installHeartbeat() {
    event = ServerSentEvent(event = "heartbeat")
    period = 1.toDuration(DurationUnit.SECONDS)
}

// The per-session jobs, in the order of 005 EventStreamsLauncher.start: each one is the stream job that
// already stands elsewhere in the program (008 server/ServerInit*Stream, *Subscription, 005 server/*).
private suspend fun usersJob(server: ServerInit, session: ServerSSESession) = server.streamUsers(session)
private suspend fun tablesJob(server: ServerInit, session: ServerSSESession) = server.streamTables(session)
private suspend fun departmentsJob(server: ServerInit, session: ServerSSESession) = server.streamDepartments(session)
private suspend fun priceLookupsJob(server: ServerInit, session: ServerSSESession) = server.streamPriceLookups(session)
/**
 * categoriesJob, queuesJob and ecrConnectedJob each build a new subscription object for this
 * session and run it against the same session.
 */
private suspend fun categoriesJob(server: ServerInit, session: ServerSSESession) =
    CategorySubscription(server, session).run(session)

/**
 * session.invoke() is resolved with the EftSyncLauncher as receiver in scope, so an invoke
 * declared there for the session can apply.
 */
private suspend fun eftJob(server: ServerInit, session: ServerSSESession) =
    with(EftSyncLauncher(server, session)) { session.invoke() }
private suspend fun queuesJob(server: ServerInit, session: ServerSSESession) =
    QueueSubscription(server, session).run(session)
private suspend fun clientsJob(server: ServerInit, session: ServerSSESession) = server.streamClients(session)
private suspend fun idCallerJob(server: ServerInit, session: ServerSSESession) = server.streamIdCaller(session)
private suspend fun ecrConnectedJob(server: ServerInit, session: ServerSSESession) =
    LicenceSubscription(server, session).run(session)
private suspend fun sameUserJob(server: ServerInit, session: ServerSSESession) = server.streamSameUser(session)
private suspend fun unavailableTablesJob(server: ServerInit, session: ServerSSESession) = server.streamUnavailableTables(session)
/**
 * Builds a ScaleWeightSync for this session and calls it at once through its invoke operator.
 */
private suspend fun scaleWeightJob(server: ServerInit, session: ServerSSESession) = ScaleWeightSync(server, session)()
