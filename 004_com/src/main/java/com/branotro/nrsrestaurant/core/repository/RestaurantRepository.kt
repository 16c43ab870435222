/*
 * Keeps the restaurant's data behind one repository that wraps the SQLDelight query objects of
 * DataRepository, a preferences DataStore and the server object, and exposes most reads as Flows
 * that query again when their tables change. A coroutine started at construction carries a licence
 * time window in ClientKeyManager_state forward each second. Once that window holds a verified
 * time, each new verified instant goes to the licence refresh job through onVerifiedTime. The
 * licence is stored encrypted in the settings table, checked against an HTTP key service, and
 * turned into validity and days-left flows. The rest is reads, writes and alias names for
 * settings, departments, products and their links, tables, printers, queues, clients, components,
 * paged searches, stock, and a JSON backup export and import.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.lookup.ClientListFactory
import com.branotro.nrsrestaurant.core.lookup.ClientRefAlt
import com.branotro.nrsrestaurant.core.lookup.ComponentFactory
import com.branotro.nrsrestaurant.core.lookup.DepartmentRef
import com.branotro.nrsrestaurant.core.lookup.ToDepartmentFunction
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOne
import app.cash.sqldelight.coroutines.mapToOneOrNull
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupComponent
import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.core.models.enumClasses.StockMode
import com.branotro.nrsrestaurant.core.mappers.toPluWithDepartment
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import androidx.paging.filter
import androidx.paging.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.key_validation_error
import org.jetbrains.compose.resources.getString
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.UnavailableTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.models.sealedClasses.SessionStatus
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.core.time.ExpiryTimeSource
import com.branotro.nrsrestaurant.server.ServerInit
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Serves its interfaces through the override members below (dispatchList, findClient,
 * saveComponent, submitPlu and the two-list submitList). KoinComponent lets ServiceResolver
 * resolve athensTimeSource from this instance.
 */
