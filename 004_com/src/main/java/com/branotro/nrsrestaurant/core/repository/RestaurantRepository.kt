package com.branotro.nrsrestaurant.core.repository

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOne
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import com.branotro.nrsrestaurant.core.models.dataClasses.Component
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.core.models.dataClasses.ListItem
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

class RestaurantRepository(
    private val repository: DataRepository,
    private val server: ServerInit,
    private val preferences: DataStore<Preferences>
) : ClientService, ComponentStore, PluSink, ListSink, KoinComponent {

    val retailDisplays: SnapshotStateList<RetailDisplay> = mutableStateListOf()

    val pluTables: SnapshotStateList<PLUTable> = mutableStateListOf()

    val clients = MutableStateFlow<List<Clients>>(emptyList())

    val selectedClient = MutableStateFlow<Clients?>(null)

    private val athensTimeSource: AthensTimeSource by inject()

    private val ClientKeyManager_state = MutableStateFlow(athensTimeSource.snapshot())
    val statusFlow: StateFlow<ExpiryTimeSource> = ClientKeyManager_state.asStateFlow()

    private val ClientKeyManager_isyes = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = ClientKeyManager_isyes.asStateFlow()

    private val ClientKeyManager_user = MutableStateFlow<Long?>(null)
    val offlineDays: StateFlow<Long?> = ClientKeyManager_user.asStateFlow()

    val unavailableTables = MutableStateFlow<List<UnavailableTable>>(emptyList())

    private val usersDir: String = "https://keys.licensing.example/api/"

    private val ClientKeyManager_isbusy = mutableStateOf(false)

    var _busyState = MutableStateFlow(false)
        private set

    val snackbarHostState = SnackbarHostState()
    val clientsList = MutableStateFlow<List<ListItem>>(ArrayList())
    val categoriesFlag = MutableStateFlow(0)
    val isReady = MutableStateFlow(false)
    val active = MutableStateFlow(false)
    val down = MutableStateFlow(false)
    val message = MutableStateFlow("")
    private val clientKeyFlow = MutableStateFlow("")
    private val selectedDepartment = MutableStateFlow<DPT?>(null)
    /**
     * transformLatest drops the previous department's subcategory flow when the selection changes;
     * a null department emits an empty list.
     */
    private val subcategories: Flow<List<Subcategory>> =
        selectedDepartment.transformLatest { department ->
            if (department == null) emit(emptyList()) else emitAll(subcategoriesOf(department.id))
        }
    private val selectedPlu = MutableStateFlow<PLU?>(null)
    private val enabledFlow = MutableStateFlow<Boolean?>(null)
    private val sessionStatus = MutableStateFlow<SessionStatus>(SessionStatus.Idle)

    private val ClientKeyManager_getLicence = repository.licenceQueries
    private val componentsDao = repository.componentsQueries
    private val privateLogin = repository.loginQueries
    private val userDao = repository.userQueries
    private val inRegistry = repository.registryQueries
    private val category = repository.categoryQueries
    private val tableDao = repository.tableQueries
    private val pluTableDao = repository.pluTableQueries
    private val elements = repository.elementQueries
    private val ClientKeyManager_setActive = repository.activationQueries
    private val thermualPrinterDao = repository.thermalPrinterQueries
    private val cashierRepository = repository.cashierQueries
    private val log_status = repository.statusQueries
    private val ClientKeyManager_initialize = repository.initializationQueries
    private val logout = repository.logoutQueries

    private var previous: Instant? = null

    /**
     * True only when licence data is present and the current window holds a verified time.
     */
    private val combines: Flow<Boolean> = combine(licenceData(), statusFlow) { licence, status ->
        licence != null && status.verifiedTime != null
    }

    private val mutex = Mutex()

    private var lastLicenceCheck: Instant? = null

    /**
     * SupervisorJob keeps one failed child, such as an onVerifiedTime call, from cancelling the
     * ticking loop; IO suits the blocking query reads.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        // Keeps the time window ticking on whole seconds, shifted by the offsets of the last fetched window
        scope.launch {
            // Set once at startup from a full category read: 1 if any category row exists,
            // otherwise 0. It is not updated again here when categories change.
            categoriesFlag.update {
                if (category.selectAll().executeAsList().size > 0) 1 else 0
            }

            var licensedUntil = 0L
            var expiry = 0L
            var lastVerified: Instant? = null

            while (true) {
                var window = ClientKeyManager_state.value
                val remainder: Long
                // Until a verified time exists, each pass re-reads the stored window instead of
                // ticking, so the offsets below are refreshed only while unverified.
                if (window.verifiedTime == null) {
                    window = readTimeWindow()
                    // Offset of the window's time from the device clock, in ms. Example: a window
                    // time 5000 ms ahead of now gives 5000, and later ticks rebuild that time as
                    // now plus 5000.
                    licensedUntil = Duration.between(Instant.now(), window.time).toMillis()
                    if (window.verifiedTime == null) {
                        remainder = window.time.toEpochMilli().mod(1000L)
                    } else {
                        // Offset of the verified time from the device clock, kept so that later
                        // ticks can move the verified time forward without reading the window
                        // again.
                        expiry = Duration.between(Instant.now(), window.verifiedTime).toMillis()
                        previous = window.verifiedTime
                        remainder = window.verifiedTime.toEpochMilli().mod(1000L)
                    }
                } else {
                    // Rebuilds both instants from the device clock plus the stored offsets, so
                    // each tick moves forward with wall time while the gap between them stays
                    // fixed.
                    window = ClientKeyManager_state.updateAndGet {
                        ExpiryTimeSource(
                            Instant.now().plusMillis(licensedUntil),
                            Instant.now().plusMillis(expiry)
                        )
                    }
                    // Runs in a child coroutine so that onVerifiedTime cannot hold up the next
                    // tick; lastVerified stops repeat calls when the verified instant has not
                    // changed.
                    launch {
                        val verified = window.verifiedTime
                        if (verified != null && verified != lastVerified) {
                            lastVerified = verified
                            onVerifiedTime(verified)
                        }
                    }
                    // Zero falls back to plain one-second ticks when the window has no verified
                    // time on this branch.
                    remainder = window.verifiedTime?.toEpochMilli()?.mod(1000L) ?: 0L
                }
                // Sleeps to the next whole-second boundary of the window's clock, using the same
                // sub-second offset taken from the verified time (or the licence time when nothing
                // is verified). Example: a remainder of 300 ms waits 700 ms, so ticks stay on that
                // clock's whole seconds.
                delay(1000L - remainder)
            }
        }
    }

    private val licenceActive: Flow<Boolean> = licenceData().mapLatest { licence -> licence != null }

    private val primaryDefaults by lazy { emptyList<Any>() }

    private val secondaryDefaults by lazy { emptyList<Any>() }

    /**
     * distinctUntilChanged stops repeat emissions when a table change re-runs the query but the
     * count stays the same.
     */
    private val componentCount: Flow<Int> =
        componentsDao.selectCount { count -> count.toInt() }
            .asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    private val licenceCount: Flow<Int> =
        ClientKeyManager_getLicence.selectCount { count -> count.toInt() }
            .asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    /**
     * Any positive result from selectExists counts as present, so the flag changes only when rows
     * appear or all are gone.
     */
    private val componentsFlag: Flow<Boolean> =
        componentsDao.selectExists()
            .asFlow().mapToOne(Dispatchers.IO).map { it > 0L }.distinctUntilChanged()

    /**
     * This flow has no distinctUntilChanged, unlike the lists below, so every re-query emits again
     * even when the list is equal.
     */
    private val components: Flow<List<Component>> =
        componentsDao.selectAll(::Component).asFlow().mapToList(Dispatchers.IO)

    private val users: Flow<List<Users>> =
        privateLogin.selectAll(::Users).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    private val tables: Flow<List<Tables>> =
        tableDao.selectAllTables(::Tables).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    private val groups: Flow<List<GroupWithComponents>> =
        elements.selectAll(::GroupWithComponents).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()
}
