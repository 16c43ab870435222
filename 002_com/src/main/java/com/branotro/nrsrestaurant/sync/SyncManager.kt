package com.branotro.nrsrestaurant.sync

import com.google.firebase.messaging.FirebaseMessaging
import com.branotro.nrsrestaurant.common.connectAndSync
import com.branotro.nrsrestaurant.common.exchange
import com.branotro.nrsrestaurant.common.buildFrame
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.core.models.sealedClasses.CallAction
import java.math.BigDecimal
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import kotlinx.coroutines.sync.Mutex
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.branotro.nrsrestaurant.model.Intercom
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.model.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

class SyncManager : KoinComponent {
    /** A department with its subcategories, as sent to the handhelds on "departments". */
    @kotlinx.serialization.Serializable
    data class DPTWithSubcategory(
        val department: DPT,
        val subcategories: List<com.branotro.nrsrestaurant.model.Subcategory>,
    )

    /** The database repository and the shared screen state. */
    val repository: RestaurantViewModel by inject()

    /** Jobs of the handheld requests and the cash-register link live here until [reset]. */
    var scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private set

    /** One request at a time talks to the cash register. */
    val mutex = Mutex()

    /** The handhelds' server, whose request queue the 002 routes wait in too. */
    private val server: com.branotro.nrsrestaurant.server.ServerInit by inject()

    /** Waiter ids waiting for their turn; the head of the queue runs next (one queue for every handheld route). */
    val requestQueue get() = server.requestQueue
    val pendingIds get() = requestQueue

    /** Indices of the table lines a part payment (/tablePartialPayment) sent to the register's document. */
    val pickedLines get() = server.pendingBatch

    /** The queue (parked order) being settled on the cash register. */
    var queueNumber = 0

    /** Take-away lines of an order paid only in part, kept until the rest is paid. */
    val pendingItems = mutableListOf<com.branotro.nrsrestaurant.model.OrderItem>()

    /** The queue whose rest /number pays, removed once paid to zero (0: none); [queueNumber] under the payment's name. */
    var attempt by ::queueNumber

    /** Model and firmware of the cash register; the journal note is read only for DRF 5.01 and DRC 5.02. */
    var deviceModel = ""
    var firmware = ""

    /** Room (table category) of the table being loaded; 0 means all rooms. */
    var tableRoom = 0

    /** New items of the table being loaded that the cash register accepted. */
    val pendingProductSync = mutableListOf<com.branotro.nrsrestaurant.model.PLUTable>()

    /** The request queue, as the table jobs name it. */
    val tableQueue get() = requestQueue

    /** Logged-in handheld sessions and their firebase tokens. */
    val activeSessions = ConcurrentHashMap<UserSession, String>()
    val sessionLabels get() = activeSessions

    /** Firebase tokens of the logged-in handhelds. */
    val labelsByKey: List<String>? get() = getKoin().get<com.branotro.nrsrestaurant.server.ServerInit>().notificationTokens

    /** Intercom messages written on this screen, pushed to the handhelds (see [collectChat]). */
    val intercomOutbox = MutableStateFlow<Intercom?>(null)

    /** Firebase tokens the intercom messages go to. */
    val recipients: List<String>? get() = labelsByKey

    /** The socket of the cash register (ECR, TCP 8000). */
    var socket: Socket = Socket()

    /** The ECR address from the settings. */
    val queryFlow: Flow<String> get() = repository.getEcrIpFlow()

    val callAction = MutableStateFlow<CallAction>(CallAction.Idle)
    val syncMessages = MutableStateFlow<List<com.branotro.nrsrestaurant.model.IntercomView>>(emptyList())
    val eftTerminals = MutableStateFlow<List<EFT>>(emptyList())
    val isBusy = MutableStateFlow(false)
    val progress = MutableStateFlow(0f)
    val isConnected = MutableStateFlow(false)
    val isSyncing = MutableStateFlow(false)
    val cashBalance = MutableStateFlow(BigDecimal.ZERO)
    val isCashOpen = MutableStateFlow(false)
    val isLocked = MutableStateFlow(false)

    /** Download progress kept while the link reconnects (null when none runs). */
    val progressFlow = MutableStateFlow<Float?>(null)
    val connectedFlow get() = isConnected
    val busyFlow get() = isBusy

    private var linkJob: Job? = null

    /** Opens the cash-register link; the handhelds' requests run through [requestQueue] and [mutex]. */
    fun start() {
        if (linkJob != null) return
        linkJob = scope.launch { connectAndSync() }
        // Firebase (intercom pushes to the handhelds) from the service account in ~/.nrsRestaurantServer, once.
        scope.launch { runCatching { ServiceAccountLoader()() } }
        // Intercom messages written on this screen go out as they come.
        scope.launch { collectChat(this@SyncManager) }
    }

    /** Closes the link; the handhelds' requests keep their places in the server's queue. */
    fun reset() {
        linkJob?.cancel()
        linkJob = null
        scope.cancel()
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        runCatching { socket.close() }
        isConnected.value = false
    }

    /** Drops the cash-register socket so the next exchange connects again (the ECR address changed). */
    fun restartLink() {
        runCatching { socket.close() }
    }

