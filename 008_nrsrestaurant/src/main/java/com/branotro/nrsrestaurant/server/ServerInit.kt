package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.codec.ScaleReader
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.EFT
import com.branotro.nrsrestaurant.core.models.dataClasses.Intercom
import com.branotro.nrsrestaurant.core.models.dataClasses.IntercomView
import com.branotro.nrsrestaurant.core.models.sealedClasses.ConnectionState
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import com.branotro.nrsrestaurant.core.models.errors.ErrorCode
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.data.connectionFlow
import com.branotro.nrsrestaurant.data.exchangeFrame
import com.branotro.nrsrestaurant.data.greekCharset
import com.branotro.nrsrestaurant.data.parseErrorCode
import com.branotro.nrsrestaurant.data.encodeCommand
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.application.install
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.connector
import io.ktor.server.engine.embeddedServer
import io.ktor.server.netty.Netty
import io.ktor.server.netty.NettyApplicationEngine
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import io.ktor.server.routing.routing
import io.ktor.server.sessions.Sessions
import io.ktor.server.sessions.cookie
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import io.ktor.server.sse.SSE
import java.net.InetSocketAddress
import java.net.Socket
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.licence_invalid
import nrsrestaurant.composeapp.generated.resources.request_failed
import org.jetbrains.compose.resources.getString
import org.koin.core.component.KoinComponent

/** The ECR command charset (ISO-8859-7), the one [encodeCommand] writes in. */
val commandCharset = greekCharset

/** The ECR error of a reply, or null when its first field is 0. */
fun parseError(data: ByteArray): ErrorCode? = parseErrorCode(data)

/** Throws the ECR error of a reply, with its text, when there is one. */
suspend fun checkResponse(data: ByteArray) {
    parseError(data)?.let { throw Exception(getString(it.message)) }
}

/**
 * The program's central server state: the embedded Ktor server that the handhelds call (sessions,
 * JSON, SSE and one route per handler, see [registerRoutes]), the ECR connection with its command
 * lock, and the per-user request queues that the handlers wait in.
 */
class ServerInit : KoinComponent {

    /** The repository is resolved lazily: it is itself built with this ServerInit. */
    val repository: RestaurantRepository by lazy { ResolveCoreServiceLazy(this, null, null)() as RestaurantRepository }

    /** The scale reader whose weights the handhelds get (SSE job 13), resolved lazily the same way. */
    val scaleReader: ScaleReader by lazy { ResolveScaleSourceLazy(this, null, null)() as ScaleReader }

    /** Scope of the work that outlives a request (printing, display updates). */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Held while ECR commands run, so commands of two requests never interleave. */
    val mutex = Mutex()

    /** Held while a table is loaded to the ECR; guards [tableRoom] and [sentPlus]. */
    val tableMutex = Mutex()

    /** FIFO of the users whose table requests wait for the ECR. */
    val requestQueue = ConcurrentLinkedQueue<Int>()

    /** FIFO of the users whose table status requests wait. */
    val tableQueue = ConcurrentLinkedQueue<Int>()

    /** FIFO of the users whose take-away sales wait. */
    val syncQueue = ConcurrentLinkedQueue<Int>()

    /** Remote sessions that logged in, with the host they came from. */
    val activeSessions = ConcurrentHashMap<UserSession, String>()

    /** Room of the table being loaded; 0 means all rooms. */
    var tableRoom = 0

    /** PLUs the ECR accepted during the current table load. */
    val sentPlus = mutableListOf<PLUTable>()

    /** Indices of the table lines picked for a partial move or payment. */
    val pendingBatch = mutableListOf<Int>()

    /** Lines of a take-away sale whose payment is still open on the ECR. */
    val pendingItems = mutableListOf<RetailDisplay>()

    /** Caller ids shown to the handhelds that have not been removed yet (CallIdWatcher fills it). */
    val connectedCallers: MutableStateFlow<List<String>> get() = repository.errors

    /** The last 100 intercom messages. */
    val intercomMessages = MutableStateFlow<List<IntercomView>>(emptyList())

    /** Push tokens of the handhelds that logged in. */
    val notificationTokens: List<String>
        get() = activeSessions.keys.map { it.firebaseToken }

