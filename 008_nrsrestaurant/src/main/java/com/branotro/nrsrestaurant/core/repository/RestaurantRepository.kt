/*
 * Exposes the restaurant's database tables as coroutine flows and keeps a ticking licence clock.
 * Property initializers wrap SQLDelight queries from the ApiProvider into flows that re-run
 * whenever their tables change, and distinctUntilChanged drops repeated values. The init block
 * runs after every initializer. It starts an endless IO coroutine that seeds count, then once per
 * second rebuilds the AppSettings in licenceState from the wall clock plus stored offsets, and
 * saves changed values through settingsStore. state, loading2 and refreshInterval are read-only
 * views of the matching mutable flows.
 */
package com.branotro.nrsrestaurant.core.repository

import androidx.compose.material3.be
import androidx.compose.runtime.mutableStateOf
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOne
import com.branotro.nrsrestaurant.core.models.dataClasses.Category
import com.branotro.nrsrestaurant.core.models.dataClasses.CategoryEntry
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.UnavailableTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.models.sealedClasses.AppState
import com.branotro.nrsrestaurant.core.models.sealedClasses.AppState.Running
import com.branotro.nrsrestaurant.core.settings.AppSettings
import com.branotro.nrsrestaurant.core.settings.SettingsStore
import com.branotro.nrsrestaurant.data.ApiProvider
import com.branotro.nrsrestaurant.server.ServerInit
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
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