class RestaurantRepository(
    private val repository: DataRepository,
    private val server: ServerInit,
    private val preferences: DataStore<Preferences>
) : ClientService, ComponentStore, PluSink, ListSink, KoinComponent {

    /**
     * Compose snapshot lists, so composables that read them recompose when items are added or
     * removed.
     */
    val retailDisplays: SnapshotStateList<RetailDisplay> = mutableStateListOf()

    val pluTables: SnapshotStateList<PLUTable> = mutableStateListOf()

    val clients = MutableStateFlow<List<Clients>>(emptyList())

    val selectedClient = MutableStateFlow<Clients?>(null)

    /**
     * Resolved lazily through ServiceResolver, but the first access happens during construction,
     * because ClientKeyManager_state's initial value is a snapshot of this source.
     */
    private val athensTimeSource: AthensTimeSource by lazy(ServiceResolver(this, null, null))

    /**
     * The licence time window. The init loop replaces it every tick, and refreshUiState replaces
     * it with a fresh snapshot. statusFlow is its read-only view, and the licence code reads its
     * verifiedTime and value from there.
     */
    private val ClientKeyManager_state = MutableStateFlow(athensTimeSource.snapshot())
    val statusFlow: StateFlow<ExpiryTimeSource> = ClientKeyManager_state.asStateFlow()

    private val ClientKeyManager_isyes = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = ClientKeyManager_isyes.asStateFlow()

    private val ClientKeyManager_user = MutableStateFlow<Long?>(null)
    val offlineDays: StateFlow<Long?> = ClientKeyManager_user.asStateFlow()

    val unavailableTables = MutableStateFlow<List<UnavailableTable>>(emptyList())

    /**
     * Base of the key-service endpoints. checkKey and validateKey are appended to it with no
     * separator, so it must end with a slash.
     */
    private val usersDir: String = "https://keys.licensing.example/api/"

    /**
     * Compose state behind isOpen, so composables that read isOpen recompose when it flips.
     */
    private val ClientKeyManager_isbusy = mutableStateOf(false)

    /**
     * The setter is private, but busyState2 hands out this same MutableStateFlow, so its value is
     * changed through that reference.
     */
    var _busyState = MutableStateFlow(false)
        private set

    val snackbarHostState = SnackbarHostState()
    val clientsList = MutableStateFlow<List<Tables>>(ArrayList())
    /**
     * Holds 1 when at least one table category is stored and 0 otherwise. It is set at startup in
     * init, by reloadCategoriesFlag and by dispatchList.
     */
    val categoriesFlag = MutableStateFlow(0)
    val isReady = MutableStateFlow(false)
    val active = MutableStateFlow(false)
    val down = MutableStateFlow(false)
    /**
     * Shared search text. search writes it, and observePluPages, both department page flows and
     * observePlusInGroup restart their queries through flatMapLatest whenever it changes.
     */
    val message = MutableStateFlow("")
    /**
     * Client search text. setClientQuery writes it and clientsPages restarts its paging on each
     * change.
     */
    private val clientKeyFlow = MutableStateFlow("")
    private val selectedDepartment = MutableStateFlow<DPT?>(null)
    /**
     * transformLatest cancels the previous department's subcategory query as soon as another
     * department is selected. Selecting null emits an empty list instead of querying.
     */
    private val subcategories: Flow<List<Subcategory>> =
        selectedDepartment.transformLatest { department ->
            if (department == null) emit(emptyList()) else emitAll(subcategoriesOf(department.id))
        }
    private val selectedPlu = MutableStateFlow<PLU?>(null)
    private val enabledFlow = MutableStateFlow<Boolean?>(null)
    private val sessionStatus = MutableStateFlow<SessionStatus>(SessionStatus.Idle)

    /**
     * settingsQueries is held under three names (this one, ClientKeyManager_setActive and logout)
     * and userQueries under two (privateLogin and userDao). Each group is one object, so a write
     * through one name is seen through the others.
     */
    private val ClientKeyManager_getLicence = repository.settingsQueries
    private val componentsDao = repository.componentQueries
    private val privateLogin = repository.userQueries
    private val userDao = repository.userQueries
    private val inRegistry = repository.clientQueries
    private val category = repository.tableCategoryDao
    private val tableDao = repository.tableDao
    private val pluTableDao = repository.priceLookupQueries
    private val elements = repository.componentGroupQueries
    private val ClientKeyManager_setActive = repository.settingsQueries
    private val thermualPrinterDao = repository.thermalPrinterQueries
    private val cashierRepository = repository.subcategoryQueries
    private val log_status = repository.queueDao
    private val ClientKeyManager_initialize = repository.departmentQueries
    private val logout = repository.settingsQueries

    private var previous: Instant? = null

    /**
     * combine emits nothing until both the licence flow and statusFlow have produced a value.
     * After that it is re-evaluated whenever either changes.
     */
    private val combines: Flow<Boolean> = combine(licenceData(), statusFlow) { licence, status ->
        licence != null && status.verifiedTime != null
    }

    /**
     * The one lock that both licenceMutex and mutex() return. Nothing in this class takes it, so
     * any serialising of licence updates rests with the code that locks it.
     */
    private val mutex = Mutex()

    /**
     * Time of the last accepted online check. checkLicence sets it on a 200 and clears it on any
     * other status. onVerifiedTime passes it through LicenceRefreshJob and takes back what the job
     * leaves.
     */
    private var lastLicenceCheck: Instant? = null

    /**
     * Starts false, so isLicenceValid reads false until setValid or updateLicenceValidity writes
     * it.
     */
    private val isLicenceValidState = MutableStateFlow(false)

    /** False once the licence is past its expiry (refreshed every minute by LicenceRefreshJob). */
    val isLicenceValid: Flow<Boolean> = isLicenceValidState.asStateFlow()

    /**
     * Written only by updateDaysLeft, which copies the same value into offlineDays right after.
     */
    private val daysLeftState = MutableStateFlow<Long?>(null)

    /** Days until the licence expires, published only within the last 15 days. */
    val daysLeftFlow: StateFlow<Long?> = daysLeftState.asStateFlow()

    /**
     * IO scope for the tick loop, its per-tick launches and the clockMillis ticker. The
     * SupervisorJob keeps one failing child from cancelling the others. Nothing in this class
     * cancels the scope, so these run for the repository's whole life.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        // Keeps the time window ticking on whole seconds, shifted by the offsets of the last fetched window
        scope.launch {
            // Seeds categoriesFlag from the stored table categories once, before the loop starts.
            categoriesFlag.update {
                if (category.selectAll().executeAsList().size > 0) 1 else 0
            }

            // Offsets in milliseconds from the moment of the last read to window.time and
            // window.verifiedTime. The else branch adds them to the current time on every tick, so
            // the window follows the wall clock without reading the time source again.
            var licensedUntil = 0L
            var expiry = 0L
            // Last verified instant handed to onVerifiedTime, kept so the same instant is not
            // refreshed twice.
            var lastVerified: Instant? = null

            while (true) {
                var window = ClientKeyManager_state.value
                val remainder: Long
                // While the window has no verified time, the time source is read again on every
                // tick. licensedUntil is recaptured on each of those reads.
                if (window.verifiedTime == null) {
                    window = readTimeWindow()
                    licensedUntil = Duration.between(Instant.now(), window.time).toMillis()
                    if (window.verifiedTime == null) {
                        // There is still no verified time, so the next tick is aligned to the
                        // sub-second part of window.time instead.
                        remainder = window.time.toEpochMilli().mod(1000L)
                    } else {
                        // The verified-time offset is captured on the read that first finds a
                        // verified time. previous records that instant.
                        expiry = Duration.between(Instant.now(), window.verifiedTime).toMillis()
                        previous = window.verifiedTime
                        remainder = window.verifiedTime.toEpochMilli().mod(1000L)
                    }
                } else {
                    // Each instant is the current time plus its captured offset. For example, an
                    // expiry offset of 3 600 000 ms gives an instant one hour ahead of now on
                    // every tick.
                    window = ClientKeyManager_state.updateAndGet {
                        ExpiryTimeSource(
                            Instant.now().plusMillis(licensedUntil),
                            Instant.now().plusMillis(expiry)
                        )
                    }
                    // The refresh runs in its own child coroutine, so a slow network check does
                    // not hold back the next tick. Because the instant is rebuilt from
                    // Instant.now() each tick, it normally differs from lastVerified, and the
                    // refresh is launched about once a second.
                    scope.launch {
                        val verified = window.verifiedTime
                        if (verified != null && verified != lastVerified) {
                            lastVerified = verified
                            onVerifiedTime(verified)
                        }
                    }
                    remainder = window.verifiedTime?.toEpochMilli()?.mod(1000L) ?: 0L
                }
                // Long.mod with a positive divisor is never negative, so remainder is 0 to 999 and
                // the delay is 1 to 1000 ms. A verified time ending in 250 ms sleeps 750 ms, and
                // the next tick lands on a whole second of that clock.
                delay(1000L - remainder)
            }
        }
    }

    private val licenceActive: Flow<Boolean> = licenceData().mapLatest { licence -> licence != null }

    private val primaryDefaults by lazy { emptyList<Any>() }

    private val secondaryDefaults by lazy { emptyList<Any>() }

    /**
     * Live count of stored components, passed on only when the number changes. observePendingCount
     * serves it.
     */
    private val componentCount: Flow<Int> =
        componentsDao.selectCount { count -> count.toInt() }
            .asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    /**
     * Live row count of the settings table. observeQueuedCount serves it.
     */
    private val licenceCount: Flow<Int> =
        ClientKeyManager_getLicence.selectCount { count -> count.toInt() }
            .asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    private val componentsFlag: Flow<Boolean> =
        LongToBooleanFlow(componentsDao.selectExists().asFlow().mapToOne(Dispatchers.IO)).distinctUntilChanged()

    private val components: Flow<List<Components>> =
        componentsDao.selectAll(ComponentFactory).asFlow().mapToList(Dispatchers.IO)

    /**
     * distinctUntilChanged drops re-queries whose list equals the previous one, so collectors see
     * only real changes to the user table.
     */
    private val users: Flow<List<Users>> =
        privateLogin.selectAll(UserOtherRef).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    /**
     * Every table row, mapped through tableOf.
     */
    private val tables: Flow<List<Tables>> =
        tableDao.selectAllTables(::tableOf).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    /**
     * Joins each group to its link rows by group id. A group with no links gets an empty list, and
     * its components keep the order in which the link query returns them.
     */
    private val groups: Flow<List<GroupWithComponents>> =
        combine(
            elements.selectAll(::GroupComponent).asFlow().mapToList(Dispatchers.IO),
            elements.selectGroupComponents { groupId, id, description, price -> groupId to Components(id, description, price) }
                .asFlow().mapToList(Dispatchers.IO)
        ) { groupRows, links ->
            groupRows.map { group -> GroupWithComponents(group, links.filter { it.first == group.id }.map { it.second }) }
        }.distinctUntilChanged()

    // region Merged from the other views of this class (RestaurantRepository.2–.10 and the 008 copy)

    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    // Current time in milliseconds, refreshed every second.
    val clockMillis: StateFlow<Long> = kotlinx.coroutines.flow.flow {
        // SharingStarted.Eagerly starts this loop at construction even with no collector, and it
        // runs as long as scope lives.
        while (true) {
            emit(System.currentTimeMillis())
            delay(1_000)
        }
    }.stateIn(scope, SharingStarted.Eagerly, System.currentTimeMillis())

    /** Set while a busy operation runs (RestaurantRepository.4). */
    fun busyState2(): MutableStateFlow<Boolean> = _busyState

    /** The caller ids received (CallIdWatcher appends, the server streams them as idCaller). */
    val errors = MutableStateFlow<List<String>>(emptyList())

    fun callerIds(): Flow<List<String>> = errors

    @JvmName("clientsFlow")
    fun getClients(): MutableStateFlow<List<Clients>> = clients

    /**
     * Set by storeLicence to the window's verified time at the moment of storing (null if none is
     * known yet), and by setLastSync.
     */
    internal var lastSync: Instant? = null
        private set

    /**
     * Every storeLicence resets it to null. Apart from that, only setLastLicenceCheck changes it.
     */
    internal var lastLicenceCheckTime: Instant? = null
        private set

    /** True while the online check has answered that an update of the server is available. */
    val updateAvailableFlow = MutableStateFlow(false)

    private val BASE_URL: String get() = usersDir

    /** Everyone who touches the licence state takes this lock first. */
    internal val licenceMutex: Mutex get() = mutex

    /** The repository lock (the licence refresh runs under it). */
    fun mutex(): Mutex = mutex

    /**
     * Row mapper for the table queries. categories keeps only the comma-separated parts that parse
     * as integers, so "1, 3,x" gives [1, 3] and an empty string gives an empty list.
     */
    private fun tableOf(
        id: Int, description: String, cashier: Int?, openOrders: Int, transactions: Int, void: Int,
        plus: String, categories: String,
    ): Tables = Tables(
        id = id,
        description = description,
        cashier = cashier,
        openOrders = openOrders,
        transactions = transactions,
        voids = void,
        plus = com.branotro.nrsrestaurant.core.parsing.PluTableListCodec(emptyList()).decode(plus),
        categories = categories.split(',').mapNotNull { it.trim().toIntOrNull() },
    )

    /**
     * Row mapper for the queue queries. A date column that is not a number reads as 0. The display
     * list, client and payment columns go through their converters, with the given empty defaults.
     */
    private fun queueOf(
        id: Int, retailDisplays: String, client: String, date: String, comment: String,
        paymentMethod: String, vatNumber: String?,
    ): Queues = Queues(
        id = id,
        retailDisplays = com.branotro.nrsrestaurant.core.factory.RetailDisplayListConverter(emptyList()).decode(retailDisplays),
        client = com.branotro.nrsrestaurant.core.factory.ClientsPrinterConverter(ClientsPrinter(0)).decode(client),
        date = date.toLongOrNull() ?: 0L,
        comment = comment,
        paymentMethod = com.branotro.nrsrestaurant.core.factory.PaymentTypeListConverter(emptyList()).decode(paymentMethod),
        vatNumber = vatNumber,
    )

    // region Licence (RestaurantRepository.3, .4, .10, LicenceRefreshJob)

    /** The stored licence, decoded; null when none is stored or it does not decode. */
    fun licenceData(): Flow<LicenceData?> = LicenceFlow(
        ClientKeyManager_getLicence.getLicenseKey { key -> Optional(key) }
            .asFlow().mapToOneOrNull(Dispatchers.IO).map { row -> row?.value }
    ).distinctUntilChanged()

    fun observeLicence(): Flow<LicenceData?> = licenceData()

    /** The stored licence read once. */
    internal fun currentLicence(): LicenceData? = ClientKeyManager_getLicence.getLicenseKey { key -> Optional(key) }
        .executeAsOneOrNull()?.value?.let { key -> runCatching { LicenceUtils.decodeLicence(key) }.getOrNull() }

    /**
     * Encrypts before storing, and null clears the stored licence. Resetting the minute check
     * means the next refresh re-evaluates the new licence.
     */
    fun storeLicence(licence: LicenceData?) {
        ClientKeyManager_getLicence.setLicenseKey(licence?.let { LicenceUtils.encryptLicence(it) })
        // The sync time becomes the window's current verified time, and this happens for clears as
        // well as stores.
        lastSync = statusFlow.value.verifiedTime
        lastLicenceCheckTime = null
    }

    fun setLastSync(instant: Instant?) {
        lastSync = instant
    }

    fun setLastLicenceCheck(instant: Instant?) {
        lastLicenceCheckTime = instant
    }

    fun setValid(valid: Boolean) {
        isLicenceValidState.update { valid }
    }

    /** Licences of this issuer never expire by date. */
    val isBrandedLicence: Boolean
        get() = "Made by Example Labs" == currentLicence()?.signature

    // Sends the licence key to the key service. On success the returned key and the current
    // check time are stored; otherwise the stored licence is cleared. True only when the service
    // answered 200.
    private suspend fun checkLicence(licence: LicenceData): Boolean =
        runCatching {
            // A fresh CIO client is opened for each call and closed by use when the block ends.
            // Any exception in the request or its handling is caught by runCatching and becomes
            // false, with the stored licence left untouched.
            HttpClient(CIO).use { client ->
                // The decoded data, a colon and the signature: the key the service issued.
                val key = "${licence.decodedData}:${licence.signature}"
                val response = client.post("${BASE_URL}checkKey") {
                    contentType(ContentType.Application.Json)
                    setBody(key)
                }
                // Any status other than 200 removes the stored licence and forgets the last check,
                // so currentLicence returns null afterwards.
                if (response.status != HttpStatusCode.OK) {
                    lastLicenceCheck = null
                    storeLicence(null)
                } else {
                    // On acceptance, the licence is stored again with lastCheck set to the
                    // window's current value in epoch milliseconds, or null when it has none.
                    // storeLicence encrypts it again and resets lastLicenceCheckTime.
                    val instant = statusFlow.value.value
                    storeLicence(licence.copy(lastCheck = instant?.toEpochMilli()))
                    lastLicenceCheck = statusFlow.value.value
                }
                response.status == HttpStatusCode.OK
            }
        }.getOrDefault(false)

    /**
     * The 24-hourly online check: true when the key service accepts the stored licence, with the
     * time of the check (null when the service could not be reached).
     */
    suspend fun fetchLicenceCheck(): Pair<Boolean, Instant?> {
        // Without a decodable stored licence, no request is sent. The result is false, paired with
        // the window's current verified time.
        val licence = currentLicence() ?: return Pair(false, statusFlow.value.verifiedTime)
        // lastLicenceCheck is read after checkLicence returns. It holds the new time after a 200,
        // null after any other status, and its earlier value when the request threw.
        return Pair(checkLicence(licence), lastLicenceCheck)
    }

    /**
     * Sends the key to the server for validation.
     * Returns null when the key is accepted, otherwise the error message.
     */
    suspend fun validateKey(key: String?): String? {
        val errorMessage = runCatching {
            // The server's busy flag is raised before the request. It is lowered after runCatching
            // has caught any failure, so a failed validation does not leave it raised.
            server.busyState().update { true }
            // The client is closed as soon as the response has arrived.
            val response = HttpClient(CIO).use { client ->
                client.post("${BASE_URL}validateKey") {
                    // Sends the language code of the default locale, so the service can word its
                    // rejection in the device language.
                    headers.append("Accept-Language", Locale.getDefault().language)
                    contentType(ContentType.Application.Json)
                    setBody(key)
                }
            }
            // A non-200 reply becomes an error whose message is the status description, for
            // example Not Found for 404. A 200 with a blank body returns null.
            if (response.status.value != 200) {
                throw Exception(response.status.description)
            }
            // A non-blank body carries the rejection reason.
            val body = response.bodyAsText()
            if (body.isNotBlank()) {
                throw Exception(body)
            }
        }.exceptionOrNull()?.let { e ->
            e.localizedMessage ?: getString(Res.string.key_validation_error)
        }
        server.busyState().update { false }
        return errorMessage
    }

    /**
     * Διαβάζει ξανά την κατάσταση λήξης και την επιστρέφει.
     */
    private fun refreshUiState(): ExpiryTimeSource {
        // Any verified time that the tick loop was carrying is replaced by whatever the new
        // snapshot holds.
        return ClientKeyManager_state.updateAndGet { athensTimeSource.snapshot() }
    }

    private fun readTimeWindow(): ExpiryTimeSource = refreshUiState()

    // Ενημερώνεται μόνο όταν υπάρχει άδεια που δεν είναι η προεπιλεγμένη
    internal suspend fun updateLicenceValidity(now: Instant?, dbObj: LicenceData?) {
        // Licences from the default issuer, or no licence at all, leave the flow at its last
        // value; a licence whose signature does not verify is not valid.
        if (now != null && dbObj != null && dbObj.signature != "Made by Example Labs") {
            // The encoded data is checked against its signature. A failed check makes the licence
            // invalid whatever its date.
            val signed = com.branotro.nrsrestaurant.common.verifySignature(dbObj.encodedData, dbObj.signature)
            // The expiry instant is inclusive. With now exactly at
            // Instant.ofEpochMilli(dbObj.date), isAfter is false and the licence stays valid; one
            // millisecond later it is invalid.
            isLicenceValidState.update { signed && !now.isAfter(Instant.ofEpochMilli(dbObj.date)) }
        }
    }

    // Ημέρες μέχρι τη λήξη, μόνο όταν είναι το πολύ 15
    internal fun updateDaysLeft(now: Instant?, dbObj: LicenceData?) {
        // Duration.toDays truncates toward zero. At 15 days 23 hours before expiry it gives 15, at
        // 16 days it gives 16, at 20 hours past expiry 0, and at two days past expiry -2.
        val days = if (now != null && dbObj != null && dbObj.signature != "Made by Example Labs") {
            Duration.between(now, Instant.ofEpochMilli(dbObj.date)).toDays()
        } else null
        // Only counts of 15 or fewer are published, and that includes zero and negative counts
        // once the date has passed. No time, no licence or the default issuer's signature publish
        // null.
        daysLeftState.update { if (days != null && days <= 15L) days else null }
        // offlineDays mirrors daysLeftFlow after every update.
        ClientKeyManager_user.update { daysLeftState.value }
    }

    /**
     * Runs on every new verified (network) time: the licence refresh (24 h online check, 6 h
     * re-store, 1 min validity).
     */
    private suspend fun onVerifiedTime(verified: Instant) {
        // The job works on reference cells seeded with the current window and lastLicenceCheck.
        // Afterwards only the last-check cell is read back, so a window the job puts in its cell
        // does not reach ClientKeyManager_state.
        val stateRef = kotlin.jvm.internal.Ref.ObjectRef<ExpiryTimeSource>().apply { element = ClientKeyManager_state.value }
        val lastCheckRef = kotlin.jvm.internal.Ref.ObjectRef<Instant?>().apply { element = lastLicenceCheck }
        LicenceRefreshJob(this, stateRef, lastCheckRef).run()
        lastLicenceCheck = lastCheckRef.element
    }

    /** True when the licence is expired by ten days or more (Demo never). */
    suspend fun isLicenceExpired(): Boolean = LicenceExpiryCheck()(currentLicence(), statusFlow.value)

    /** True when the stored licence carries the vendor's author signature. */
    suspend fun isAuthorLicence(): Boolean = LicenceAuthorCheck()(currentLicence())

    // endregion

    // region Version check (RestaurantRepository.2)

    /**
     * Check if Server upgrade is needed.
     *
     * Posts the stored key to the version endpoint and reports true when the
     * server answers "1", together with the time of the check. A status other
     * than 200 reports false. When the request fails, returns false and no time.
     */
    suspend fun checkServerVersion(): Pair<Boolean, Instant?> =
        try {
            val upgradeNeeded = HttpClient(CIO).use { client ->
                val response = client.post("https://vendor.example/api/checkDinerServerVersion") {
                    header(HttpHeaders.AcceptLanguage, Locale.getDefault().language)
                    contentType(ContentType.Text.Plain)
                    // The body is the app version taken from the nrsRestaurantVersion system
                    // property, or an empty string when the property is unset.
                    setBody(System.getProperty("nrsRestaurantVersion") ?: "")
                }
                // A non-200 reply counts as no upgrade, but it still sets updateAvailableFlow to
                // false and returns the current time.
                if (response.status.value != 200) {
                    false
                } else {
                    val result = response.bodyAsText().trim()
                    // Only a body of exactly 1 after trimming means an upgrade. "1" followed by a
                    // newline counts; "0", "10" or an empty body do not.
                    result == "1"
                }
            }
            updateAvailableFlow.update { upgradeNeeded }
            Pair(upgradeNeeded, Instant.now())
        } catch (c: kotlinx.coroutines.CancellationException) {
            // No exception path reaches the updateAvailableFlow update, so the flow keeps its
            // previous result when the request fails.
            throw c
        } catch (t: Throwable) {
            // Cancellation is rethrown above; any other failure returns false with no time.
            Pair(false, null)
        }

    // endregion

    // region Busy flag and snackbar (RestaurantRepository.3, .4)

    var isOpen: Boolean
        get() = ClientKeyManager_isbusy.value
        set(value) { ClientKeyManager_isbusy.value = value }

    /** Dismisses the snackbar currently shown, then runs the block on the host state. */
    suspend fun runInScope(highlight: suspend SnackbarHostState.() -> Unit) {
        // Dismissing first lets the block's own snackbar show at once. Otherwise it would wait in
        // the host's queue until the current one is gone.
        snackbarHostState.currentSnackbarData?.dismiss()
        snackbarHostState.highlight()
    }

    // endregion

    // region Users (RestaurantRepository.5, .6)

    fun getUsers(): Flow<List<Users>> = users

    val allUsers: Flow<List<Users>> get() = users

    /**
     * Null when no user has this id.
     */
    fun fetchDeviceRecord(id: Int): Users? = userDao.getUserById(id, ::Users).executeAsOneOrNull()

    fun getUserById(id: Int): Users? = fetchDeviceRecord(id)

    /**
     * Reads the full user list once, without observing later changes.
     */
    fun loadFirstRecord(): List<Users> = userDao.selectAll(::Users).executeAsList()

    /**
     * Passes the user's name, password and every access flag in one update, with the id first, so
     * every column is written on each save.
     */
    fun saveUser(users: Users) {
        userDao.updateUser(
            users.id, users.name, users.password, users.enabled, users.isDelivery, users.accessToTakeaway,
            users.accessToZReport, users.accessToProgramming, users.accessToXReport, users.accessToRefund,
            users.accessToDiscount, users.accessToGlobalAccess, users.canDeleteQueue, users.showQrCode, users.accessToScale
        )
    }

    /** The user logged in on the server screen, or null. */
    fun currentUserFlow(): Flow<Users?> = logout.getLoggedUser().asFlow().mapToOne(Dispatchers.IO)
        .map { id -> if (id == 0L) null else fetchDeviceRecord(id.toInt()) }
        .distinctUntilChanged()

    fun setCurrentUser(value: Users?) {
        // Stores only the user's id; passing null clears the current user.
        logout.setLoggedUser(value?.id)
    }

    // endregion

    // region Settings (RestaurantRepository.6, .9)

    /** Settings.ip: the cash register (ECR) address. */
    fun observeDeviceName(): Flow<String> =
        ClientKeyManager_setActive.getIP().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    fun setDeviceName(value: String) = ClientKeyManager_setActive.setIp(value)

    fun observeSameUser(): Flow<Boolean> = observeFlagA()

    /**
     * Each observe function here queries its setting again whenever the settings table changes and
     * passes the value on only when it differs from the last one. Each set function writes one
     * column.
     */
    fun observeFlagA(): Flow<Boolean> =
        ClientKeyManager_setActive.getSameUser().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    fun setFlagA(enabled: Boolean) = ClientKeyManager_setActive.setSameUser(enabled)

    fun observeFlagB(): Flow<Boolean> =
        ClientKeyManager_setActive.getShowPriceDelivery().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    fun setFlagB(enabled: Boolean) = ClientKeyManager_setActive.setShowDeliveryPrice(enabled)

    fun observeFlagC(): Flow<Boolean> =
        ClientKeyManager_setActive.getShowDeliveryOrderQr().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    fun setFlagC(enabled: Boolean) = ClientKeyManager_setActive.setShowDeliveryOrderQr(enabled)

    fun observeFlagD(): Flow<Boolean> =
        ClientKeyManager_setActive.getItemReport().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    fun setFlagD(enabled: Boolean) = ClientKeyManager_setActive.setItemReport(enabled)

    fun observeFlagE(): Flow<Boolean> =
        ClientKeyManager_setActive.getShowTakeAwayId().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    fun setFlagE(enabled: Boolean) = ClientKeyManager_setActive.setShowTakeAwayId(enabled)

    /** Settings.callerIdPath: the folder where the caller-id software drops CallId.txt. */
    fun observeSettingA(): Flow<String> =
        ClientKeyManager_setActive.getCallerIdPath().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    fun setSettingA(value: String) = ClientKeyManager_setActive.setCallerIdPath(value)

    fun observeCallerIdPath(): Flow<String> = observeSettingA()

    /** Settings.scaleIp. */
    fun observeSettingB(): Flow<String> =
        ClientKeyManager_setActive.getScaleIp().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    fun setSettingB(value: String) = ClientKeyManager_setActive.setScaleIp(value)

    /** Settings.deliveryPrintCopies: how many copies of a delivery order are printed. */
    fun observeSettingC(): Flow<String> =
        ClientKeyManager_setActive.getDeliveryPrintCopies().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    fun setSettingC(value: String) = ClientKeyManager_setActive.setDeliveryPrintCopies(value)

    // The settings screen's options (ui/SetOption*, Increment/DecrementCounter) write through these.
    fun setLicenceFlagA(value: Boolean) = setClearDisplay(value)

    fun setLicenceFlagB(value: Boolean) = setSamePrice(value)

    fun setLicenceFlagC(value: Boolean) = setShowQrDelivery(value)

    fun setLicenceFlagD(value: Boolean) = setFlagA(value)

    fun setLicenceFlagE(value: Boolean) = setFlagB(value)

    fun setLicenceFlagF(value: Boolean) = setFlagC(value)

    fun setLicenceFlagG(value: Boolean) = setFlagD(value)

    fun setLicenceFlagH(value: Boolean) = setFlagE(value)

    fun setCodeA(value: String) = setDeviceName(value)

    fun setCodeC(value: String) = setSettingC(value)

    fun observeFlagF(): Flow<Boolean> =
        ClientKeyManager_setActive.getCanPrintTakeaway().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    fun setFlagF(enabled: Boolean) = ClientKeyManager_setActive.setCanPrintTakeaway(enabled)

    fun observeClearDisplay(): Flow<Boolean> =
        ClientKeyManager_setActive.getClearDisplay().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    fun setClearDisplay(enabled: Boolean) = ClientKeyManager_setActive.setClearDisplay(enabled)

    fun observeSamePrice(): Flow<Boolean> =
        ClientKeyManager_setActive.getSamePrice().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    fun setSamePrice(enabled: Boolean) = ClientKeyManager_setActive.setSamePrice(enabled)

    fun observeShowQrDelivery(): Flow<Boolean> =
        ClientKeyManager_setActive.getShowMapsQrDelivery().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    fun setShowQrDelivery(enabled: Boolean) = ClientKeyManager_setActive.setShowQrDelivery(enabled)

    /** Settings.tableQuantity (the backup's tableCount). */
    fun serialTextFlow(): Flow<String> =
        ClientKeyManager_setActive.getTableQuantity().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    fun setCodeB(value: String) = ClientKeyManager_setActive.setTableQuantity(value)

    fun observeExportPath(): Flow<String> =
        ClientKeyManager_setActive.getExportPath().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    fun setExportPath(value: String?) = ClientKeyManager_setActive.setExportBackupPath(value)

    /**
     * This switch is read from the preferences DataStore, not from the settings table like the
     * other settings.
     */
    fun secondaryScreenFlow(): Flow<Boolean> = SecondaryScreenFlow(preferences.data)

    suspend fun setSecondaryScreen(enabled: Boolean) {
        // edit suspends until the DataStore has written the change.
        preferences.edit { preferences -> SecondaryScreenPreferenceWriter(enabled)(preferences) }
    }

    // The names the 008 view of this class gives to the same settings.
    fun observeScaleIp(): Flow<String> = observeSettingB()

    fun setScaleIp(value: String) = setSettingB(value)

    fun setCallerIdPath(value: String) = setSettingA(value)

    fun observeDeliveryPrintCopies(): Flow<String> = observeSettingC()

    fun setDeliveryPrintCopies(value: String) = setSettingC(value)

    fun observeCanPrintTakeaway(): Flow<Boolean> = observeFlagF()

    fun setCanPrintTakeaway(value: Boolean) = setFlagF(value)

    fun setSameUser(value: Boolean) = setFlagA(value)

    fun observeShowPriceDelivery(): Flow<Boolean> = observeFlagB()

    fun setShowDeliveryPrice(value: Boolean) = setFlagB(value)

    fun observeShowDeliveryOrderQr(): Flow<Boolean> = observeFlagC()

    fun setShowDeliveryOrderQr(value: Boolean) = setFlagC(value)

    fun observeItemReport(): Flow<Boolean> = observeFlagD()

    fun setItemReport(value: Boolean) = setFlagD(value)

    fun observeShowTakeAwayId(): Flow<Boolean> = observeFlagE()

    fun setShowTakeAwayId(value: Boolean) = setFlagE(value)

    fun observeCurrentUser(): Flow<Users?> = currentUserFlow()

    // The names RestaurantRepository.6 gives to the same settings.
    fun licenceTextFlow(): Flow<String> = observeDeviceName()

    fun licenceFlagBFlow(): Flow<Boolean> = observeClearDisplay()

    fun featureFlagFlow(): Flow<Boolean> = observeSamePrice()

    fun featureFlagFlowB(): Flow<Boolean> = observeShowQrDelivery()

    fun licenceDataFlow(): Flow<LicenceData?> = licenceData()

    /**
     * Unlike licenceData, this passes on the stored key text without decoding it.
     */
    fun licenceKeyFlow(): Flow<String> = TransformedFlow(
        ClientKeyManager_getLicence.getLicenseKey { key -> Optional(key) }.asFlow().mapToOneOrNull(Dispatchers.IO)
            .map { it?.value }
    )

    /**
     * Writes the text exactly as given, without the encryption that storeLicence applies.
     */
    fun setLicenceKey(value: String) = ClientKeyManager_getLicence.setLicenseKey(value)

    @JvmName("errorsFlow")
    fun getErrors(): MutableStateFlow<List<String>> = errors

    fun getStatusMessage(): MutableStateFlow<String> = message

    fun saveLicence(data: LicenceData?) = storeLicence(data)

    // endregion

    // region Departments and subcategories (RestaurantRepository.5, .9)

    fun getDepartments(): Flow<List<DPT>> = ClientKeyManager_initialize.selectAll(DepartmentRef)
        .asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    // Branded licences serve the departments from memory instead of the database
    val allDepartments: Flow<List<DPT>>
        get() = if (isBrandedLicence) {
            // The department list is chosen when the property is read. A collector that already
            // holds one flow does not switch when the licence changes later.
            flowOf(sampleGroups())
        } else {
            getDepartments()
        }

    /**
     * A fresh one-off query each call. getDepartmentById, departmentsList and
     * savePriceLookupAndLinks all read through it.
     */
    fun currentDepartments(): List<DPT> = ClientKeyManager_initialize.selectAll(ToDepartmentFunction.instance).executeAsList()

    fun saveDepartment(department: DPT) {
        ClientKeyManager_initialize.saveDepartment(
            department.id, department.description, department.vatRate, department.price, department.maxPrice,
            department.available, department.closeReceipt, department.categoryType, department.vatException,
            department.taxCategory, department.subjectToTax
        )
    }

    /**
     * Saves the department, then rebuilds its subcategories (the ones not in mapping are dropped)
     * and puts each subcategory's products in it (RestaurantRepository.9).
     */
    @JvmName("saveDepartmentMapping")
    fun saveDepartment(department: DPT, mapping: List<Pair<Subcategory, List<Int>>>) {
        // The transaction makes the department save, the subcategory clean-up and the product
        // moves one unit: a throw in any of them rolls back all of them.
        ClientKeyManager_initialize.transaction {
            saveDepartmentInTransaction(this@RestaurantRepository, department, mapping)
        }
    }

    val departmentsList: List<DPT> get() = currentDepartments()

    /** Every department with its subcategories. */
    val departmentsWithSubcategories: Flow<Map<DPT, List<Subcategory>>>
        get() = combine(getDepartments(), allSubcategoriesFlow()) { departments, subcategories ->
            departments.associateWith { department -> subcategories.filter { it.departmentID == department.id } }
        }

    fun deleteDepartment(id: Int) {
        ClientKeyManager_initialize.deleteById(id)
    }

    fun updatePluPrice(id: Int, price: BigDecimal) {
        pluTableDao.transaction {
            pluTableDao.updatePrice(price, id)
        }
    }

    /** The product whose barcode is query, or null. */
    fun searchClientsAll(query: String): PluWithDepartment? =
        pluTableDao.searchPlu(1, 0, query, PluLookupMapper.instance).executeAsOneOrNull()
            ?.takeIf { it.barcode == query }

    fun getAllPluWithDepartment(): Flow<List<PluWithDepartment>> = getPluList()

    /**
     * Replaces the group's links with componentIds in their order at 1-based positions, so [7, 3]
     * stores component 7 at position 1 and 3 at position 2, all in one transaction.
     */
    fun updateGroupComponents(groupId: Int, componentIds: List<Int>) {
        elements.transaction {
            elements.deleteGroupComponents(groupId)
            componentIds.forEachIndexed { index, id -> elements.insertGroupComponent(groupId, id, index + 1) }
        }
    }

    /** True while a licence is stored and a verified (network) time is known. */
    fun getIsOnlineFlow(): Flow<Boolean> = combines

    fun selectDepartment(department: DPT?) {
        selectedDepartment.update { department }
    }

    fun observeSelectedSubcategories(): Flow<List<Subcategory>> = subcategories

    /** The database this repository reads (005 core/plu tasks read through it). */
    val database: DataRepository get() = repository

    val priceLookupQueries: com.branotro.nrsrestaurant.clients.PriceLookupQueries get() = pluTableDao

    /** The product queries (the PLU search pages read through them). */
    val orderRepository: com.branotro.nrsrestaurant.clients.PriceLookupQueries get() = pluTableDao

    /**
     * The selected table, handed out mutable by tableIdFlow so screens can set it directly.
     */
    private val selectedTableId = MutableStateFlow<Int?>(null)

    /** The table selected on the server screen. */
    fun tableIdFlow(): MutableStateFlow<Int?> = selectedTableId

    /** The subcategory queries (DptSubcategoryFlow reads through them). */
    val queries: com.branotro.nrsrestaurant.clients.SubcategoryQueries get() = cashierRepository

    private fun subcategoriesOf(departmentId: Int): Flow<List<Subcategory>> = observeSubcategories(departmentId)

    /**
     * There is no distinct filter here, so it emits again on every change to the subcategory
     * table, even when this department's list is unchanged.
     */
    fun observeSubcategories(departmentId: Int): Flow<List<Subcategory>> =
        cashierRepository.selectByDepartment(departmentId, ::Subcategory).asFlow().mapToList(Dispatchers.IO)

    fun allSubcategoriesFlow(): Flow<List<Subcategory>> =
        cashierRepository.selectAll(::Subcategory).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    // endregion

    // region Tables, table categories, price lists (RestaurantRepository.6)

    /** The tables within the table count of the settings, and the open ones past it. */
    fun tablesListFlow(): Flow<List<Tables>> =
        tableDao.selectTablesWithLimit(::tableOf).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    fun tableCountsFlow(): Flow<List<Tables>> = tables

    fun tablesFlowCached(): Flow<List<Tables>> = tables

    /**
     * An id with no stored table yields a default Tables(id), so collectors always receive a
     * value.
     */
    fun tableFlowById(id: Int): Flow<Tables> = tables.map { list -> list.firstOrNull { it.id == id } ?: Tables(id) }
        .distinctUntilChanged()

    /**
     * Writes plus, cashier and description as three separate statements with no transaction. The
     * room links in categories are not written here.
     */
    fun saveTable(table: Tables) {
        tableDao.updatePlus(com.branotro.nrsrestaurant.core.parsing.PluTableListCodec(emptyList()).encode(table.plus), table.id)
        tableDao.updateCashier(table.cashier, table.id)
        tableDao.updateDescription(table.description, table.id)
    }

    /** The edit dialog's save: the table's name and its rooms; its lines and waiter stay as stored. */
    fun updateTable(table: Tables) {
        tableDao.updateDescription(table.description, table.id)
        // The room links are deleted and inserted again, so afterwards the stored rooms match
        // table.categories exactly, duplicates included.
        repository.tableRoomQueries.deleteForTable(table.id)
        table.categories.forEach { roomId -> repository.tableRoomQueries.insert(table.id, roomId) }
    }

    fun categoriesFlow(): Flow<List<TableCategory>> = category.selectAll(TableCategoryRef)
        .asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    fun observeCategories(): Flow<List<TableCategory>> = categoriesFlow()

    /** Sets categoriesFlag again from the stored categories: 1 if any exists, otherwise 0. */
    fun reloadCategoriesFlag() {
        categoriesFlag.update { if (category.selectAll().executeAsList().isNotEmpty()) 1 else 0 }
    }

    /** Removes the table categories (rooms) with this name. */
    suspend fun removeCategory(name: String) {
        category.deleteByName(name)
    }

    /** Sets the search text of the PLU lists. */
    fun search(input: String) {
        message.update { input }
    }

    /**
     * Categories not in list are deleted, then every category in list is stored; an empty list
     * leaves no categories and sets the flag to 0.
     */
    override fun dispatchList(ingredients: List<TableCategory>, orders: List<Tables>) {
        // Deleting before saving means the categories being stored are kept, and only those left
        // out of the list are removed.
        category.deleteExcept(ingredients.map { it.id })
        ingredients.forEach { category.saveCategory(it.id, it.name, it.priceList) }
        categoriesFlag.update { if (ingredients.isNotEmpty()) 1 else 0 }
        // Each table's room links are inserted again, so the links end up matching the list.
        orders.forEach { table ->
            repository.tableRoomQueries.deleteForTable(table.id)
            table.categories.forEach { roomId -> repository.tableRoomQueries.insert(table.id, roomId) }
        }
    }

    fun priceListsFlow(): Flow<List<PriceList>> = repository.priceListQueries.getList(::PriceList)
        .asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    /** Renames or adds each list, then drops the lists not passed. */
    fun submitList(updated: List<PriceList>) {
        // The saves run before deleteNotIn, so the lists just stored survive the delete.
        updated.forEach { list -> repository.priceListQueries.savePriceList(list.name, list.id) }
        repository.priceListQueries.deleteNotIn(updated.map { it.id })
    }

    fun observePriceLists(): Flow<List<PriceList>> = priceListsFlow()

    fun observeTables(): Flow<List<Tables>> = tablesListFlow()

    fun observeTable(id: Int): Flow<Tables> = tableFlowById(id)

    fun getSubcategoriesFlow(): Flow<List<Subcategory>> = allSubcategoriesFlow()

    // endregion

    // region Printers (RestaurantRepository.6)

    fun printersFlow(): Flow<List<ThermalPrinter>> = thermualPrinterDao.selectAll(ThermalPrinterRef)
        .asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    fun observePrinters(): Flow<List<ThermalPrinter>> = printersFlow()

    fun deletePrinter(id: Int) {
        thermualPrinterDao.deletePrinter(id)
    }

    fun savePrinter(printer: ThermalPrinter) {
        thermualPrinterDao.savePrinter(
            printer.id, printer.name, printer.ip, printer.connected, printer.selected, printer.soundInPrint,
            printer.reversePrint, printer.isLabel
        )
    }

    // endregion

    // region Queues (RestaurantRepository.6)

    fun observeQueues(): Flow<List<Queues>> = log_status.selectAll(::queueOf)
        .asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    fun queuesFlow(): Flow<List<Queues>> = observeQueues()

    /**
     * Loads every queue and searches in memory. Null when no queue has this id.
     */
    fun getQueueCount(id: Int): Queues? = log_status.selectAll(::queueOf).executeAsList().firstOrNull { it.id == id }

    fun fetchQueueRecord(id: Int): Queues? = getQueueCount(id)

    /**
     * An id of 0 means a new row and the database assigns the id. Returns the stored id.
     */
    fun saveQueue(queue: Queues): Int {
        log_status.saveQueue(
            queue.id.takeIf { it != 0 },
            com.branotro.nrsrestaurant.core.factory.RetailDisplayListConverter(emptyList()).encode(queue.retailDisplays),
            com.branotro.nrsrestaurant.core.factory.ClientsPrinterConverter(ClientsPrinter(0)).encode(queue.client),
            queue.date.toString(),
            queue.comment,
            com.branotro.nrsrestaurant.core.factory.PaymentTypeListConverter(emptyList()).encode(queue.paymentMethod),
            queue.vatNumber,
        )
        // For a new row, the highest id after the insert is returned as its id, or 0 when the
        // table is empty. With ids 1 to 5 stored and the database assigning 6, it returns 6.
        return if (queue.id != 0) queue.id else log_status.selectAll(::queueOf).executeAsList().maxOfOrNull { it.id } ?: 0
    }

    fun deleteQueue(id: Int) = log_status.deleteQueue(id)

    // endregion

    // region Clients (RestaurantRepository.5)

    @JvmName("allClientsFlow")
    fun getAllClients(): Flow<List<Clients>> = inRegistry.getAllClients(ClientRefAlt).asFlow().mapToList(Dispatchers.IO)

    val allClients: Flow<List<Clients>> get() = getAllClients()

    fun getClientById(clientId: Int): Flow<Clients?> {
        return inRegistry.getClientById(clientId, ClientListFactory).asFlow().mapToOneOrNull(Dispatchers.IO).distinctUntilChanged()
    }

    fun insertClient(client: Clients) {
        // The client's id is not passed, so the database chooses the id of the inserted row.
        // saveClient and the import go through here too.
        inRegistry.insertClient(client.name, client.addressList, client.phone1, client.phone2, client.observations)
    }

    fun saveClient(client: Clients) = insertClient(client)

    fun updateClient(client: Clients) {
        inRegistry.updateClient(client.name, client.addressList, client.phone1, client.phone2, client.observations, client.id)
    }

    fun deleteClient(clientId: Int) {
        inRegistry.deleteClient(clientId)
    }

    /** The newest client with one of these phone numbers, other than lastId. */
    override fun findClient(numbers: List<String>, lastId: Int?): Clients? =
        inRegistry.getClientByNumber(numbers, lastId, ::Clients).executeAsOneOrNull()

    // endregion

    // region Components (RestaurantRepository.6, .9)

    fun componentsListFlow(): Flow<List<Components>> = components

    fun componentGroupsFlow(): Flow<List<GroupWithComponents>> = groups

    fun observeComponents(): Flow<List<Components>> = components

    override fun saveComponent(component: Components) {
        componentsDao.saveComponent(component.id, component.description, component.price)
    }

    fun deleteComponent(id: Int) {
        componentsDao.deleteComponent(id)
    }

    fun updateComponent(component: Components) = saveComponent(component)

    fun groupsListFlow(): Flow<List<GroupWithComponents>> = groups

    fun deleteGroup2(id: Int) {
        elements.deleteGroup(id)
    }

    /**
     * Renames the group and stores its components again with their new 1-based placement, so the
     * order matches the list; components dropped from the group lose their link.
     */
    fun syncGroupComponents(group: GroupWithComponents) {
        elements.transaction {
            elements.deleteGroupComponents(group.group.id)
            elements.saveGroup(group.group.id, group.group.name)
            group.list.forEachIndexed { index, component ->
                elements.insertGroupComponent(group.group.id, component.id, index + 1)
            }
        }
    }

    fun saveGroup(group: GroupWithComponents) {
        // Unlike syncGroupComponents, the group's existing links are not deleted first. Positions
        // are 1-based in list order, and the name and links are written in one transaction.
        elements.transaction {
            elements.saveGroup(group.group.id, group.group.name)
            group.list.forEachIndexed { index, component ->
                elements.insertGroupComponent(group.group.id, component.id, index + 1)
            }
        }
    }

    suspend fun syncComponents(componentList: List<Components>) {
        // Reads the stored components once, before choosing between replacing them and appending.
        val components = componentsListFlow().first()
        val status = if (components.isEmpty()) {
            SessionStatus.Idle
        } else {
            // Stored components exist, so the import appends after them; Idle is only taken when
            // no components exist.
            SessionStatus.Done
        }
        sessionStatus.update { SessionStatus.Done }
        // The server flag stays true for the whole write and is reset after the last save, or
        // when a save throws.
        server.busyState().update { true }
        try {
            if (status == SessionStatus.Idle) {
                // Reached only when no components are stored. The imported components then keep
                // the ids they carry.
                componentsDao.deleteAll()
                componentList.forEach { saveComponent(it) }
            } else {
                // Appended components are renumbered after the highest stored id. With ids 1, 4
                // and 9 stored, two imported components become 10 and 11, whatever ids they
                // carried.
                val startingComponentId = components.maxOf { it.id } + 1
                componentList.forEachIndexed { index, component ->
                    saveComponent(component.copy(id = startingComponentId + index))
                }
            }
        } finally {
            server.busyState().update { false }
        }
    }

    suspend fun fetchComponentsOnce(): List<Components> {
        return componentsListFlow().first()
    }

    // endregion

    // region Products with their department (005 SSE priceLookups, 008 streamPriceLookups)

    private data class GroupLink(val pluId: Int, val group: GroupComponent, val component: Components)

    /**
     * Every product with its department, subcategory, printers and component links; re-emits when
     * any of those tables changes.
     */
    fun getPluList(): Flow<List<PluWithDepartment>> {
        /**
         * Each link query maps its rows to pairs or GroupLinks keyed by product id. Every source
         * queries again when its tables change.
         */
        val rows = pluTableDao.selectPluWithDepartment(::PluRow).asFlow().mapToList(Dispatchers.IO)
        val printers = pluTableDao.selectPrinterLinks { pluId, id, name, ip, connected, selected, sound, reverse, label ->
            pluId to ThermalPrinter(id, name, ip, connected, selected, sound, reverse, label)
        }.asFlow().mapToList(Dispatchers.IO)
        val recipes = pluTableDao.selectRecipeLinks { pluId, id, description, price -> pluId to Components(id, description, price) }
            .asFlow().mapToList(Dispatchers.IO)
        val extras = pluTableDao.selectExtraLinks { pluId, id, description, price -> pluId to Components(id, description, price) }
            .asFlow().mapToList(Dispatchers.IO)
        /**
         * selectGroupLinks(true) supplies the required groups and false the single-choice groups.
         * They feed requiredRecipe and singleChoiceExtras below.
         */
        val required = pluTableDao.selectGroupLinks(true) { pluId, groupId, groupName, id, description, price ->
            GroupLink(pluId, GroupComponent(groupId, groupName), Components(id, description, price))
        }.asFlow().mapToList(Dispatchers.IO)
        val grouped = pluTableDao.selectGroupLinks(false) { pluId, groupId, groupName, id, description, price ->
            GroupLink(pluId, GroupComponent(groupId, groupName), Components(id, description, price))
        }.asFlow().mapToList(Dispatchers.IO)
        /**
         * The typed combine takes at most five flows, so the two group-link flows are first
         * combined into one pair. Each emission filters every link list for every product, so the
         * work grows with products times links.
         */
        return combine(rows, printers, recipes, extras, combine(required, grouped) { a, b -> a to b }) { plus, printerLinks, recipeLinks, extraLinks, groupLinks ->
            fun groupsOf(links: List<GroupLink>, pluId: Int): List<GroupWithComponents> =
                links.filter { it.pluId == pluId }.groupBy { it.group }
                    .map { (group, list) -> GroupWithComponents(group, list.map { it.component }) }
            // groupsOf keeps one product's links, groups them by group with groups in first-seen
            // order, and lists each group's components in link order.
            plus.map { row ->
                row.toPluWithDepartment(
                    printers = printerLinks.filter { it.first == row.id }.map { it.second },
                    requiredRecipe = groupsOf(groupLinks.first, row.id),
                    recipe = recipeLinks.filter { it.first == row.id }.map { it.second },
                    singleChoiceExtras = groupsOf(groupLinks.second, row.id),
                    extras = extraLinks.filter { it.first == row.id }.map { it.second },
                )
            }
        }.distinctUntilChanged()
    }

    /**
     * One row of selectPluWithDepartment. It becomes a PluWithDepartment once its printers and
     * links have been attached.
     */
    private class PluRow(
        val id: Int, val description: String, val department: Int?, val subcategoryId: Int?,
        val subcategoryDepartment: Int?, val subcategoryDescription: String?, val price: BigDecimal,
        val maxPrice: BigDecimal, val priceTakeAway: BigDecimal, val priceDelivery: BigDecimal, val favorite: Boolean,
        val sameVatDelivery: Boolean, val openPrice: Boolean, val available: Boolean, val dptAvailable: Boolean,
        val vatRate: Int, val otherPrices: String, val barcode: String, val weightedItem: Boolean, val stock: BigDecimal,
        val stockMode: String,
    ) {
        /**
         * subcategory is built only when subcategoryId is set, filling a missing department with 0
         * and a missing description with an empty string. A stockMode text that names no StockMode
         * falls back to DoesNotCount.
         */
        fun toPluWithDepartment(
            printers: List<ThermalPrinter>, requiredRecipe: List<GroupWithComponents>, recipe: List<Components>,
            singleChoiceExtras: List<GroupWithComponents>, extras: List<Components>,
        ) = PluWithDepartment(
            id = id,
            description = description,
            department = department,
            subcategory = subcategoryId?.let { Subcategory(it, subcategoryDepartment ?: 0, subcategoryDescription ?: "") },
            price = price,
            maxPrice = maxPrice,
            priceTakeAway = priceTakeAway,
            priceDelivery = priceDelivery,
            favorite = favorite,
            sameVatDelivery = sameVatDelivery,
            openPrice = openPrice,
            available = available,
            dptAvailable = dptAvailable,
            vatRate = vatRate,
            printers = printers,
            requiredRecipe = requiredRecipe,
            recipe = recipe,
            singleChoiceExtras = singleChoiceExtras,
            extras = extras,
            otherPriceList = com.branotro.nrsrestaurant.core.parsing.DecimalMapCodec(emptyMap()).decode(otherPrices),
            barcode = barcode,
            weightedItem = weightedItem,
            stock = stock,
            stockMode = runCatching { StockMode.valueOf(stockMode) }.getOrElse { StockMode.DoesNotCount },
        )
    }

    // endregion

    // region Saving products (RestaurantRepository.10, PluSink)

    override fun submitPlu(plu: PLU, ingredients: List<Int>, orders: List<Int>) {
        // Base prices of all components are loaded first, so savePriceLookupAndLinks can tell a
        // custom link price from the component's own.
        val allComponents = componentsDao.selectAll(::Components).executeAsList().associateBy { it.id }
        // The product and all its links are written in one transaction, so a failure leaves none
        // of them stored.
        pluTableDao.transaction {
            // Every copy flag is false and priceListChecks is empty here. So each id in
            // ingredients loses all four kinds of links, then receives a copy of every link of
            // plu.
            savePriceLookupAndLinks(plu, ingredients, false, false, false, false, emptyList(), allComponents)
        }
    }

    override fun submitList(ingredients: List<PriceList>, orders: List<PriceList>) = submitList(ingredients)

    fun deletePlu(id: Int) {
        pluTableDao.deletePriceLookup(id)
    }

    // Αποθηκεύει το PLU με τα συστατικά του και, όπου ζητείται, και στα PLU των listIds
    private fun savePriceLookupAndLinks(
        plu: PLU,
        listIds: List<Int>,
        saveInStarter: Boolean,
        saveInPro: Boolean,
        saveInUltimate: Boolean,
        saveInRestaurant: Boolean,
        priceListChecks: List<Boolean>,
        allComponents: Map<Int, Components>
    ) {
        // A department id with no stored department is saved as null.
        val category = currentDepartments().firstOrNull { it.id == plu.department }
        pluTableDao.upsertPriceLookup(
            id = plu.id,
            description = plu.description,
            department = category?.id,
            subcategory = plu.subcategory?.id,
            price = plu.price,
            maxPrice = plu.maxPrice,
            priceTakeAway = plu.priceTakeAway,
            priceDelivery = plu.priceDelivery,
            favorite = plu.favorite,
            sameVatDelivery = plu.sameVatDelivery,
            openPrice = plu.openPrice,
            available = plu.available,
            otherPrices = com.branotro.nrsrestaurant.core.parsing.DecimalMapCodec(emptyMap()).encode(plu.otherPriceList),
            barcode = plu.barcode,
            weightedItem = plu.weightedItem,
            stock = plu.stock,
            stockMode = plu.stockMode.name,
        )
        pluTableDao.setPrinters(plu.id, plu.printers.map { it.id })

        // The product's own links are replaced by the ones it carries now.
        pluTableDao.deleteRecipeLinks(plu.id)
        pluTableDao.deleteRequiredLinks(plu.id)
        pluTableDao.deleteExtraLinks(plu.id)
        pluTableDao.deleteGroupedLinks(plu.id)

        // Clears links on the other products in listIds, one kind per set flag. With
        // priceListChecks empty or all false, all() is true and every kind is cleared.
        listIds.forEach { id ->
            if (saveInStarter) pluTableDao.deleteRecipeLinks(id)
            if (saveInPro) pluTableDao.deleteRequiredLinks(id)
            if (saveInUltimate) pluTableDao.deleteExtraLinks(id)
            if (saveInRestaurant) pluTableDao.deleteGroupedLinks(id)
            if (priceListChecks.all { !it }) {
                pluTableDao.deleteRecipeLinks(id)
                pluTableDao.deleteRequiredLinks(id)
                pluTableDao.deleteExtraLinks(id)
                pluTableDao.deleteGroupedLinks(id)
            }
        }

        plu.requiredRecipe.forEachIndexed { index, (recipe, requiredMods) ->
            requiredMods.forEach { mod ->
                // Η τιμή κρατιέται μόνο όταν διαφέρει από τη βασική τιμή του συστατικού
                val basePrice = allComponents[mod.id]?.price
                // A price is kept only when the base price is known and differs. With a base of
                // 2.50, a price of 2.50 gives null and 3.00 gives 3.00; an unknown component also
                // gives null.
                val customPrice = if (basePrice == null || mod.price == basePrice) null else mod.price

                // The position is the 1-based index of the group, so every modifier of the first
                // group is stored at position 1.
                pluTableDao.upsertRequiredModifierCrossRef(plu.id, recipe.id, mod.id, customPrice, index + 1)
                // Copying to listIds is skipped only when at least one price-list check is true
                // and this link kind's flag is off. The same rule guards the recipe, single-choice
                // and extra copies below.
                if (!saveInPro && priceListChecks.any { it }) return@forEach
                listIds.forEach { id ->
                    pluTableDao.upsertRequiredModifierCrossRef(id, recipe.id, mod.id, customPrice, index + 1)
                }
            }
        }

        plu.recipe.forEachIndexed { index, recipe ->
            pluTableDao.upsertRecipeCrossRef(plu.id, recipe.id, index + 1)
            if (!saveInStarter && priceListChecks.any { it }) return@forEachIndexed
            listIds.forEach { id ->
                pluTableDao.upsertRecipeCrossRef(id, recipe.id, index + 1)
            }
        }

        plu.singleChoiceExtras.forEachIndexed { index, (category, extras) ->
            extras.forEach { extra ->
                val basePrice = allComponents[extra.id]?.price
                val customPrice = if (basePrice == null || extra.price == basePrice) null else extra.price

                pluTableDao.upsertSingleChoiceExtraCrossRef(plu.id, category.id, extra.id, customPrice, index + 1)
                if (!saveInRestaurant && priceListChecks.any { it }) return@forEach
                listIds.forEach { id ->
                    pluTableDao.upsertSingleChoiceExtraCrossRef(id, category.id, extra.id, customPrice, index + 1)
                }
            }
        }

        plu.extras.forEachIndexed { index, extra ->
            val basePrice = allComponents[extra.id]?.price
            val customPrice = if (basePrice == null || extra.price == basePrice) null else extra.price

            pluTableDao.upsertExtraCrossRef(plu.id, extra.id, customPrice, index + 1)
            if (!saveInUltimate && priceListChecks.any { it }) return@forEachIndexed
            listIds.forEach { id ->
                pluTableDao.upsertExtraCrossRef(id, extra.id, customPrice, index + 1)
            }
        }
    }

    // endregion

    // region Pages and lookups for the screens (RestaurantRepository.5)

    /**
     * Pages of a query by offset; the source is invalidated when the query's tables change, so the
     * pages re-load.
     */
    private class OffsetPagingSource<T : Any>(
        private val page: (limit: Int, offset: Int) -> app.cash.sqldelight.Query<T>,
    ) : androidx.paging.PagingSource<Int, T>(), app.cash.sqldelight.Query.Listener {
        /**
         * Only the query of the first page loaded gets a listener. A change to that query's tables
         * invalidates the whole source, including pages that ran other queries.
         */
        private var watched: app.cash.sqldelight.Query<T>? = null

        init {
            // Once Paging invalidates this source, the listener is removed, so a discarded source
            // stops reacting to table changes.
            registerInvalidatedCallback { watched?.removeListener(this) }
        }

        /**
         * Invalidation makes the Pager build a new OffsetPagingSource and reload from the refresh
         * key.
         */
        override fun queryResultsChanged() = invalidate()

        /**
         * Refresh starts around the anchor. With anchorPosition 100 and the default initial load
         * of 90 (three pages of 30), it starts at offset 55; near the top it is floored at 0.
         */
        override fun getRefreshKey(state: androidx.paging.PagingState<Int, T>): Int? =
            state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
            val offset = params.key ?: 0
            val query = page(params.loadSize, offset)
            if (watched == null) {
                watched = query
                query.addListener(this)
            }
            val rows = kotlinx.coroutines.withContext(Dispatchers.IO) { query.executeAsList() }
            // prevKey steps back one load size, floored at 0. nextKey ends paging when a page
            // comes back short: at offset 30, 30 rows give a next key of 60, while 12 rows give
            // none.
            return LoadResult.Page(
                data = rows,
                prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
                nextKey = if (rows.size < params.loadSize) null else offset + rows.size,
            )
        }
    }

    /**
     * Pages of 30 rows. A new OffsetPagingSource is built for each generation after an
     * invalidation.
     */
    private fun <T : Any> pages(page: (limit: Int, offset: Int) -> app.cash.sqldelight.Query<T>): Flow<androidx.paging.PagingData<T>> =
        androidx.paging.Pager(androidx.paging.PagingConfig(pageSize = 30)) { OffsetPagingSource(page) }.flow

    /**
     * The search text is wrapped as %text% for a substring match, so an empty text matches every
     * client.
     */
    private fun pagedClients(query: String): Flow<androidx.paging.PagingData<Clients>> =
        pages { limit, offset -> inRegistry.searchClients(limit, offset, "%$query%", ::Clients) }

    /**
     * UpperCaseSearch's query is cast to Query<Any> for paging, and each loaded item is cast back
     * to PLU.
     */
    private fun pagedPlus(query: String): Flow<androidx.paging.PagingData<PLU>> =
        pages { limit, offset -> @Suppress("UNCHECKED_CAST") (UpperCaseSearch(this, query)(limit, offset) as app.cash.sqldelight.Query<Any>) }
            .map { data -> data.map { it as PLU } }

    /**
     * The search text is upper-cased and wrapped as %TEXT% before it reaches searchPlu.
     */
    private fun pagedPlusWithDepartment(query: String): Flow<androidx.paging.PagingData<PluWithDepartment>> =
        pages { limit, offset -> pluTableDao.searchPlu(limit, offset, "%${query.uppercase()}%", PluListMapper.instance) }

    /** The selected PLU (RestaurantRepository.5). */
    val selectedplu: MutableStateFlow<PLU?> get() = selectedPlu

    /** Pages of the clients matching the client search text (clientKeyFlow). */
    val clientsPages: Flow<androidx.paging.PagingData<Clients>>
        get() = clientKeyFlow.flatMapLatest { query -> pagedClients(query) }

    fun setClientQuery(query: String) {
        clientKeyFlow.update { query }
    }

    fun observePluPages(): Flow<androidx.paging.PagingData<PLU>> = message.flatMapLatest { query -> pagedPlus(query) }

    fun observePluWithDepartmentPages(): Flow<androidx.paging.PagingData<PluWithDepartment>> =
        message.flatMapLatest { query -> pagedPlusWithDepartment(query) }

    /** Pages of the department's products (of one subcategory when deptId is set). */
    fun observePluWithDepartmentByDepartment(id: Int, deptId: Int?): Flow<androidx.paging.PagingData<PluWithDepartment>> =
        message.flatMapLatest { query ->
            pagedPlusWithDepartment(query).map { data ->
                data.filter { plu -> plu.department == id && (deptId == null || plu.subcategory?.id == deptId) }
            }
        }

    /**
     * A new selectedplu restarts the group lookup: the component groups whose name holds query.
     */
    fun observeGroupsByQuery(query: String): Flow<List<GroupWithComponents>> = selectedPlu
        .flatMapLatest { groups.map { list -> list.filter { it.group.name.contains(query, ignoreCase = true) } } }
        .distinctUntilChanged()

    /** The products that require or offer the component group, matching the search text. */
    fun observePlusInGroup(groupId: Int): Flow<List<PluWithDepartment>> = message.flatMapLatest { query ->
        getPluList().map { list ->
            list.filter { plu ->
                (plu.requiredRecipe + plu.singleChoiceExtras).any { it.group.id == groupId } &&
                    plu.description.contains(query, ignoreCase = true)
            }
        }
    }

    fun getDepartmentById(id: Int): DPT? = currentDepartments().firstOrNull { it.id == id }

    /**
     * Loads all groups and all group links once and keeps those belonging to id. Null when no
     * group has that id.
     */
    fun getGroups(id: Int): GroupWithComponents? =
        elements.selectAll(::GroupComponent).executeAsList().firstOrNull { it.id == id }?.let { group ->
            GroupWithComponents(group, elements.selectGroupComponents { groupId, cid, description, price ->
                groupId to Components(cid, description, price)
            }.executeAsList().filter { it.first == id }.map { it.second })
        }

    fun observePendingCount(): Flow<Int> = componentCount

    fun observeQueuedCount(): Flow<Int> = licenceCount

    /** The department and the subcategories it keeps (the others are dropped) in one transaction. */
    fun saveDepartment(department: DPT, subcategories: List<Int>) {
        ClientKeyManager_initialize.transaction {
            saveDepartment(department)
            cashierRepository.deleteNotIn(department.id, subcategories)
        }
    }

    /**
     * Saves the product; flags are, in order, weighted item, warranty, manual price, manual name
     * (missing flags read as false). Only the weight flag is stored.
     */
    fun savePLU(item: PLU, imagePaths: List<java.net.URI>, flags: List<Boolean>) {
        // getOrElse gives false when the list is empty, and imagePaths is not read.
        val hasWeight = flags.getOrElse(0) { false }
        submitPlu(item.copy(weightedItem = hasWeight), emptyList())
    }

    fun getClients(names: List<String>, clientId: Int?): Clients? = findClient(names, clientId)

    fun deleteGroup(id: Int) = deleteGroup2(id)

    fun getPriceLists(): Flow<List<PriceList>> = priceListsFlow()

    // endregion

    // region Stock (RestaurantRepository.10)

    fun decreaseAmount(id: Int, amount: BigDecimal) {
        // A product with no stock row is left unchanged.
        val current = pluTableDao.getStockById(id).executeAsOneOrNull() ?: return
        // The result is not floored, so stock 2 minus 5 is stored as -3.
        val updated = current - amount
        pluTableDao.updateStock(updated, id)
    }

    // endregion

    // region Backup export and import (RestaurantRepository.7, .8)

    // Builds one JSON object holding every section of the restaurant data.
    suspend fun getJson(): String {
        // Each section is read once through first(). No transaction spans the reads, so a write
        // between them can make sections disagree.
        val priceList = priceListsFlow().first()
        val components = componentsListFlow().first()
        val componentsGroup = componentGroupsFlow().first()
        val subcategories = allSubcategoriesFlow().first()
        val department = currentDepartments()
        val priceLookup = getPluList().first()
        val tableCount = serialTextFlow().first()
        val tableCategories = categoriesFlow().first()
        val tables = this.tables.first()
        val thermalPrinters = printersFlow().first()
        val users = getUsers().first()
        // EFT devices come from the server's current state, not from the database.
        val eft = server.eftDevices().value
        val clients = getAllClients().first()

        val map = HashMap<String, JsonElement>().apply {
            // These keys are the ones importSnapshot reads, apart from eft, which the import does
            // not restore. The shared Json writes default-valued fields and ignores unknown keys
            // when reading back.
            put("priceList", json.encodeToJsonElement(priceList))
            put("components", json.encodeToJsonElement(components))
            put("componentsGroup", json.encodeToJsonElement(componentsGroup))
            put("subcategories", json.encodeToJsonElement(subcategories))
            put("department", json.encodeToJsonElement(department))
            put("priceLookup", json.encodeToJsonElement(priceLookup))
            put("tableCount", json.encodeToJsonElement(tableCount))
            put("tableCategories", json.encodeToJsonElement(tableCategories))
            put("tables", json.encodeToJsonElement(tables))
            put("thermalPrinters", json.encodeToJsonElement(thermalPrinters))
            put("users", json.encodeToJsonElement(users))
            put("eft", json.encodeToJsonElement(eft))
            put("clients", json.encodeToJsonElement(clients))
        }
        // Falls back to an empty result when encoding fails.
        return runCatching { json.encodeToString(JsonObject(map)) }.getOrElse { "" }
    }

    /*
     * Reads a snapshot of the restaurant data from a map of JSON elements and
     * pushes each list into the stores, then resets the busy state.
     * Returns an error message, or null on success.
     */
    suspend fun importSnapshot(rc: HashMap<String, JsonElement>): String? {
        // A missing key and a value that does not decode both give null. The callers turn that
        // into an empty list, so a damaged section is skipped instead of failing the import.
        fun <T> HashMap<String, JsonElement>.decode(serializer: KSerializer<T>, key: String): T? =
            this[key]?.let {
                runCatching {
                    json.decodeFromJsonElement(serializer, it)
                }.getOrElse { null }
            }
        val priceLists = rc.decode(ListSerializer(PriceList.serializer()), "priceList") ?: emptyList()
        val departments = rc.decode(ListSerializer(DPT.serializer()), "department") ?: emptyList()
        val subcategories = rc.decode(ListSerializer(Subcategory.serializer()), "subcategories") ?: emptyList()
        val priceLookups = rc.decode(ListSerializer(PLU.serializer()), "priceLookup") ?: emptyList()
        val users = rc.decode(ListSerializer(Users.serializer()), "users") ?: emptyList()
        val tableCount = rc.decode(String.serializer(), "tableCount")
        val components = rc.decode(ListSerializer(Components.serializer()), "components") ?: emptyList()
        val componentsGroups =
            rc.decode(ListSerializer(GroupWithComponents.serializer()), "componentsGroup") ?: emptyList()
        val tableCategories =
            rc.decode(ListSerializer(TableCategory.serializer()), "tableCategories") ?: emptyList()
        val decodedTables =
            rc.decode(ListSerializer(Tables.serializer()), "tables")
        // Fills every table slot, using a default table where the snapshot has none
        val restaurantTables: List<Tables> = if (rc["tables"] != null) {
            // A present tables key always yields 250 tables with ids 1 to 250. A snapshot table
            // with id 300 is dropped, and each unmatched slot gets a default Tables. If the
            // section fails to decode, all 250 are defaults.
            List(250) { index ->
                decodedTables?.firstOrNull { it.id == index + 1 } ?: Tables(index + 1)
            }
        } else {
            emptyList()
        }
        val thermalPrinters =
            rc.decode(ListSerializer(ThermalPrinter.serializer()), "thermalPrinters") ?: emptyList()
        val clients = rc.decode(ListSerializer(Clients.serializer()), "clients") ?: emptyList()

        // Nothing below runs unless the snapshot holds departments, items or users to restore.
        if (departments.isEmpty() && users.isEmpty() && priceLookups.isEmpty()) return "empty snapshot"

        // The empty check returns before the busy flag is raised, so an empty snapshot writes
        // nothing.
        server.busyState().update { true }
        return try {
            // Account rows are removed first. The other sections are written through their save
            // calls onto whatever rows already exist.
            repository.accountDao.deleteAll()
            submitList(priceLists)
            dispatchList(tableCategories)
            components.forEach { saveComponent(it) }
            componentsGroups.forEach { saveGroup(it) }
            thermalPrinters.forEach { savePrinter(it) }
            departments.forEach { saveDepartment(it) }
            subcategories.forEach { cashierRepository.insert(it.id, it.description, it.departmentID) }
            users.forEach { saveUser(it) }
            restaurantTables.forEach { table ->
                saveTable(table)
                table.categories.forEach { idCategory ->
                    repository.tableRoomQueries.insert(tableId = table.id, roomId = idCategory)
                }
            }
            clients.forEach { saveClient(it) }
            tableCount?.let { setCodeB(it) }
            // Products come last because submitPlu looks up departments and component base prices
            // in the database. Saving them earlier would store null departments and treat every
            // link price as custom.
            priceLookups.forEach { submitPlu(it, emptyList()) }
            null
        } catch (e: Throwable) {
            // Sections are written separately. A throw leaves the earlier sections stored and
            // returns its message, or its toString when the message is null.
            e.localizedMessage ?: e.toString()
        } finally {
            server.busyState().update { false }
        }
    }

    /** importSnapshot from the JSON text written by getJson. */
    suspend fun importSnapshot(text: String): String? =
        runCatching { HashMap(json.parseToJsonElement(text).jsonObject) }
            .fold({ importSnapshot(it) }, { it.localizedMessage })

    // endregion

    private class Optional(val value: String?)

    private companion object {
        // Ten departments with ids 1 to 10, named GROUP 01 to GROUP 10 by the two-digit format.
        fun sampleGroups(): List<DPT> = List(10) { index ->
            DPT(
                id = index + 1,
                description = "GROUP %02d".format(index + 1),
                available = true,
            )
        }

        // A hundred products, ITEM 001 to ITEM 100. Each sits in a random department from 1 to 10,
        // since nextInt's upper bound is exclusive, and is priced from 0.01 up to 50, rounded
        // half-even to two decimals.
        fun sampleItems(): List<PLU> = List(100) { index ->
            PLU(
                id = index + 1,
                description = "ITEM %03d".format(index + 1),
                department = kotlin.random.Random.nextInt(1, 11),
                null,
                price = kotlin.random.Random.nextDouble(0.01, 50.0).toBigDecimal().setScale(2, java.math.RoundingMode.HALF_EVEN),
                available = true,
            )
        }

        // Preferences key of the secondary-screen switch.
        val SecondaryScreenKey = booleanPreferencesKey("secondary_screen")

        // A null value reads as 1. A non-null Long is narrowed to Int.
        fun Long?.idOrOne(): Int = (this ?: 1L).toInt()

        fun Long?.countOrOne(): Int = (this ?: 1L).toInt()

        // Updates the department, then rebuilds its subcategories and their links
        fun saveDepartmentInTransaction(
            repository: RestaurantRepository,
            dpt: DPT,
            mapping: List<Pair<Subcategory, List<Int>>>,
        ) {
            repository.saveDepartment(dpt)
            // Subcategories of the department that are missing from mapping are removed before the
            // mapping is applied.
            repository.cashierRepository.deleteNotIn(dpt.id, mapping.map { it.first.id })

            mapping.forEach { (subcategory, plus) ->
                val itemCount = if (subcategory.id == 0) {
                    // A subcategory id of 0 means a new one, and the value that insertNew returns
                    // is used as its id. Any other id is renamed in place and kept.
                    repository.cashierRepository.insertNew(dpt.id, subcategory.description)
                } else {
                    repository.cashierRepository.update(subcategory.description, subcategory.id)
                    subcategory.id
                }
                // Each listed product is moved into the subcategory, so a product listed under two
                // subcategories ends up in the later one.
                plus.forEach { id ->
                    repository.pluTableDao.setSubcategory(itemCount, id)
                }
            }
        }
    }

    // endregion
}

private const val URL = "ws://203.0.113.10:21998"