    // ---- ECR (fiscal cash register) connection, TCP connectionIP:8000 ----

    /** The socket to the ECR; replaced on reconnect. */
    var connection: Socket = Socket()

    val socket: Socket get() = connection

    /** A paper balance held back while the ECR reconnects. */
    val paperBalance = MutableStateFlow<Any?>(null)

    /** Set while the cash drawer (coin slot) is to be opened. */
    val coinSlot = MutableStateFlow(false)

    /** True while the ECR reconnects with pending state. */
    val restorePending = MutableStateFlow(false)

    /** The ECR address from the settings. */
    val connectionIP: Flow<String> get() = repository.observeDeviceName()

    val departments: Flow<List<DPT>> get() = repository.getDepartments()

    val tableCategories: Flow<List<TableCategory>> get() = repository.categoriesFlow()

    /** Whether the table's own waiter takes a table request. */
    val tableWaiterEnabled: Flow<Boolean> get() = repository.observeSameUser()

    /** True after the last ECR exchange succeeded, false after it failed. */
    val ecrConnected = MutableStateFlow(false)

    fun statusFlow(): Flow<Boolean> = ecrConnected

    /** Sends one framed command to the ECR and maps its reply. */
    suspend fun <T> sendCommand(request: ByteArray, resultCallback: (ByteArray) -> T): T =
        runCatching { exchangeFrame(this, request, resultCallback = resultCallback) }
            .onSuccess { ecrConnected.value = true }
            .onFailure { ecrConnected.value = false }
            .getOrThrow()

    /** Sends the command text to the ECR; the reply is ignored. */
    suspend fun sendCommand(command: String) {
        sendCommand(encodeCommand(command)) { it }
    }

    private var ecrJob: Job? = null

    /**
     * Opens the socket to the ECR at [ip] (TCP 8000, 5 s to connect, 300 ms read timeout); the
     * framed exchanges of [sendCommand] then run over it, and DeviceProtocol reconnects it when
     * the ECR stops answering.
     */
    fun openEcr(ip: String) {
        runCatching { connection.close() }
        connection = Socket().apply {
            connect(InetSocketAddress(ip, 8000), 5000)
            soTimeout = 300
        }
    }

    /** Emits true once the ECR answers a status poll within [timeout] ms (0: wait without limit). */
    fun printerReady(timeout: Long = 2000L): Flow<Boolean> = connectionFlow(this, timeout)

    /** Set while a backup import or a long repository job runs; handhelds are held back. */
    val busyState = MutableStateFlow(false)

    /** The EFT (card terminal) devices the handhelds may pay with. */
    val eftDevices = MutableStateFlow<List<EFT>>(emptyList())

    /** The flows the SSE senders of 007 read, under the names they use. */
    inner class Services {
        fun usersFlow() = repository.getUsers()
        fun idsFlow(): Flow<List<String>> = connectedCallers
        fun statusFlow(): Flow<Boolean> = ecrConnected
        fun ecrConnectedFlow(): Flow<Boolean> = ecrConnected
        fun licenceFlow() = repository.observeLicence()
    }

    val services = Services()

    /** The last intercom message received, for the screens that show it. */
    val intercomState = MutableStateFlow<Intercom?>(null)

    private val connectionMessageFlow = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** Messages about the ECR link (connected, lost), for the server screen's log. */
    val connectionMessages: Flow<String> = connectionMessageFlow

    /** The state of the ECR link as the server screen shows it. */
    val connectionState = MutableStateFlow<ConnectionState>(ConnectionState.Idle)

    /** The states the ECR link went through, newest last. */
    val connectionLog = MutableStateFlow<List<ConnectionState>>(emptyList())

    fun addToLogList(state: ConnectionState) {
        connectionLog.update { it + state }
        connectionMessageFlow.tryEmit(state.toString())
    }