@OptIn(ExperimentalCoroutinesApi::class)
class RestaurantRepository(
    private val config: ApiProvider,
    private val serverInit: ServerInit

) : ClientSource, MenuProvider, CatalogProvider, KoinComponent {

    private val messages = MutableStateFlow<List<String>>(emptyList())
    private val status = MutableStateFlow<String?>(null)

    private val settingsStore: SettingsStore by inject()
    /**
     * Loads the saved settings at construction. This must stay below settingsStore, because Kotlin
     * creates property delegates in declaration order and reading the Koin delegate before it
     * exists would fail.
     */
    private val licenceState = MutableStateFlow(settingsStore.load())
    val state: StateFlow<AppSettings> = licenceState.asStateFlow()
    private val loading = MutableStateFlow(false)
    val loading2 = loading.asStateFlow()

    private val daysRemaining = MutableStateFlow<Long?>(null)
    val refreshInterval = daysRemaining.asStateFlow()


    val unavailableTables= MutableStateFlow<List<UnavailableTable>>(emptyList())

    fun getErrors() = messages

    fun getStatusMessage() = status

    private val keyPrefix: String = "https://keys.licensing.example/api/"


    private val state2 = mutableStateOf(false)


    private var busy = MutableStateFlow(false)

    private val scaffoldState = be()

    private val cartItems = MutableStateFlow<List<Category>>(ArrayList())


    private val count = MutableStateFlow(0)

    private val busy2 = MutableStateFlow(false)


    private val isConnected = MutableStateFlow(false)


    private val isReady = MutableStateFlow(false)

    private val searchQuery = MutableStateFlow("")
    private val clientQuery = MutableStateFlow("")


    @OptIn(ExperimentalCoroutinesApi::class)
    private val selectedDepartment: MutableStateFlow<DPT?> = MutableStateFlow(null)


    @OptIn(ExperimentalCoroutinesApi::class)
    private val subcategories: Flow<List<Subcategory>> = selectedDepartment.transformLatest { department ->
        if (department == null) {
            emit(emptyList())
        } else {
            emitAll(subcategoryDao.selectByDepartment(department.id).asFlow().mapToList(Dispatchers.IO))
        }
    }



    private val selectedPlu = MutableStateFlow<PLU?>(null)



    private val isEditing = MutableStateFlow<Boolean?>(null)

    private val connectionState = MutableStateFlow<AppState>(Running)


    //region DAOs
    private val dptDao = config.dptDao()

    private val clientRepository = config.clientRepository()

    private val userDao = config.userDao()

    private val settings = config.settings()

    private val pluRepository = config.pluRepository()

    private val appSettings = config.appSettings()

    private val departmentRepository = config.departmentRepository()

    private val components = config.components()

    private val groupRepository = config.groupRepository()

    private val clientDao = config.clientDao()

    private val queues = config.queues()

    private val subcategoryDao = config.subcategoryDao()

    private val modifierRepository = config.modifierRepository()

    private val printerRepository = config.printerRepository()

    private val configRepository = config.configRepository()

    //endregion

    //region Flows
    private var lastChecked: Instant? = null
    /**
     * Emits true only while licenceFlow's latest value is non-null and the settings carry an
     * expiry, and recomputes whenever either source emits.
     */
    private val combinedState = combine(licenceFlow(), state) { licence, settings ->
        licence != null && settings.expiry != null
    }

    private val mutex = Mutex()



    private var lastCheck: Instant? = null

    /**
     * Maps each licenceFlow emission to true, and drops a pending mapping if a newer value arrives
     * first.
     */
    private val active = licenceFlow().mapLatest { true }

    private val emptyCategories = lazy { emptyList<Category>() }

    private val emptyTables = lazy { emptyList<Tables>() }

    /**
     * asFlow re-runs the count query on each table change, and distinctUntilChanged stops equal
     * counts from being sent again, so 3, 3, 4 reaches collectors as 3, 4.
     */
    private val pendingOrders = clientRepository.countPendingOrders { count -> count.toInt() }
        .asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    private val activeTables = dptDao.countActiveTables { count -> count.toInt() }
        .asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()


    /**
     * Turns the update count into a flag, so 0 gives false while 2 and 5 both give true, and only
     * changes of the flag are emitted.
     */
    private val hasUpdates = clientRepository.countUpdates().asFlow().mapToOne(Dispatchers.IO)
        .map { it > 0 }.distinctUntilChanged()

    private val categories = clientRepository.selectCategories(::CategoryEntry).asFlow().mapToList(Dispatchers.IO)

    private val users = userDao.selectAllUsers(::Users).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    private val tableList = departmentRepository.selectAllTables(::Tables).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    private val groupList = groupRepository.selectGroupsWithComponents(::GroupWithComponents).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()
    //endregion




    init {
        // No reference to this scope is kept, so nothing in this class cancels the loop.
        CoroutineScope(Dispatchers.IO).launch {
            // count becomes 1 when the app settings table has at least one row and 0 when it is
            // empty.
            count.update {
                val groups = appSettings.selectAll().executeAsList()
                when {
                    groups.isNotEmpty() -> 1
                    else -> 0
                }
            }
            // The offsets hold the milliseconds between the wall clock and the stored current time
            // and expiry, so later ticks can rebuild both instants from Instant.now().
            var offset = 0L
            var offset2 = 0L
            var lastSaved: AppSettings? = null

            // Advances the licence clock once per second, aligned to whole seconds
            while (true) {
                var state = licenceState.value
                val sleep = when {
                    // While there is no expiry, every pass rereads the stored settings and
                    // recomputes the offsets.
                    state.expiry == null -> {
                        state = storedSettings()
                        offset = Duration.between(Instant.now(), state.currentTime).toMillis()

                        if (state.expiry == null) {
                            // Sleeps until the next whole second of the stored time. mod keeps the
                            // remainder in 0..999 even for negative epoch millis, so the delay is
                            // always between 1 and 1000 ms; for a time ending in 250 ms this waits
                            // 750 ms.
                            1000L - state.currentTime.toEpochMilli().mod(1000L)
                        } else {
                            offset2 = Duration.between(Instant.now(), state.expiry).toMillis()
                            lastChecked = state.expiry
                            1000L - state.expiry.toEpochMilli().mod(1000L)
                        }
                    }

                    else -> {
                        // Both instants move with the wall clock while keeping their offsets; with
                        // offset2 at 60000, for example, the second value always stays one minute
                        // ahead of now.
                        state = licenceState.updateAndGet {
                            AppSettings(Instant.now().plusMillis(offset), Instant.now().plusMillis(offset2))
                        }

                        launch {
                            // Saving runs in a child coroutine so a slow write does not hold up
                            // the tick, and a state equal to the last saved one is not written
                            // again.
                            if (lastSaved != state) {
                                settingsStore.save(state)
                                lastSaved = state
                            }
                        }
                        // A null expiry gives a full 1000 ms wait.
                        val sleep2 = 1000L - (state.expiry?.toEpochMilli()?.mod(1000L) ?: 0L)

                        sleep2
                    }
                }
                delay(sleep)
            }
        }
    }
}
