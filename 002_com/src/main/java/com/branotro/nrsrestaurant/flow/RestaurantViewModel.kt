/*
 * Keeps the restaurant's local data and the screens' shared state in one object. Reads come back
 * as SQLDelight query flows that re-emit on every table change, and writes are suspend functions
 * over the repository's query objects; in-memory MutableStateFlows hold dialogs, search text,
 * selections and the checkout state. Search text feeds paged PLU and client lists through
 * transformLatest, so each new query cancels the previous one. A coroutine started at construction
 * runs the network clock, republishes its state every second and runs the two licence updaters on
 * every 60th pass. exportBackup snapshots each section as JSON, and importBackup decodes and
 * validates all sections before it wipes and rewrites the data in one transaction while the
 * SyncManager's busy flag is set.
 */
package com.branotro.nrsrestaurant.flow

import androidx.compose.material3.SnackbarHostState
import androidx.paging.PagingData
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOne
import app.cash.sqldelight.coroutines.mapToOneOrNull
import com.branotro.nrsrestaurant.core.models.enums.EventType as ActivationType
import com.branotro.nrsrestaurant.model.IntercomView as SyncMessage
import com.branotro.nrsrestaurant.model.Clients as Client
import com.branotro.nrsrestaurant.model.Components as Component
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.Address
import com.branotro.nrsrestaurant.core.models.dataClasses.Address as AddressRow
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.model.Components as ExtraEntry
import com.branotro.nrsrestaurant.model.GroupWithComponents
import com.branotro.nrsrestaurant.model.GroupComponent
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.ClientsPrinter
import com.branotro.nrsrestaurant.model.PLUTable
import com.branotro.nrsrestaurant.model.Payment
import com.branotro.nrsrestaurant.clients.driver
import com.branotro.nrsrestaurant.pricelookup.PriceLookupQueries
import com.branotro.nrsrestaurant.pricelookup.createPriceLookupQueries
import com.branotro.nrsrestaurant.factory.createPLU
import com.branotro.nrsrestaurant.factory.createPluWithDepartment
import kotlinx.serialization.decodeFromString
import com.branotro.nrsrestaurant.model.IntercomView
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.model.PriceMap
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.Subcategory
import com.branotro.nrsrestaurant.model.Tables as Table
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.model.UnavailableTable
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.core.models.sealedClasses.CallAction
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.clients.DataRepository as Database
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.common.serializersModule as appJson
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import kotlin.random.Random
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.cash.sqldelight.Query
import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.factory.createPluWithDepartment as toPluWithDepartment
import com.branotro.nrsrestaurant.factory.createQueues as toQueue
import com.branotro.nrsrestaurant.factory.createSubcategory as toSubcategory
import com.branotro.nrsrestaurant.factory.createTables as toTable
import com.branotro.nrsrestaurant.factory.createTableCategory as toTableCategories
import kotlinx.coroutines.flow.FlowCollector

/**
 * Access to the local database and the state shared by the screens,
 * including backup export and import and the network time clock.
 */