    // The same members under the names other parts call them by.
    fun busyState() = busyState
    fun eftDevices() = eftDevices
    fun eftFlow(): Flow<List<EFT>> = eftDevices
    fun activeSessions() = activeSessions
    fun userQueue() = requestQueue
    fun pendingUsers() = requestQueue
    fun commandMutex() = mutex
    fun syncMutex() = mutex
    fun tableCategoriesFlow() = tableCategories
    fun connectionStateFlow(): Flow<Boolean> = printerReady()
    fun deviceTokens(): List<String> = notificationTokens
    fun requestQueue() = requestQueue
    fun readyFlow(timeout: Long = 2000L): Flow<Boolean> = printerReady(timeout)
    fun mutex() = mutex
    fun pendingJob() = requestQueue
    fun pendingBatch() = pendingBatch
    fun pendingPlu() = sentPlus
    fun sentPlus() = sentPlus
    fun scope() = scope
    fun repository() = repository

    // ---- the embedded server ----

    /** Port of the embedded server; the settings screen changes it through [connect]/[update]. */
    var port: Int = defaultPort()
        private set

    /** The port of `-Dnrs.server.port`, else [DEFAULT_PORT]. */
    private fun defaultPort(): Int = System.getProperty("nrs.server.port")?.toIntOrNull() ?: DEFAULT_PORT

    /** The program's settings store, where the port and worker count are kept (none in tests). */
    private val settings: DataStore<Preferences>? get() = getKoin().getOrNull<DataStore<Preferences>>()

    /** Most handhelds served at once (Netty worker threads). */
    var connections: Int = DEFAULT_CONNECTIONS
        private set

    private var server: EmbeddedServer<NettyApplicationEngine, NettyApplicationEngine.Configuration>? = null

    fun isRunning(): Boolean = server != null

    /** Starts the embedded server on [port]; does nothing when it already runs. */
    @Synchronized
    fun start() {
        if (server != null) return
        // The ECR link follows the address of the settings: a new address reconnects.
        // The port and worker count saved from the settings screen, when there are any.
        runCatching { runBlocking { settings?.data?.first() } }.getOrNull()?.let { saved ->
            saved[PORT_KEY]?.let { port = it }
            saved[CONNECTIONS_KEY]?.let { connections = it }
        }
        // Firebase (intercom pushes to the handhelds) from the service account in ~/.nrsRestaurantServer, once.
        scope.launch { runCatching { LoadCredentials()(this) } }
        ecrJob = scope.launch {
            connectionIP.collectLatest { ip ->
                if (ip.isNotBlank()) runCatching { openEcr(ip) }.onFailure { ecrConnected.value = false }
            }
        }
        val engine = embeddedServer(Netty, configure = {
            connector { port = this@ServerInit.port }
            workerGroupSize = connections
        }) {
            install(Sessions) {
                cookie<UserSession>("UserSession")
            }
            install(ContentNegotiation) {
                json(Json { ignoreUnknownKeys = true; encodeDefaults = true; isLenient = true })
            }
            install(SSE)
            routing {
                registerRoutes(this@ServerInit)
            }
        }
        server = engine
        // A port that can't be bound (out of range, taken) is not kept: the server starts again
        // on the default port, so a bad port from the settings never stops the program's start.
        runCatching { engine.start(wait = false) }.onFailure { error ->
            stop()
            if (port == defaultPort()) throw error
            port = defaultPort()
            runCatching { runBlocking { settings?.edit { it.remove(PORT_KEY) } } }
            start()
        }
    }

    @Synchronized
    fun stop() {
        ecrJob?.cancel()
        ecrJob = null
        server?.stop(1000, 2000)
        server = null
        activeSessions.clear()
    }

    /** Restarts the server on another port with [connections] workers. */
    fun connect(port: Int, connections: Int) {
        stop()
        this.port = port
        this.connections = connections
        runCatching { runBlocking { settings?.edit { it[PORT_KEY] = port; it[CONNECTIONS_KEY] = connections } } }
        start()
    }

    /** Same as [connect]; kept for the settings screen's update button. */
    fun update(port: Int, connections: Int) = connect(port, connections)

    fun restart() {
        stop()
        start()
    }

