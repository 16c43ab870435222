package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.sync.ContentLengthHandler
import com.branotro.nrsrestaurant.sync.DefaultResponseRoute
import com.branotro.nrsrestaurant.sync.ItemRouteHandler
import com.branotro.nrsrestaurant.sync.NumberRoute
import com.branotro.nrsrestaurant.sync.NumberRouteHandler
import com.branotro.nrsrestaurant.sync.OrderStatusRoute
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.sync.syncServiceTask
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.install
import io.ktor.server.auth.Authentication
import io.ktor.server.auth.authenticate
import io.ktor.server.auth.session
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.application
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.sse.sse
import kotlinx.coroutines.awaitCancellation
import org.koin.core.component.inject

/**
 * The routes of the embedded server: one per handler, named after it (the list is in the README).
 * Every route after login answers 403 unless the session cookie passes the session check
 * (ServerInitSessionLookup: a session that went through login, of an active user); the handlers
 * then do their own parameter (400) and licence/maintenance (409) checks.
 */
fun Route.registerRoutes(server: ServerInit) {
    application.install(Authentication) {
        session<UserSession> {
            validate { session -> ServerInitSessionLookup(server)(this, session) }
            challenge { call.respond(HttpStatusCode.Forbidden, "Forbidden") }
        }
    }

    // ---- login, and the two 002 answers a handheld asks before it logs in ----
    post("/loginRoute") { LoginRouteLambda(server) }
    post("/loginSession") { ServerInitLoginLambda(server)(this) }
    post("/contentLength") { ContentLengthHandler()(this) }
    get("/defaultResponse") { DefaultResponseRoute(call)() }

    authenticate {
        post("/session") { SessionHandler(server).handle(this) }
        post("/logout") { Logout(server)(this) }

        // ---- queues (take-away / delivery orders) ----
        post("/queue") { QueueSubmitHandler(server)(this) }
        get("/queueReprint") { server.reprintQueue(this) }
        get("/queueSend") { server.queueSendHandler()(this) }

        // ---- tables and the ECR ----
        post("/tableStatus") { TableStatusHandler(server)(this) }
        post("/tableRequest") { TableRequestHandler(server)(this) }
        post("/tableCall") { TableCallHandler(server)(this) }
        post("/tableSync") { TableSyncHandler(server).handle(this) }
        post("/tableSale") { with(TableSaleHandler(server)) { request() } }
        post("/tableTransfer") { TableTransferHandler(server).handle(this) }
        post("/tablePartialPayment") { server.partialPayment(this) }
        get("/tableBalance") { BalanceLookup(server)(this) }
        post("/takeaway") { TakeawayHandler(server).run(this) }
        post("/unavailableTableAdd") { AddUnavailableTableHandler(server) }
        post("/unavailableTableRemove") { RemoveUnavailableTableHandler(server) }

        // ---- clients, intercom, caller id ----
        post("/clients") { ClientsLoader(server).load(this) }
        post("/intercom") { server.sendIntercom(this) }
        post("/callerRemove") { server.removeCaller(this) }

        // ---- the 002 sync handlers, over the program's SyncManager (Koin) ----
        val sync: SyncManager by server.inject()
        post("/itemRoute") { ItemRouteHandler(sync)(this) }
        post("/orderStatus") { OrderStatusRoute(sync)(this) }
        post("/number") { NumberRoute(sync, call)() }
        post("/numberHandler") { NumberRouteHandler(sync)(this) }
        post("/syncService") { sync.syncServiceTask(this) }

        // ---- SSE subscriptions (event name = last path segment) ----
        // One session carrying every stream with a 1 s heartbeat (006 ServerJobsStarter).
        sse("/events") {
            server.startServerJobs(this)
            awaitCancellation()
        }
        sse("/events/queues") { QueueSubscription(server, this).run(this) }
        sse("/events/tableCategories") { CategorySubscription(server, this).run(this) }
        sse("/events/ecrConnected") { LicenceSubscription(server, this).run(this) }
        sse("/events/idCaller") { server.streamIdCaller(this) }
        sse("/events/users") { server.streamUsers(this) }
        sse("/events/tables") { server.streamTables(this) }
        sse("/events/unavailableTables") { server.streamUnavailableTables(this) }
        sse("/events/departments") { server.streamDepartments(this) }
        sse("/events/priceLookups") { server.streamPriceLookups(this) }
        sse("/events/clients") { server.streamClients(this) }
        sse("/events/sameUser") { server.streamSameUser(this) }
    }
}