class RestaurantViewModel(
    private val stateHolderSource: Database,
    private val socket: SyncManager,
) {
    /**
     * getStatusFlow and callIdsFlow both return this one instance, so a write through either is
     * seen by collectors of the other.
     */
    private val id = MutableStateFlow<List<String>>(emptyList())
    private val statusMessage = MutableStateFlow<String?>(null)

    /**
     * Started and stopped only through toggleClock; ClockProvider below reads it to build each
     * ClockState.
     */
    private val clockHelper = NetworkClock(
        arrayOf(NtpServer("time.google.com", maxRetries = 1, timeout = 1.seconds)),
        5.seconds,
        "sampleClockBackupFile"
    )
    /**
     * buildClockState asks this provider for a state, passing whether toggleClock has last started
     * the helper.
     */
    private val clock = ClockProvider(clockHelper)
    /**
     * Built during construction, before clockStarted's own initializer runs, so the first state is
     * asked for with clockStarted still false.
     */
    private val clockStateMutable = MutableStateFlow(buildClockState())
    private val clockState = clockStateMutable.asStateFlow()
    /**
     * Mirrors isSynced of the last published clock state and is exposed as getLoadingFlow; false
     * until the first refresh.
     */
    private val clockStatusMutable = MutableStateFlow(false)
    private val clockStatus = clockStatusMutable.asStateFlow()
    /**
     * Mirrors currentTime of the last published clock state; null until the first refresh writes
     * it.
     */
    private val clockTimeMutable = MutableStateFlow<Long?>(null)
    private val clockTime = clockTimeMutable.asStateFlow()
    /**
     * Flipped only by toggleClock, so it tells whether the next toggle will stop or start the
     * helper.
     */
    private var clockStarted = false
    /**
     * getUnavailableTables and itemsFlow both hand out this instance.
     */
    private val unavailableTables = MutableStateFlow<List<UnavailableTable>>(emptyList())
    private var clockRunningMutable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * One host for the whole app; showSnackbar dismisses whatever it currently shows before
     * running the caller's block.
     */
    private val snackbarHost = SnackbarHostState()
    private val intercomViews = MutableStateFlow<List<IntercomView>>(ArrayList())
    private val selectedIndex = MutableStateFlow(0)
    private val dialogVisible = MutableStateFlow(false)
    private val menuVisible = MutableStateFlow(false)
    private val keyboardVisible = MutableStateFlow(false)
    private val searchVisible = MutableStateFlow(false)
    private val searchQuery = MutableStateFlow("")
    private val clientSearchQuery = MutableStateFlow("")
    private val selectedDepartment = MutableStateFlow<DPT?>(null)
    /**
     * transformLatest cancels the previous department's query as soon as the selection changes.
     * Clearing the selection (null) emits an empty list instead of querying.
     */
    private val subcategoriesOfSelected: Flow<List<Subcategory>> = selectedDepartment.transformLatest { department ->
        if (department == null) {
            emit(emptyList())
        } else {
            emitAll(getSubcategoriesForDepartment(department.id))
        }
    }
    private val selectedPlu = MutableStateFlow<PLU?>(null)
    private val confirmation = MutableStateFlow<Boolean?>(null)
    /**
     * Besides the main screen's state, importComponents uses it to ask a question: it writes
     * Confirm and waits for another value to arrive.
     */
    private val checkoutStateFlow: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState.Idle)

    /**
     * Query handles taken once from the repository; every read and write below goes through one of
     * these.
     */
    private val departmentQueries = stateHolderSource.departmentQueries
    // The PLU (price lookup) queries of this build, over the program's driver: a PLU saved here
    // reaches the program's flows (the handhelds' /events/priceLookups) at once.
    internal val pluQueries: PriceLookupQueries by lazy { createPriceLookupQueries(stateHolderSource.driver) }
    private val userQueries = stateHolderSource.userQueries
    private val settingsQueries = stateHolderSource.settingsQueries
    private val thermalPrinterQueries = stateHolderSource.thermalPrinterQueries
    private val tableCategoryQueries = stateHolderSource.tableCategoryDao
    private val tableQueries = stateHolderSource.tableDao
    private val componentQueries = stateHolderSource.componentQueries
    private val componentGroupQueries = stateHolderSource.componentGroupQueries
    private val clientQueries = stateHolderSource.clientQueries
    private val queueQueries = stateHolderSource.queueDao
    private val subcategoryQueries = stateHolderSource.subcategoryQueries
    private val tableLinkQueries = stateHolderSource.tableRoomQueries
    private val maintenanceQueries = stateHolderSource.accountDao
    private val priceListQueries = stateHolderSource.priceListQueries

    init {
        // GlobalScope ties this loop to no lifecycle: it keeps running for as long as the process
        // does, even after this object is no longer used.
        GlobalScope.launch {
            // clockStarted is false here, so this first toggle starts the helper.
            toggleClock()
            // Counts the passes of the loop; the licence check runs when it is 0, 60, 120 and so
            // on, about once a minute given the one-second delay.
            var ticks = 0
            while (true) {
                // Republishes the clock state first, so the updaters below see this pass's state.
                refreshClockState()
                // Once a minute the licence is checked again against the network time.
                if (ticks++ % 60 == 0) {
                    // runCatching keeps a failing updater from ending the loop; the failure is
                    // dropped and the next check waits another 60 passes.
                    runCatching {
                        // Both updaters are built with this object and the clock state that
                        // refreshClockState has just published.
                        AfterInstantUpdater(this@RestaurantViewModel, clockState.value).update()
                        DaysLeftUpdater(this@RestaurantViewModel, clockState.value).update()
                    }
                }
                delay(1.seconds)
            }
        }
    }

    /**
     * True once the stored licence text is non-empty; getFooterFlow has already turned a null text
     * into an empty one.
     */
    private val footerSetFlow: Flow<Boolean> = getFooterFlow().mapLatest { it.isNotEmpty() }

    // Sample data shown while the app runs in demo mode
    private val demoGroups by lazy { groupsFactory() }
    /**
     * lazy, so the random department numbers and prices are generated once and stay the same for
     * the life of this object.
     */
    private val demoItems by lazy { itemsFactory() }
    /**
     * Reading either property triggers the lazy generation if it has not happened yet.
     */
    internal val cachedItems: List<PLU> get() = demoItems
    internal val cachedDepartments: List<DPT> get() = demoGroups

    /**
     * The mapper turns a null maximum (no PLUs yet) into 1. Otherwise the stored maximum is
     * emitted as it is, with no 1 added: with ids 3 and 42 stored, this emits 42.
     */
    private val nextPluIdFlow: Flow<Int> = pluQueries.getMaxIDPLU { maxId -> (maxId ?: 1L).toInt() }
        .asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()
    /**
     * Adds one to the highest department id: ids 1, 2 and 5 give 6, and an empty table gives 1.
     * distinctUntilChanged drops the repeats caused by edits to other columns.
     */
    private val nextDepartmentIdFlow: Flow<Int> = departmentQueries.selectAll(::DPT)
        .asFlow().mapToList(Dispatchers.IO).map { rows -> (rows.maxOfOrNull { it.id } ?: 0) + 1 }.distinctUntilChanged()
    /**
     * Counts through the repository's priceLookupQueries handle, not pluQueries; emits only when
     * the answer switches between none and some.
     */
    private val hasPlusFlow: Flow<Boolean> = stateHolderSource.priceLookupQueries.selectCount().asFlow().mapToOne(Dispatchers.IO)
        .map { it > 0L }.distinctUntilChanged()
    /**
     * No distinctUntilChanged here, so every change to the underlying rows emits again, even when
     * the maps are equal.
     */
    private val priceMapsFlow: Flow<List<PriceMap>> = pluQueries.getOtherPrices(::PriceMap)
        .asFlow().mapToList(Dispatchers.IO)
    private val usersFlow: Flow<List<User>> = userQueries.selectAll(::userRow)
        .asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()
    private val liveTablesFlow: Flow<List<Table>> = tableQueries.selectAllTables(::tableRow)
        .asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()
    /**
     * Re-evaluated when either query changes. Members are paired with their group id and filtered
     * per group: groups 1 and 2 with members (1,a) and (1,b) give group 1 [a, b] and group 2 an
     * empty list. Members keep the order of the query.
     */
    private val componentGroupsFlow: Flow<List<GroupWithComponents>> = combine(
        componentGroupQueries.selectAll { id, name -> GroupComponent(id, name) }.asFlow().mapToList(Dispatchers.IO),
        componentGroupQueries.selectGroupComponents { groupId, id, description, price -> groupId to Component(id, description, price) }
            .asFlow().mapToList(Dispatchers.IO),
    ) { groups, members ->
        groups.map { group -> GroupWithComponents(group, members.filter { it.first == group.id }.map { it.second }) }
    }.distinctUntilChanged()

    /**
     * Same instance as callIdsFlow.
     */
    fun getStatusFlow(): MutableStateFlow<List<String>> = id

    /** The caller ids read from CallId.txt, newest last (CallIdWatcher appends). */
    fun callIdsFlow(): MutableStateFlow<List<String>> = id

    /** Whether a table keeps the waiter who opened it (the handhelds' sameUser setting). */
    fun getSameUserFlow(): Flow<Boolean> =
        settingsQueries.getSameUser().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    /** Whether the PLU editor's three prices follow each other (the settings' samePrice). */
    fun getSamePriceFlow(): Flow<Boolean> =
        settingsQueries.getSamePrice().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    /** Whether delivery receipts show the prices. */
    fun getShowDeliveryPriceFlow(): Flow<Boolean> =
        settingsQueries.getShowPriceDelivery().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    /** Whether delivery receipts carry the Google-Maps QR code of the address. */
    fun getShowMapsQrDeliveryFlow(): Flow<Boolean> =
        settingsQueries.getShowMapsQrDelivery().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    /** Whether delivery receipts carry the QR code of the order. */
    fun getShowDeliveryOrderQrFlow(): Flow<Boolean> =
        settingsQueries.getShowDeliveryOrderQr().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    /** The cash register (ECR) address from the settings. */
    fun getEcrIpFlow(): Flow<String> =
        settingsQueries.getIP().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    /** Keeps the cash register (ECR) address in the settings. */
    suspend fun setEcrIp(ip: String) {
        // applySetting also writes through here before it restarts the register link.
        settingsQueries.setIp(ip)
    }
    fun getMessages(): MutableStateFlow<String?> = statusMessage
    fun getClockState(): StateFlow<ClockState> = clockState
    fun getLoadingFlow(): StateFlow<Boolean> = clockStatus
    fun getClockTimeFlow(): StateFlow<Long?> = clockTime
    fun getUnavailableTables(): MutableStateFlow<List<UnavailableTable>> = unavailableTables
    /** The tables held by a user on a handheld (the same list as getUnavailableTables). */
    val itemsFlow: MutableStateFlow<List<UnavailableTable>> get() = unavailableTables

    /**
     * Reads clockStarted at call time, so a state built right after toggleClock reflects the new
     * running flag.
     */
    private fun buildClockState(): ClockState = clock.stateFor(clockStarted)

    fun getClockRunningMutable(): MutableStateFlow<Boolean> = clockRunningMutable

    /**
     * Dismissing first means the block's snackbar is shown at once instead of waiting in the
     * host's queue behind the current one.
     */
    suspend fun showSnackbar(block: suspend (SnackbarHostState) -> Unit) {
        snackbarHost.currentSnackbarData?.dismiss()
        block(snackbarHost)
    }

    fun getSnackbarHost(): SnackbarHostState = snackbarHost
    fun getIntercomViews(): MutableStateFlow<List<IntercomView>> = intercomViews
    fun getSelectedIndex(): MutableStateFlow<Int> = selectedIndex
    fun getDialogVisible(): MutableStateFlow<Boolean> = dialogVisible
    fun getMenuVisible(): MutableStateFlow<Boolean> = menuVisible
    fun getKeyboardVisible(): MutableStateFlow<Boolean> = keyboardVisible
    fun getSearchVisible(): MutableStateFlow<Boolean> = searchVisible
    fun getSearchQuery(): MutableStateFlow<String> = searchQuery
    fun getClientSearchQuery(): MutableStateFlow<String> = clientSearchQuery
    fun getSelectedDepartment(): MutableStateFlow<DPT?> = selectedDepartment
    fun getSubcategoriesFlow(): Flow<List<Subcategory>> = subcategoriesOfSelected
    fun getSelectedPlu(): MutableStateFlow<PLU?> = selectedPlu
    fun getConfirmation(): MutableStateFlow<Boolean?> = confirmation
    fun getCheckoutStateFlow(): MutableStateFlow<ScreenState> = checkoutStateFlow

    /**
     * Runs the licence query synchronously on the caller's thread. A missing row gives null and a
     * null column gives an empty text; neither equals the fixed text, so both count as not demo.
     */
    fun isDemoMode(): Boolean = settingsQueries.getLicenseKey { it ?: "" }.executeAsOneOrNull() == "Made by Example Soft"

    fun getFooterSetFlow(): Flow<Boolean> = footerSetFlow

    /**
     * The demo check is made once, when the flow is requested, so a later licence change does not
     * switch a flow that is already held. The demo branch emits once and completes.
     */
    fun getDepartmentsFlow(): Flow<List<DPT>> {
        if (isDemoMode()) {
            return flow { emit(demoGroups) }
        }
        return departmentQueries.selectAll(::DPT).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()
    }

    /**
     * Blocking read on the caller's thread; saveItem and exportBackup both use it.
     */
    fun getDepartments(): List<DPT> = departmentQueries.selectAll(::DPT).executeAsList()

    /**
     * Departments with no subcategories map to an empty list, and subcategories whose departmentID
     * matches no department are left out. The map is keyed by the DPT objects themselves.
     */
    fun getDepartmentsWithSubcategories(): Flow<Map<DPT, List<Subcategory>>> =
        combine(
            departmentQueries.selectAll(::DPT).asFlow().mapToList(Dispatchers.IO),
            subcategoryQueries.selectAll(::Subcategory).asFlow().mapToList(Dispatchers.IO),
        ) { departments, subcategories ->
            departments.associateWith { department -> subcategories.filter { it.departmentID == department.id } }
        }

    fun getNextPluId(): Flow<Int> = nextPluIdFlow
    fun getNextDepartmentId(): Flow<Int> = nextDepartmentIdFlow

    /**
     * The department row is saved first. Then subcategories of this department whose ids are not
     * in the given list are deleted; this runs before the loop, so subcategories inserted below,
     * whose new ids appear only afterwards, cannot be caught by it. The default empty list passes
     * no ids to the delete.
     */
    suspend fun saveDepartment(department: DPT, subcategories: List<Pair<Subcategory, List<Int>>> = emptyList()) {
        departmentQueries.saveDepartment(
            department.id, department.description, department.vatRate, department.price, department.maxPrice,
            department.available, department.closeReceipt, department.categoryType, department.vatException,
            department.taxCategory, department.subjectToTax
        )
        subcategoryQueries.deleteNotIn(department.id, subcategories.map { it.first.id })
        subcategories.forEach { (subcategory, pluIds) ->
            val subcategoryId = if (subcategory.id == 0) {
                subcategoryQueries.insertNew(department.id, subcategory.description)
            } else {
                subcategoryQueries.update(subcategory.description, subcategory.id)
                subcategory.id
            }
            // Each listed PLU is pointed at this subcategory, then clearSubcategory is called with
            // the same id and list.
            pluIds.forEach { pluQueries.updateSubcategory(subcategoryId, it) }
            pluQueries.clearSubcategory(subcategoryId, pluIds)
        }
    }

    /**
     * Deletes the department row only; its subcategories and PLUs are not touched here.
     */
    suspend fun deleteDepartment(departmentId: Int) {
        departmentQueries.deleteById(departmentId)
    }

    /**
     * Loads every department and filters in memory; null when none has this id.
     */
    suspend fun findDepartment(departmentId: Int): DPT? =
        departmentQueries.selectAll(::DPT).executeAsList().firstOrNull { it.id == departmentId }

    /**
     * The number is looked up as a department id.
     */
    suspend fun findDepartmentByNumber(number: Int): DPT? = findDepartment(number)

    /**
     * A department id that matches no stored department becomes null, so the PLU is saved without
     * a department.
     */
    suspend fun saveItem(plu: PLU, pluIds: List<Int>) {
        val departmentId = getDepartments().firstOrNull { it.id == plu.department }?.id
        pluQueries.savePriceLookup(
            plu.description, departmentId, plu.subcategory?.id, plu.price, plu.maxPrice, plu.priceTakeAway,
            plu.priceDelivery, plu.favorite, plu.sameVatDelivery, plu.openPrice, plu.available, plu.otherPriceList,
            plu.id, plu.printers.map { it.id }
        )
        (pluIds + plu.id).forEach { pluQueries.deleteComponents(it) }
        (pluIds + plu.id).forEach { target ->
            plu.requiredRecipe.forEachIndexed { index, group ->
                pluQueries.insertRequiredComponent(target, group.group.id, index + 1)
            }
            plu.recipe.forEachIndexed { index, component ->
                pluQueries.insertRecipeComponent(target, component.id, index + 1)
            }
            plu.singleChoiceExtras.forEachIndexed { index, group ->
                pluQueries.insertGroupedComponent(target, group.group.id, index + 1)
            }
            plu.extras.forEachIndexed { index, component ->
                pluQueries.insertExtrasComponent(target, component.id, index + 1)
            }
        }
    }

    /**
     * Each query change starts a new pager over the matching clients (PagedLoader).
     */
    fun getClientsPaged(): Flow<PagingData<Client>> = clientSearchQuery.transformLatest { query ->
        PagedLoader(this@RestaurantViewModel)(this, query)
    }

    /** Clients whose name matches [input], paged by id over the client queries. */
    internal fun clientsPagingSource(input: String): PagingSource<Int, Client> = AppUtils.createKeyedPagingSource(
        stateHolderSource,
        Dispatchers.IO,
        { anchor: Int?, limit: Long -> clientQueries.pageBoundaries(limit, anchor ?: 0) },
        { begin: Int?, end: Int? -> clientQueries.getAllClientsPaging(begin, end, "%${AppUtils.stripDiacriticsUpper(input)}%", ::clientRow) },
    )

    /**
     * No distinctUntilChanged, so every change to the client rows emits the full list again.
     */
    fun getClientsFlow(): Flow<List<Client>> =
        clientQueries.getAllClients(::clientRow).asFlow().mapToList(Dispatchers.IO)

    /**
     * Emits null when no client has this id, including after the client is deleted.
     */
    fun getClientFlow(clientId: Int): Flow<Client?> =
        clientQueries.getClientById(clientId, ::clientRow).asFlow().mapToOneOrNull(Dispatchers.IO).distinctUntilChanged()

    suspend fun insertClient(client: Client) {
        // No id is passed, so the database assigns one; importBackup relies on this as well, so
        // restored clients do not keep the ids they had in the backup.
        clientQueries.insertClient(client.name, client.addressList.map { it.toRow() }, client.phone1, client.phone2, client.observations)
    }

    suspend fun updateClient(client: Client) {
        // The id selects the row, and every other field is overwritten, the address list included.
        clientQueries.updateClient(client.name, client.addressList.map { it.toRow() }, client.phone1, client.phone2, client.observations, client.id)
    }

    /** A delivery client without id (0) is new and inserted; saveNewOrder updates a stored one. */
    suspend fun saveOrder(client: Client) = insertClient(client)

    suspend fun saveNewOrder(client: Client) = updateClient(client)

    /** The delivery client whose phone is [code]. */
    suspend fun findOrderByCode(code: String): Client? = findClientByCode(code)

    /**
     * Removes the client row by id.
     */
    suspend fun deleteClient(clientId: Int) {
        clientQueries.deleteClient(clientId)
    }

    suspend fun findClientByCode(code: String): Client? =
        clientQueries.getClientByNumber(listOf(code), null, ::clientRow).executeAsList().firstOrNull()

    suspend fun setPluSubcategory(subcategoryId: Int, pluIds: List<Int>) {
        // The same two steps as in saveDepartment's loop: point each PLU at the subcategory, then
        // clearSubcategory with the same list.
        pluIds.forEach { pluQueries.updateSubcategory(subcategoryId, it) }
        pluQueries.clearSubcategory(subcategoryId, pluIds)
    }

    /**
     * The search text is wrapped in % as it is, without stripDiacriticsUpper. The whole result
     * becomes a single PagingData, and every database change emits a new one.
     */
    fun getPlusPaged(): Flow<PagingData<PLU>> = searchQuery.transformLatest { query ->
        emitAll(pluQueries.selectAllPriceLookups(0, null, "%$query%", ::pluRow).asFlow().mapToList(Dispatchers.IO).map { PagingData.from(it) })
    }

    /**
     * Reads every PLU once for each search text and filters case-insensitively in memory. The read
     * is a one-off executeAsList, so database changes are not seen until the search text changes.
     */
    fun getPlusWithDepartmentPaged(): Flow<PagingData<PluWithDepartment>> = searchQuery.transformLatest { query ->
        emit(PagingData.from(pluQueries.getAllPriceLookupWithDepartment(::pluWithDepartmentRow).executeAsList()
            .filter { it.description.contains(query, ignoreCase = true) }))
    }

    fun getHasPlusFlow(): Flow<Boolean> = hasPlusFlow

    /**
     * Filters the selected PLU's own extras in memory. With no PLU selected the list is empty, and
     * an empty code keeps every extra.
     */
    fun getPluExtras(code: String): Flow<List<ExtraEntry>> = selectedPlu.map { plu ->
        plu?.extras.orEmpty().filter { code.isEmpty() || it.description.contains(code, ignoreCase = true) }
    }.distinctUntilChanged()

    fun getPlusByDepartmentPaged(departmentId: Int, subcategoryId: Int?): Flow<PagingData<PluWithDepartment>> =
        searchQuery.transformLatest { query ->
            FilteredItemsFlow(this@RestaurantViewModel, departmentId, subcategoryId)(this, query)
        }

    /**
     * The search text is wrapped in % without stripDiacriticsUpper; SearchFlowLambda runs the same
     * query with the text stripped.
     */
    fun getPlusByDepartment(departmentId: Int): Flow<List<PluWithDepartment>> = searchQuery.transformLatest { query ->
        emitAll(
            pluQueries.selectPriceLookupWithDepartmentFlow(departmentId, "%$query%", ::pluWithDepartmentRow).asFlow().mapToList(Dispatchers.IO)
        )
    }

    /**
     * Removes the PLU row by id.
     */
    suspend fun deletePlu(pluId: Int) {
        pluQueries.deletePriceLookup(pluId)
    }

    fun getPriceMapsFlow(): Flow<List<PriceMap>> = priceMapsFlow

    /**
     * Price lists are saved one by one and the ones not listed are removed, so an empty list
     * removes all of them. Then each map rewrites the prices of the PLU with its id; an empty
     * priceMaps leaves all PLU prices as they are.
     */
    suspend fun saveTableLayout(priceLists: List<PriceList>, priceMaps: List<PriceMap>) {
        priceLists.forEach { priceListQueries.savePriceList(it.name, it.id) }
        priceListQueries.deleteNotIn(priceLists.map { it.id })
        priceMaps.forEach {
            pluQueries.updatePrices(it.price, it.delivery, it.takeaway, it.otherPrices, it.id)
        }
    }

    /**
     * In demo mode every demo item is paired with its demo department. Items get department
     * numbers from 1 to 9 and the demo departments have ids 1 to 10, so first always finds one.
     */
    fun getPlusWithDepartmentFlow(): Flow<List<PluWithDepartment>> {
        if (isDemoMode()) {
            return flow {
                emit(demoItems.map { plu -> plu.applyUpdate(demoGroups.first { it.id == plu.department }) })
            }
        }
        return pluQueries.getAllPriceLookupWithDepartment(::pluWithDepartmentRow).asFlow().mapToList(Dispatchers.IO)
    }

    /**
     * Writes every user field, keyed by the user's id.
     */
    suspend fun saveUser(user: User) {
        userQueries.updateUser(
            user.id, user.name, user.password, user.enabled, user.isDelivery, user.accessToTakeaway,
            user.accessToZReport, user.accessToProgramming, user.accessToXReport, user.accessToRefund,
            user.accessToDiscount, user.accessToGlobalAccess, user.canDeleteQueue, user.showQrCode
        )
    }

    fun getUsersFlow(): Flow<List<User>> = usersFlow

    /**
     * Null when no user has this id.
     */
    suspend fun findUser(userId: Int): User? = userQueries.getUserById(userId, ::userRow).executeAsOneOrNull()

    suspend fun getUsers(): List<User> = userQueries.selectAll(::userRow).executeAsList()

    fun getTitleFlow(): Flow<String> = title

    // The extra settings' six switches are the Settings row's six flags that 008's settings view
    // model (core/printing/RestaurantViewModel, flags one to six) reads: sameUser, showDeliveryPrice,
    // showDeliveryOrderQr, itemReport, showTakeAwayId, canPrintTakeaway, first to sixth switch.
    fun getAutoLogoutFlow(): Flow<Boolean> = getSameUserFlow()

    suspend fun setAutoLogout(enabled: Boolean) {
        settingsQueries.setSameUser(enabled)
    }

    /**
     * The switch is stored in the itemReport column.
     */
    fun getKeepScreenOnFlow(): Flow<Boolean> =
        settingsQueries.getItemReport().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    suspend fun setKeepScreenOn(enabled: Boolean) {
        settingsQueries.setItemReport(enabled)
    }

    /**
     * Reads and writes the showDeliveryOrderQr column, so this switch and
     * getShowDeliveryOrderQrFlow always show the same value.
     */
    fun getConfirmDeleteFlow(): Flow<Boolean> = getShowDeliveryOrderQrFlow()

    suspend fun setConfirmDelete(enabled: Boolean) {
        settingsQueries.setShowDeliveryOrderQr(enabled)
    }

    /**
     * The count is stored and handed out as text.
     */
    fun getTableCountFlow(): Flow<String> =
        settingsQueries.getTableQuantity().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    /**
     * The logged-in id is compared after converting each user's id to Long. A null id or an id
     * with no matching user gives null, and a change to either source emits again.
     */
    fun getCurrentUserFlow(): Flow<User?> =
        combine(settingsQueries.getLoggedUser().asFlow().mapToOneOrNull(Dispatchers.IO), usersFlow) { id, users ->
            users.firstOrNull { it.id.toLong() == id }
        }

    /**
     * Only the in-memory flow changes; nothing is written to the database.
     */
    suspend fun updateTitle(title: String) {
        this.title.value = title
    }

    suspend fun setTableCount(count: String) {
        settingsQueries.setTableQuantity(count)
    }

    /**
     * A null user stores a null id, which getCurrentUserFlow turns into no current user.
     */
    suspend fun setCurrentUser(user: User?) {
        settingsQueries.setLoggedUser(user?.id)
    }

    suspend fun updateActivation(key: String, timestamp: Long?, type: ActivationType) {
        // An empty key is stored as null, so getLicenseTextFlow and the footer see no licence
        // text.
        settingsQueries.setLicenseKey(key.ifEmpty { null })
        // The timestamp stays in memory only; getTimestampFlow reads it from here.
        activation.value = timestamp
    }

    // Licence state: the stored licence text, the days left shown in the footer and whether the
    // licence check has locked the program (a stored licence that fails verification); while
    // locked the handhelds are refused.
    private val daysLeftMutable = MutableStateFlow<Long?>(null)
    /**
     * Written only by recordEvent; isLicenseValid reads it.
     */
    private val licenseValidMutable = MutableStateFlow(false)

    fun getDaysLeft(): MutableStateFlow<Long?> = daysLeftMutable

    fun getLicenseTextFlow(): Flow<String?> =
        settingsQueries.getLicenseKey { it ?: "" }.asFlow().mapToOneOrNull(Dispatchers.IO).map { it?.ifEmpty { null } }

    fun isLicenseValid(): Boolean = licenseValidMutable.value

    /**
     * Stores the outcome of a licence check: the licence text, its date and kind. All nulls mean
     * the licence failed verification and nothing is kept.
     */
    suspend fun recordEvent(text: String?, timestamp: Long?, type: ActivationType?) {
        // Becomes true exactly when type is null; any non-null type sets it to false.
        licenseValidMutable.value = type == null
        // A null text becomes empty and so is stored as null. A null type is passed on as Demo.
        updateActivation(text ?: "", timestamp, type ?: ActivationType.Demo)
    }

    /** Starts the network clock and refreshes its state every second (see [ClockTicker]). */
    fun toggleNetworkClock() = toggleClock()

    /**
     * Publishes a fresh state without touching the running flag.
     */
    fun resetClock() = refreshClockState()

    // Screen texts with no column in the settings table; they hold for the session.
    private val title = MutableStateFlow("")
    private val subtitle = MutableStateFlow("")

    // Date of the last recorded licence check (epoch ms).
    private val activation = MutableStateFlow<Long?>(null)

    // Row mappers of the user, client, table, queue and price-lookup queries.
    private fun userRow(
        id: Int, name: String, password: String, enabled: Boolean, isDelivery: Boolean, accessToTakeaway: Boolean,
        accessToZReport: Boolean, accessToProgramming: Boolean, accessToXReport: Boolean, accessToRefund: Boolean,
        accessToDiscount: Boolean, accessToGlobalAccess: Boolean, canDeleteQueue: Boolean, showQrCode: Boolean,
        accessToScale: Any? = null,
    ): User = User(
        id, name, password, enabled, isDelivery, accessToTakeaway, accessToZReport, accessToProgramming,
        accessToXReport, accessToRefund, accessToDiscount, accessToGlobalAccess, canDeleteQueue, showQrCode,
    )

    /**
     * Each stored address row becomes a model Address field by field; toRow below does the reverse
     * for inserts and updates.
     */
    private fun clientRow(id: Int, name: String, address: List<AddressRow>, phone1: String, phone2: String, observations: String): Client =
        Client(id, name, address.map { Address(it.address, it.city, it.postalCode, it.floor, it.doorbell) }, phone1, phone2, observations)

    private fun Address.toRow() = AddressRow(address, city, postalCode, floor, doorbell)

    /**
     * JSON that fails to decode gives an empty PLU list. Categories come from a comma-separated
     * text with entries that are not numbers skipped: "1, 3,x" gives [1, 3], and an empty text
     * gives an empty list.
     */
    private fun tableRow(id: Int, description: String, cashier: Int?, openOrders: Int, transactions: Int, void: Int, plus: String, categories: String): Table =
        Table(
            id, description, cashier, openOrders, transactions, void,
            runCatching { appJson.decodeFromString<List<PLUTable>>(plus) }.getOrDefault(emptyList()),
            categories.split(",").mapNotNull { it.trim().toIntOrNull() },
        )

    /**
     * Each JSON column falls back on its own: order items and payments to empty lists, the client
     * to ClientsPrinter(0). A date that is not a number becomes 0.
     */
    private fun queueRow(id: Int, retailDisplays: String, client: String, date: String, comment: String, paymentMethod: String, vatNumber: String?): Queues =
        Queues(
            id,
            runCatching { appJson.decodeFromString<List<OrderItem>>(retailDisplays) }.getOrDefault(emptyList()),
            runCatching { appJson.decodeFromString<ClientsPrinter>(client) }.getOrDefault(ClientsPrinter(0)),
            date.toLongOrNull() ?: 0L,
            comment,
            runCatching { appJson.decodeFromString<List<Payment>>(paymentMethod) }.getOrDefault(emptyList()),
            vatNumber,
        )

    /**
     * Passed by position to createPLU, so the parameter order has to follow the query's columns.
     */
    private fun pluRow(
        id: Int, description: String, department: Int?, subcategoryID: Int?, subcategoryDepartmentID: Int?,
        subcategoryDescription: String?, price: BigDecimal, maxPrice: BigDecimal, priceTakeAway: BigDecimal,
        priceDelivery: BigDecimal, favorite: Boolean, sameVatDelivery: Boolean, openPrice: Boolean, available: Boolean,
        otherPrices: Map<Int, BigDecimal>, printers: String?, required: String?, recipe: String?, singleExtras: String?,
        extras: String?,
    ): PLU = createPLU(
        id, description, department, subcategoryID, subcategoryDepartmentID, subcategoryDescription, price, maxPrice,
        priceTakeAway, priceDelivery, favorite, sameVatDelivery, openPrice, available, otherPrices, printers, required,
        recipe, singleExtras, extras,
    )

    /**
     * Carries two more columns than pluRow, dptAvailable and vatRate, from the department join.
     */
    private fun pluWithDepartmentRow(
        id: Int, description: String, department: Int?, subcategoryID: Int?, subcategoryDepartmentID: Int?,
        subcategoryDescription: String?, price: BigDecimal, maxPrice: BigDecimal, priceTakeAway: BigDecimal,
        priceDelivery: BigDecimal, favorite: Boolean, sameVatDelivery: Boolean, openPrice: Boolean, available: Boolean,
        dptAvailable: Boolean, vatRate: Int, otherPrices: Map<Int, BigDecimal>, printers: String?, required: String?,
        recipe: String?, singleExtras: String?, extras: String?,
    ): PluWithDepartment = createPluWithDepartment(
        id, description, department, subcategoryID, subcategoryDepartmentID, subcategoryDescription, price, maxPrice,
        priceTakeAway, priceDelivery, favorite, sameVatDelivery, openPrice, available, dptAvailable, vatRate,
        // This factory reads the flat list from its third text and the grouped one from its fourth.
        otherPrices, printers, required, extras, singleExtras, recipe,
    )

    /** 1 while parked orders exist, else 0. */
    val hasOrdersFlag = MutableStateFlow(0)

    /**
     * A missing licence text becomes an empty footer; distinctUntilChanged keeps equal texts from
     * emitting again.
     */
    fun getFooterFlow(): Flow<String> =
        getLicenseTextFlow().map { it.orEmpty() }.distinctUntilChanged()

    /**
     * A missing activation date becomes epoch zero rather than null.
     */
    fun getTimestampFlow(): Flow<Instant> =
        activation.map { Instant.ofEpochMilli(it ?: 0L) }

    fun getSubtitleFlow(): Flow<String> = subtitle

    /**
     * Changes the in-memory flow only.
     */
    suspend fun updateSubtitle(subtitle: String) {
        this.subtitle.value = subtitle
    }

    suspend fun saveThermalPrinter(printer: ThermalPrinter) {
        // The last two flags are always written as false, whatever was stored before.
        thermalPrinterQueries.savePrinter(printer.id, printer.name, printer.ip, printer.connected, printer.selected, printer.soundInPrint, false, false)
    }

    /**
     * Removes the printer row by id.
     */
    suspend fun deleteThermalPrinter(printerId: Int) {
        thermalPrinterQueries.deletePrinter(printerId)
    }

    fun getThermalPrintersFlow(): Flow<List<ThermalPrinter>> =
        thermalPrinterQueries.selectAll { id, name, ip, connected, selected, soundInPrint, _, _ ->
            ThermalPrinter(id, name, ip, connected, selected, soundInPrint)
        }.asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    suspend fun saveTableCategories(categories: List<TableCategory>, tables: List<Table>) {
        // Categories not in the list are deleted first, then each listed one is saved with its
        // name and price list.
        tableCategoryQueries.deleteExcept(categories.map { it.id })
        categories.forEach { tableCategoryQueries.saveCategory(it.id, it.name, it.priceList) }
        // For each table, its links are cleared and rewritten from table.categories. An empty
        // tables list leaves every link as it is, which is why importBackup writes the links
        // itself.
        tables.forEach { table ->
            tableLinkQueries.deleteForTable(table.id)
            table.categories.forEach { tableLinkQueries.insert(table.id, it) }
        }
    }

    /**
     * The cash register (ECR) address sent by the ECR dialog's IP field (EcrSettingsContent, through
     * ApplySettingCoroutine): kept in the settings, and the register link reconnects to it.
     */
    suspend fun applySetting(name: String, priceList: Int? = null) {
        setEcrIp(name)
        socket.restartLink()
    }

    /** The extra settings' folder chooser: the backup export folder, shown back through getExportPathFlow. */
    suspend fun deleteByName(name: String?) {
        // A null name is passed on to the settings as it is.
        settingsQueries.setExportBackupPath(name)
    }

    /** The stored backup export folder (empty until one is chosen): the extra settings' folder field. */
    fun getExportPathFlow(): Flow<String?> =
        settingsQueries.getExportPath().asFlow().mapToOneOrNull(Dispatchers.IO).distinctUntilChanged()

    /** The PLUs that print on the printer [printerId]: exactly [pluIds], replacing its previous ones. */
    suspend fun replaceSeatingGroups(printerId: Int, pluIds: List<Int>) {
        pluQueries.assignPriceLookupsToPrinter(printerId, pluIds)
    }

    /**
     * Re-emits only when the list of categories actually changes.
     */
    fun getCategoriesFlow(): Flow<List<TableCategory>> =
        tableCategoryQueries.selectAll(::TableCategory).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    /**
     * getTablesFlow, getTablesListFlow and getLiveTablesFlow all return this one flow.
     */
    fun getTablesFlow(): Flow<List<Table>> = liveTablesFlow

    fun getQueuesFlow(): Flow<List<Queues>> =
        queueQueries.selectAll(::queueRow).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    suspend fun saveQueue(queue: Queues): Int {
        // An id of 0 is passed as null, so a new row is created; any other id is saved under that
        // id.
        queueQueries.saveQueue(
            queue.id.takeIf { it != 0 },
            appJson.encodeToString(queue.retailDisplays),
            appJson.encodeToString(queue.client),
            queue.date.toString(),
            queue.comment,
            appJson.encodeToString(queue.paymentMethod),
            queue.vatNumber,
        )
        // For a new queue the result is the highest id in the table right after the write. With
        // stored ids 4 and 9, the new row would be reported as 10 if that is the id it received;
        // an empty table gives 0.
        return if (queue.id != 0) queue.id else getQueuesFlow().first().maxOfOrNull { it.id } ?: 0
    }

    /**
     * Removes the queue row by id.
     */
    suspend fun deleteQueue(queueId: Int) {
        queueQueries.deleteQueue(queueId)
    }

    /**
     * Loads every queue and filters in memory; null when none has this id.
     */
    suspend fun findQueue(queueId: Int): Queues? = queueQueries.selectAll(::queueRow).executeAsList().firstOrNull { it.id == queueId }

    fun getTablesListFlow(): Flow<List<Table>> = liveTablesFlow

    suspend fun saveTable(table: Table) {
        // Only the PLU list, the cashier and the description are written, in three separate
        // updates. Category links are handled by saveTableCategories or by importBackup.
        tableQueries.updatePlus(appJson.encodeToString(table.plus), table.id)
        tableQueries.updateCashier(table.cashier, table.id)
        tableQueries.updateDescription(table.description, table.id)
    }

    fun getTableFlow(tableId: Int): Flow<Table> =
        liveTablesFlow.map { tables -> tables.firstOrNull { it.id == tableId } ?: Table(tableId) }.distinctUntilChanged()

    fun getLiveTablesFlow(): Flow<List<Table>> = liveTablesFlow

    fun getPriceListsFlow(): Flow<List<PriceList>> =
        priceListQueries.getList(::PriceList).asFlow().mapToList(Dispatchers.IO)

    /**
     * These getters return the SyncManager's own flows, so a value written through them is seen by
     * the SyncManager and by everything that collects them.
     */
    fun getCallAction(): MutableStateFlow<CallAction> = socket.callAction
    fun getSyncMessages(): MutableStateFlow<List<SyncMessage>> = socket.syncMessages
    fun getEftTerminals(): MutableStateFlow<List<EFT>> = socket.eftTerminals
    fun getBusyFlow(): MutableStateFlow<Boolean> = socket.isBusy
    fun getProgress(): MutableStateFlow<Float?> = socket.progressFlow
    fun getConnectedFlow(): MutableStateFlow<Boolean> = socket.isConnected
    fun getSyncingFlow(): MutableStateFlow<Boolean> = socket.isSyncing
    fun getCashBalance(): MutableStateFlow<BigDecimal> = socket.cashBalance
    fun getCashOpenFlow(): MutableStateFlow<Boolean> = socket.isCashOpen

    fun setLocked(locked: Boolean) {
        // Only the SyncManager's lock flag changes.
        socket.isLocked.update { locked }
    }

    suspend fun insertComponent(component: Component) {
        // insertComponent and updateComponent make the same saveComponent call, keyed by the
        // component's id.
        componentQueries.saveComponent(component.id, component.description, component.price)
    }

    suspend fun updateComponent(component: Component) {
        componentQueries.saveComponent(component.id, component.description, component.price)
    }

    suspend fun insertComponentGroup(group: GroupWithComponents) {
        // Existing members are not removed first, unlike in updateComponentGroup. Positions are
        // counted from 1 in list order.
        componentGroupQueries.saveGroup(group.group.id, group.group.name)
        group.list.forEachIndexed { index, component ->
            componentGroupQueries.insertGroupComponent(group.group.id, component.id, index + 1)
        }
    }

    suspend fun updateComponentGroup(group: GroupWithComponents) {
        // Old members are removed first, so the list written below replaces them completely,
        // positions again counted from 1.
        componentGroupQueries.deleteGroupComponents(group.group.id)
        componentGroupQueries.saveGroup(group.group.id, group.group.name)
        group.list.forEachIndexed { index, component ->
            componentGroupQueries.insertGroupComponent(group.group.id, component.id, index + 1)
        }
    }

    fun getComponentsFlow(): Flow<List<Component>> =
        componentQueries.selectAll(::Component).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    fun getComponentGroupsFlow(): Flow<List<GroupWithComponents>> = componentGroupsFlow

    /**
     * Removes the component row by id.
     */
    suspend fun deleteComponent(componentId: Int) {
        componentQueries.deleteComponent(componentId)
    }

    suspend fun deleteComponentGroup(groupId: Int) {
        // Removes the group row by id.
        componentGroupQueries.deleteGroup(groupId)
    }

    suspend fun exportBackup(): String {
        // Each section is a snapshot taken with first() at the moment of export, under the key
        // importBackup reads back. In demo mode the priceLookup section holds the demo items,
        // because it comes from getPlusWithDepartmentFlow. The eft section is the SyncManager's
        // in-memory list, not a table.
        val backup = hashMapOf(
            "priceList" to appJson.encodeToJsonElement(getPriceListsFlow().first()),
            "components" to appJson.encodeToJsonElement(getComponentsFlow().first()),
            "componentsGroup" to appJson.encodeToJsonElement(componentGroupsFlow.first()),
            "subcategories" to appJson.encodeToJsonElement(
                subcategoryQueries.selectAll(::Subcategory).asFlow().mapToList(Dispatchers.IO)
                    .distinctUntilChanged().first()
            ),
            "department" to appJson.encodeToJsonElement(getDepartments()),
            "priceLookup" to appJson.encodeToJsonElement(getPlusWithDepartmentFlow().first()),
            "tableCount" to appJson.encodeToJsonElement(getTableCountFlow().first()),
            "tableCategories" to appJson.encodeToJsonElement(getCategoriesFlow().first()),
            "tables" to appJson.encodeToJsonElement(getTablesFlow().first()),
            "thermalPrinters" to appJson.encodeToJsonElement(getThermalPrintersFlow().first()),
            "users" to appJson.encodeToJsonElement(usersFlow.first()),
            "eft" to appJson.encodeToJsonElement(socket.eftTerminals.value),
            "clients" to appJson.encodeToJsonElement(
                getClientsFlow().first()
            ),
        )
        // backup is a map, never a List, so an encoding failure returns an empty string instead of
        // throwing.
        return runCatching { appJson.encodeToString(backup) }
            .getOrElse { if (backup is List<*>) "[]" else "" }
    }

    suspend fun getComponents(): List<Component> = getComponentsFlow().first()

    /** Restores a backup; returns an error message or null on success. */
    suspend fun importBackup(backup: HashMap<String, JsonElement>): String? {
        // Each section falls back to an empty list when its key is missing. A section that fails to
        // decode aborts the import with its message before anything is deleted.
        val priceLists = backup["priceList"]?.let { element ->
            runCatching { appJson.decodeFromJsonElement<List<PriceList>>(element) }.getOrElse { return it.localizedMessage ?: it.toString() }
        } ?: emptyList()
        // Same pattern as the price lists: a missing key gives an empty list, and a decode error
        // returns its message at once.
        val departments = backup["department"]?.let { element ->
            runCatching { appJson.decodeFromJsonElement<List<DPT>>(element) }.getOrElse { return it.localizedMessage ?: it.toString() }
        } ?: emptyList()
        val subcategories = backup["subcategories"]?.let { element ->
            runCatching { appJson.decodeFromJsonElement<List<Subcategory>>(element) }.getOrElse { return it.localizedMessage ?: it.toString() }
        } ?: emptyList()
        val plus = backup["priceLookup"]?.let { element ->
            runCatching { appJson.decodeFromJsonElement<List<PLU>>(element) }.getOrElse { return it.localizedMessage ?: it.toString() }
        } ?: emptyList()
        val users = backup["users"]?.let { element ->
            runCatching { appJson.decodeFromJsonElement<List<User>>(element) }.getOrElse { return it.localizedMessage ?: it.toString() }
        } ?: emptyList()
        // Unlike the other sections, a tableCount that fails to decode is ignored rather than
        // returned as an error; it then stays null and the stored count is left as it is.
        val tableCount = backup["tableCount"]?.let { element ->
            runCatching { appJson.decodeFromJsonElement<String>(element) }.getOrNull()
        }
        val components = backup["components"]?.let { element ->
            runCatching { appJson.decodeFromJsonElement<List<Component>>(element) }.getOrElse { return it.localizedMessage ?: it.toString() }
        } ?: emptyList()
        val componentGroups = backup["componentsGroup"]?.let { element ->
            runCatching { appJson.decodeFromJsonElement<List<GroupWithComponents>>(element) }.getOrElse { return it.localizedMessage ?: it.toString() }
        } ?: emptyList()
        val tableCategories = backup["tableCategories"]?.let { element ->
            runCatching { appJson.decodeFromJsonElement<List<TableCategory>>(element) }.getOrElse { return it.localizedMessage ?: it.toString() }
        } ?: emptyList()
        // Ids above 250 are dropped, and for an id listed twice the first entry wins. A backup
        // with tables 2 and 7 yields 250 tables, the decoded 2 and 7 and defaults for the rest. A
        // missing tables key gives an empty list, so no table is written.
        val tables = backup["tables"]?.let { element ->
            val decoded = runCatching { appJson.decodeFromJsonElement<List<Table>>(element) }.getOrElse { return it.localizedMessage ?: it.toString() }
            // Tables 1 to 250 are restored; those missing from the backup get default values
            List(250) { index -> decoded.firstOrNull { it.id == index + 1 } ?: Table(index + 1) }
        } ?: emptyList()
        val thermalPrinters = backup["thermalPrinters"]?.let { element ->
            runCatching { appJson.decodeFromJsonElement<List<ThermalPrinter>>(element) }.getOrElse { return it.localizedMessage ?: it.toString() }
        } ?: emptyList()
        val eftTerminals = backup["eft"]?.let { element ->
            runCatching { appJson.decodeFromJsonElement<List<EFT>>(element) }.getOrElse { return it.localizedMessage ?: it.toString() }
        } ?: emptyList()
        val clients = backup["clients"]?.let { element ->
            runCatching { appJson.decodeFromJsonElement<List<Client>>(element) }.getOrElse { return it.localizedMessage ?: it.toString() }
        } ?: emptyList()

        // The SyncManager checks the decoded sections before anything is deleted; any message it
        // returns stops the import.
        val error = socket.validateBackup(departments, plus, users, eftTerminals)
        if (error != null) {
            return error
        }
        // All existing data is wiped and restored in one transaction. If a later step throws,
        // the transaction rolls back, the database stays as it was and the message is returned.
        socket.isBusy.update { true }
        // The transaction body is not a suspend lambda, so runBlocking lets the suspend writers
        // below run inside it on the same thread.
        val result = runCatching { stateHolderSource.transaction { runBlocking {
            maintenanceQueries.deleteAll()
            // No price maps are passed, so no PLU prices are written here; PLUs get their prices
            // when saveItem runs at the end.
            saveTableLayout(priceLists, emptyList())
            // An empty tables list keeps saveTableCategories from touching links; the table loop
            // below writes them.
            saveTableCategories(tableCategories, emptyList())
            components.forEach { insertComponent(it) }
            componentGroups.forEach { insertComponentGroup(it) }
            thermalPrinters.forEach { saveThermalPrinter(it) }
            // saveDepartment runs with its default empty subcategory list, so it saves no
            // subcategories. The subcategories are inserted on the next line, after their
            // departments, with their backup ids.
            departments.forEach { saveDepartment(it) }
            subcategories.forEach { subcategoryQueries.insert(it.id, it.description, it.departmentID) }
            users.forEach { saveUser(it) }
            tables.forEach { table ->
                saveTable(table)
                // saveTableCategories was given no tables, so each restored table's category links
                // are inserted here.
                table.categories.forEach { tableLinkQueries.insert(table.id, it) }
            }
            // insertClient passes no id, so restored clients get new ids from the database.
            clients.forEach { insertClient(it) }
            tableCount?.let { setTableCount(it) }
            // PLUs come last because saveItem looks up departments and writes component links, and
            // these must already exist. The empty list writes each PLU's components only to
            // itself.
            plus.forEach { saveItem(it, emptyList()) }
            // The terminals live in a state flow, not a table, so a rollback does not undo this
            // step. It is reached only after every write above has run.
            if (eftTerminals.isNotEmpty()) {
                socket.eftTerminals.update { eftTerminals }
            }
        } } }
        // runCatching has caught any failure, so the flag is cleared on both paths.
        socket.isBusy.update { false }
        // Null on success; otherwise the message of the failure, or its text when it has no
        // localized message.
        return result.exceptionOrNull()?.let { it.localizedMessage ?: it.toString() }
    }

    /** Imports components, asking first whether existing ones are replaced or kept. */
    suspend fun importComponents(components: List<Component>) {
        val existing = getComponentsFlow().first()
        // The current checkout state is kept so it can be put back after the question.
        val state = checkoutStateFlow.value
        val action = if (existing.isNotEmpty()) {
            // Setting Confirm asks the user; the function then suspends until some other code
            // writes a different state. That new value is taken as the answer, and only Replace
            // wipes the existing components.
            checkoutStateFlow.update { ScreenState.Confirm }
            checkoutStateFlow.first { it != ScreenState.Confirm }
        } else {
            // With no stored components there is nothing to keep, so the import replaces without
            // asking.
            ScreenState.Replace
        }
        // The shared state (the main screen's) goes back to what it was before the question.
        checkoutStateFlow.update { state }
        socket.isBusy.update { true }
        if (action == ScreenState.Replace) {
            componentQueries.deleteAll()
            components.forEach { insertComponent(it) }
        } else {
            // Appended components get ids after the highest existing one
            val nextId = existing.maxOf { it.id } + 1
            components.forEachIndexed { index, component ->
                insertComponent(component.copy(id = nextId + index))
            }
        }
        socket.isBusy.update { false }
    }

    fun getSubcategoriesForDepartment(departmentId: Int): Flow<List<Subcategory>> =
        subcategoryQueries.selectByDepartment(departmentId, ::Subcategory).asFlow().mapToList(Dispatchers.IO)

    /**
     * The quick-pay switch is stored in the showTakeAwayId column.
     */
    fun getQuickPayFlow(): Flow<Boolean> =
        settingsQueries.getShowTakeAwayId().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    suspend fun setQuickPay(enabled: Boolean) {
        settingsQueries.setShowTakeAwayId(enabled)
    }

    /**
     * Reads and writes the showDeliveryPrice column, so this switch and getShowDeliveryPriceFlow
     * always show the same value.
     */
    fun getShowImagesFlow(): Flow<Boolean> = getShowDeliveryPriceFlow()

    suspend fun setShowImages(enabled: Boolean) {
        settingsQueries.setShowDeliveryPrice(enabled)
    }

    /**
     * The sound switch is stored in the canPrintTakeaway column.
     */
    fun getSoundOnFlow(): Flow<Boolean> =
        settingsQueries.getCanPrintTakeaway().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    suspend fun setSoundOn(enabled: Boolean) {
        settingsQueries.setCanPrintTakeaway(enabled)
    }

    /**
     * Ten demo departments with ids 1 to 10, named with a two-digit number: "GROUP 01" to "GROUP
     * 10".
     */
    private fun groupsFactory(): List<DPT> = List(10) { i ->
        DPT(i + 1, String.format("GROUP %02d", i + 1), available = true)
    }

    /**
     * A hundred demo items. The department comes from nextInt(1, 10), so it is 1 to 9 because the
     * upper bound is exclusive. The price goes through the double's text form into BigDecimal and
     * is rounded to two decimals half-even, so 12.3456 becomes 12.35.
     */
    private fun itemsFactory(): List<PLU> = List(100) { i ->
        PLU(
            i + 1,
            String.format("ITEM %03d", i + 1),
            Random.nextInt(1, 10),
            null,
            BigDecimal(Random.nextDouble(0.01, 50.0).toString()).setScale(2, RoundingMode.HALF_EVEN),
            available = true,
        )
    }

    /**
     * A true flag stops the helper and a false one starts it; the flag is flipped after the call.
     */
    private fun toggleClock() {
        when (clockStarted) {
            true -> clockHelper.stop()
            false -> clockHelper.start()
        }
        clockStarted = !clockStarted
    }

    private fun refreshClockState() {
        // One state is built and used for all three flows, so they describe the same moment.
        val state = buildClockState()
        clockStateMutable.update { state }
        // Status and time are written from new IO coroutines, so they may land after this function
        // returns, in either order.
        CoroutineScope(Dispatchers.IO).launch { clockStatusMutable.value = state.isSynced }
        CoroutineScope(Dispatchers.IO).launch { clockTimeMutable.value = state.currentTime }
    }

    // The paged PLU search over the price lookup queries.
    private val itemsQueries get() = pluQueries

	/**
	 * These four return references to the factory functions imported under the to... aliases.
	 */
	internal fun getTableCategoriesFunction() = ::toTableCategories
	
	internal fun getTableFunction() = ::toTable
	
	internal fun getSubcategoryFunction() = ::toSubcategory
	
	internal fun getQueueFunction() = ::toQueue
	
	/**
	 * A factory that builds a fresh keyed paging source over the PLU queries on every call; Paging
	 * needs a new source after each invalidation, so one instance cannot be reused.
	 */
	inner class PluSearchTask(
			private val categoryId: Int, private val string: String, private val filterId: Int?) : () ->
	PagingSource<Int, PluWithDepartment>
	{
		override fun invoke(): PagingSource<Int, PluWithDepartment> {
			return AppUtils.createKeyedPagingSource(
					itemsQueries,
					Dispatchers.IO,
					PluSearchCount(),
					PluSearchQuery(categoryId, string, filterId)
												   )
		}
		
		// Supplies the key boundaries of the pages for the keyed paging source
		inner class PluSearchCount
			: (Int?, Long) -> Query<Int>
		{
			// A null anchor asks for page boundaries from key 0, with limit as the page size.
			override fun invoke(anchor: Int?, limit: Long): Query<Int> {
				return itemsQueries.pageBoundaries(limit, anchor ?: 0)
			}
		}
		
		inner class PluSearchQuery(
				private val id: Int, private val string: String, private val filterId: Int?)
			: (Int?, Int?) -> Query<PluWithDepartment>
		{
			/**
			 * The range is inclusive at the start and exclusive at the end. The search text is
			 * passed through stripDiacriticsUpper and wrapped in % wildcards, together with the
			 * category and the optional filterId.
			 */
			override fun invoke(beginInclusive: Int?, endExclusive: Int?): Query<PluWithDepartment> {
				return itemsQueries.selectPriceLookupWithDepartment(
						id, beginInclusive, endExclusive,
						"%${
							AppUtils.stripDiacriticsUpper(
									string
														 )
						}%", filterId,
						::pluWithDepartmentRow
											  )
			}
		}
	}
	
	/**
	 * Each call wraps the same in-memory list in a new ItemsPagingSource.
	 */
	class ItemsPagerFactory(private val items: List<PluWithDepartment>) : () ->
	PagingSource<Int, PluWithDepartment>
	{
		override fun invoke(): PagingSource<Int, PluWithDepartment> {
			return ItemsPagingSource(items)
		}
		
		// Pages the in-memory list 100 items at a time, keyed by page number
		class ItemsPagingSource(private val items: List<PluWithDepartment>)
			: PagingSource<Int, PluWithDepartment>()
		{
			
			override suspend fun load(
					params: LoadParams<Int>): LoadResult<Int, PluWithDepartment> {
				// A null key means the first load, page 0.
				val page = params.key ?: 0
				val startIndex = page * 100
				// The last page is cut at the list's end. With 250 items, page 2 covers indices
				// 200 to 249.
				val endIndex = minOf(startIndex + 100, items.size)
				val pageItems = items.subList(startIndex, endIndex)
				// The next key is null once the page reaches the list's end, and the previous key
				// is null on page 0. With 250 items, page 2 has previous key 1 and next key null.
				// An empty list returns one empty page with both keys null.
				val nextKey = if (endIndex == items.size) null else page + 1
				val previousKey = if (page == 0) null else page - 1
				return LoadResult.Page(
						pageItems, previousKey, nextKey
								   )
			}
			
			override fun getRefreshKey(state: PagingState<Int, PluWithDepartment>): Int? {
				// Maps the anchor position back to the page that holds it: position 250 gives page
				// 2, so a refresh reloads around what was on screen.
				return state.anchorPosition?.let { it / 100 }
			}
		}
	}
	
	/**
	 * Used as the body of a transformLatest over search text: each text starts a new query flow
	 * and replaces the previous one's collection.
	 */
	inner class SearchFlowLambda(
			private val categoryId: Int) : suspend (FlowCollector<List<PluWithDepartment>>,
			String) -> Unit
	{
		override suspend fun invoke(
				collector: FlowCollector<List<PluWithDepartment>>, value: String) {
			// emitAll keeps forwarding every list the query produces until transformLatest cancels
			// it for the next text. The text is stripped of diacritics, unlike in
			// getPlusByDepartment.
			collector.emitAll(
					itemsQueries.selectPriceLookupWithDepartmentFlow(
							categoryId,
							"%${
								AppUtils.stripDiacriticsUpper(
										value
															 )
							}%",
							::pluWithDepartmentRow
										   ).asFlow().mapToList(
							Dispatchers.IO
														 )
				   )
		}
	}
}

/** The id of a delivery client, as the order jobs name it. */
val Client.clientId: Int get() = id