    internal suspend fun reprintQueue(context: RoutingContext) {
        // Get the call
        val call = context.call

        // Get the repository
        val repo = repository

        // Get user session from the call's sessions
        val userSession = call.sessions.get<UserSession>()

        // Look up the user of the session
        val user = userSession?.let {
            repo.getUserById(it.id)
        }

        // A session whose user no longer exists is treated like no session.
        if (user == null) {
            // No session or no user, respond with forbidden
            call.response.status(HttpStatusCode.Forbidden)
            call.respond("Forbidden")
            return
        }

        // Answer with the licence message and stop here
        if (!repo.isLicenceValid.first()) {
            val ascii = getString(Res.string.licence_invalid)
            call.response.status(HttpStatusCode.Conflict)
            call.respond(ascii)
            return
        }

        // Grab the id parameter of the call
        val displayId = call.parameters["id"]?.toIntOrNull()

        // Get the queues for the id
        val data = displayId?.let {
            repo.getQueueCount(it)
        }

        if (data == null) {
            // Missing id or nothing found, respond with bad request
            call.response.status(HttpStatusCode.BadRequest)
            call.respond("Bad request")
            return
        }

        // The print jobs run in the launched coroutine, so the HTTP reply below is sent without
        // waiting for printing to finish, and a print failure cannot change the status already
        // returned.
        scope.launch {
            val printers = repository.observePrinters().first()
            // The timestamp is shown in Athens local time, e.g. "05/03/2024 14:30".
            val time =
                OffsetDateTime.ofInstant(Instant.ofEpochMilli(data.date), ZoneId.of("Europe/Athens"))
                    .format(
                        DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")
                    )
            // An empty display list stops all printing, including the queue job on the first
            // enabled printer.
            if (data.retailDisplays.isEmpty()) return@launch
            // Only the first enabled printer gets the queue printout; later enabled printers are
            // skipped for it.
            printers.firstOrNull { printer -> printer.selected }?.let { printer ->
                launch(Dispatchers.IO) {
                    PrintQueuesJob(user, data, this@ServerInit, printer, time).run()
                }
            }
            // Each printer, enabled or not, gets one job covering every display whose device lists
            // it; printers matching no display get none.
            printers.forEach { printer ->
                data.retailDisplays.filter { display ->
                    printer in display.unit.printers
                }.takeIf {
                    it.isNotEmpty()
                }?.let {
                    launch(Dispatchers.IO) {
                        PrintDisplaysJob(user, it, data, this@ServerInit, printer, time).run()
                    }
                }
            }
        }

        // Respond with success
        call.respond(HttpStatusCode.OK)

    }

    companion object {
        /** Port the handhelds call when the settings name none. */
        const val DEFAULT_PORT = 8080
        const val DEFAULT_CONNECTIONS = 8
        private val PORT_KEY = intPreferencesKey("server_port")
        private val CONNECTIONS_KEY = intPreferencesKey("server_connections")
    }
}