    /** Runs [task] for the current user once its turn in [requestQueue] comes, under [mutex]. */
    fun enqueueItem(task: suspend (User, SyncManager) -> Unit) {
        scope.launch { MutexGuardedTask(null) { sync -> task(this, sync) }.run() }
    }

    /** Sends the report command of [report] (X/Z reports) to the cash register. */
    suspend fun handleEvent(report: com.branotro.nrsrestaurant.shared.domain.model.ReportType) {
        if (report.command.isEmpty()) return
        mutex.withLock {
            com.branotro.nrsrestaurant.common.parseError(sendCommand(buildFrame(report.command)) { it })?.let {
                throw Exception(org.jetbrains.compose.resources.getString(it.message))
            }
        }
    }

    /** Sends an intercom message typed on this screen: kept in the chat and pushed to the handhelds. */
    suspend fun sendMessage(message: String) {
        val user = repository.getCurrentUserFlow().first() ?: User()
        val intercom = Intercom(user, java.time.Instant.now(), message)
        repository.getIntercomViews().update { logs -> logs.takeLast(99) + intercom.toIntercomView(true) }
        intercomOutbox.value = intercom
    }

    /** Takes a prepayment of [amount] on EFT terminal [terminal] through the cash register. */
    suspend fun prepayment(amount: BigDecimal, terminal: Int) {
        mutex.withLock {
            com.branotro.nrsrestaurant.common.parseError(
                sendCommand(buildFrame("G/%s//%d/%d/".format(amount.setScale(2), terminal, 1))) { it }
            )?.let { throw Exception(org.jetbrains.compose.resources.getString(it.message)) }
        }
    }

    /** The prepayment of [amount] on the card terminal numbered [terminal]. */
    suspend fun submitAmount(amount: BigDecimal, terminal: Int) = prepayment(amount, terminal)

    /** Saves [item] as available ([enabled]) and favourite ([visible]), with its links to the PLUs in [indices]. */
    suspend fun sendRequest(item: com.branotro.nrsrestaurant.model.PLU, enabled: Boolean, visible: Boolean, indices: List<Int>) =
        repository.saveItem(item.copy(available = enabled, favorite = visible), indices)

    /** Sends one command frame to the cash register and returns the reply payload. */
    suspend fun <T> sendCommand(frame: ByteArray, block: (ByteArray) -> T?): T = exchange(frame, 0, block)

    /**
     * Checks a backup before it replaces the database; returns the reason it is refused, or null.
     */
    fun validateBackup(departments: List<DPT>, plus: List<PLU>, users: List<User>, eftTerminals: List<EFT>): String? =
        when {
            departments.isEmpty() && plus.isEmpty() && users.isEmpty() && eftTerminals.isEmpty() -> "Empty backup"
            plus.any { plu -> plu.department != null && departments.none { it.id == plu.department } } -> "Invalid Json"
            else -> null
        }

    /**
     * Runs a task for one user under the shared mutex, after that user's id reaches the head of
     * clientIds.
     */
    private inner class MutexGuardedTask(
        private val givenUser: User?,
        private val task: suspend User.(SyncManager) -> Unit
    ) {
        suspend fun run() {
            // Tasks are refused while client.isLoggedIn is true; the snackbar is shown on the main
            // thread.
            if (isBusy.value) {
                repository.showSnackbar { it.showSnackbar("Action unavailable") }
                return
            }
            // With no given user, the first value of the current-user flow is used; null aborts
            // with a snackbar.
            val user = givenUser ?: repository.getCurrentUserFlow().first()
            if (user == null) {
                repository.showSnackbar { it.showSnackbar("User details unavailable") }
                return
            }

            isSyncing.update { true }

            // The id is added once, so repeated calls for the same user share one queue slot.
            if (user.id !in requestQueue) requestQueue.add(user.id)
            // Wait until this user's id is at the head of the queue
            while (requestQueue.peek() != user.id) {
                // Polls every 200 ms; if the head id never changes, this loop never ends.
                delay(200)
            }
            try {
                mutex.withLock {
                    task(user, this@SyncManager)
                }
            } finally {
                // The flag is cleared even if the task throws. The task itself removes the id once
                // it succeeds; after a failure the id stays at the head for the retry.
                isSyncing.update { false }
            }
        }
    }

    val sessionRequestHandler: suspend RoutingContext.() -> Unit = {
        val session = call.sessions.get<UserSession>()
        if (session == null) {
            call.respond(HttpStatusCode.Forbidden, "Forbidden")
        } else {
            val message = call.receive<Intercom>()
            // Keeps at most 100 entries: the last 99 plus the new message.
            repository.getIntercomViews().update { logs -> logs.takeLast(99) + message.toIntercomView() }
            runCatching {
                // Only non-empty keys other than the sender's own get the message; nothing is sent
                // when none remain.
                labelsByKey?.filter { it != session.firebaseToken && it.isNotEmpty() }
                    ?.apply {
                        if (isNotEmpty()) {
                            FirebaseMessaging.getInstance().sendEachForMulticast(message.toMessage(this))
                        }
                    }
            }.onFailure {
                // Any exception while sending becomes an error response with its message.
                call.respond(
                    HttpStatusCode.BadRequest,
                    it.localizedMessage ?: "Unknown error"
                )
            }.onSuccess {
                call.response.status(HttpStatusCode.OK)
            }
        }
    }
}