internal suspend fun ServerInit.loadTable(
    call: RoutingContext?,
    tableNumber: Int,
    docNo: Int,
    plus: List<PLUTable>,
    attalcart: MutableList<RetailDisplayClient>,
    tablesmodel: Tables,
    dateServer: String
) {
    coroutineScope {
        // Holding tableMutex keeps tableRoom and sentPlus from being changed by another load while
        // this printer sequence runs.
        tableMutex.withLock {
            // A missing or non-numeric tableRoom becomes 0, which prints the all-tables room text.
            tableRoom = call?.call?.parameters?.get("tableRoom")?.toIntOrNull() ?: 0
            sentPlus.clear()
            val departmentList = departments.first()
            runCatching {
                // The first and last readiness waits use the default argument; the waits between
                // commands pass 0L.
                printerReady().first { it }
                val loginResponse = sendCommand(encodeCommand("1/%d/".format(tableNumber))) { it }
                parseError(loginResponse)?.let { throw Exception(getString(it.message)) }
                printerReady(0L).first { it }
                val docResponse = sendCommand(encodeCommand("z/5/o/%03d/".format(docNo))) { it }
                parseError(docResponse)?.let { throw Exception(getString(it.message)) }
                // Keeps PLUs that need no sending and those the printer rejected; accepted ones go to sentPlus.
                val pendingPlus = plus.mapNotNull { p ->
                    printerReady(0L).first { it }
                    if (!p.selected) {
                        p
                    } else {
                        // Round-tripping the name through commandCharset leaves only characters
                        // the printer charset can encode; any others are removed before the name
                        // is cut to 20 characters.
                        val allowed = String(p.description.toByteArray(commandCharset), commandCharset).toSet()
                        val name = p.description.filter { c -> c in allowed }.trim().replace("\\s+".toRegex(), " ")
                        val command = "3/v/%s/%s/%s/%s/%s/%s".format(
                            name.take(20),
                            "",
                            p.quantity,
                            p.price,
                            p.dpt,
                            departmentList.first { dept -> dept.id == p.dpt }.vatRate
                        )
                        val response = sendCommand(encodeCommand(command)) { it }
                        val error = parseError(response)
                        if (error == null) {
                            sentPlus.add(p)
                        }
                        // A PLU the printer rejected is kept with isClient false, so a later load
                        // keeps it in the file without sending it again; accepted ones are dropped
                        // here and tracked in sentPlus.
                        if (error != null) p.copy(selected = false) else null
                    }
                }
                val count = attalcart.size
                for (index in 0 until count) {
                    val ins = attalcart[index]
                    val plu = ins.unit
                    printerReady(0L).first { it }
                    val response = sendCommand(
                        encodeCommand("{/S/%04d/%s/%s/".format(plu.id, ins.price, ins.quantity))
                    ) { it }
                    val error = parseError(response)
                    if (error != null) {
                        attalcart[index] = attalcart[index].copy(errors = getString(error.message))
                        call?.call?.respond<List<RetailDisplayClient>>(attalcart)
                        // Stops at the first rejected cart line: the whole cart goes back with
                        // that line's error in plus and the earlier lines marked isSent, and the
                        // table is neither closed nor written to file.
                        return@withLock
                    }
                    attalcart[index] = attalcart[index].copy(itemClosed = true)
                }
                printerReady(0L).first { it }
                val roomText = if (tableRoom == 0) {
                    "\u0391\u0399\u0398\u039f\u03a5\u03a3\u0391 : \u03a3\u03a5\u039d\u039f\u039b\u039f \u03a4\u03a1\u0391\u03a0\u0395\u0396\u0399\u03a9\u039d"
                } else {
                    val category = tableCategories.first().firstOrNull { it.id == tableRoom }
                    "\u0391\u0399\u0398\u039f\u03a5\u03a3\u0391 : ${category?.name}"
                }
                val tableText = if (tablesmodel.description.isNotBlank()) {
                    "\u03a4\u03a1\u0391\u03a0\u0395\u0396\u0399 : " + tablesmodel.description
                } else {
                    ""
                }
                sendCommand(encodeCommand("j/%s/%s/%s/".format(roomText, tableText, dateServer))) { it }
                val user = repository.fetchDeviceRecord(tableNumber)
                sendOrderSummary(user?.name ?: "", docNo, tableRoom, attalcart, sentPlus)
                val clientPlus = attalcart.map { it.toPLUTable() }
                printerReady().first { it }
                val closeResponse = sendCommand(encodeCommand("z/5/c/")) { it }
                parseError(closeResponse)?.let { throw Exception(getString(it.message)) }
                // The client gets an empty list once the document is closed, so the info query
                // below and the file write happen after the response has already gone out.
                call?.call?.respond(emptyList<RetailDisplayClient>())
                printerReady(0L).first { it }
                val table = sendCommand(encodeCommand("z/5/i/%03d/".format(docNo))) { bytes ->
                    val parts = String(bytes, commandCharset).drop(9).split("/")
                    tablesmodel.copy(
                        cashier = parts[1].toInt(),
                        openOrders = parts[2].toInt(),
                        transactions = parts[4].toInt(),
                        voids = parts[5].toInt()
                    )
                }
                // The stored PLU list is the pending ones followed by the PLU of every cart line.
                repository.saveTable(table.copy(plus = pendingPlus + clientPlus))
                // The queued request is removed only after a full success; an exception or an
                // early return leaves it in the queue.
                requestQueue.remove()
            }.exceptionOrNull()?.let { error ->
                // The desktop sale screen (no call) gets the failure itself.
                call?.call?.respondText(
                    error.localizedMessage ?: getString(Res.string.request_failed),
                    status = HttpStatusCode.BadRequest
                ) ?: throw error
            }
        }
    }
}
