/*
 * Wraps the SQLDelight database and the sync manager behind one object that the screens share.
 * Reads come back as flows that re-run when their tables change, collected on Dispatchers.IO, or
 * as direct suspend calls; writes are suspend calls on the query groups. UI selection and
 * visibility state lives in MutableStateFlows that are handed out directly, so callers write to
 * them. Selection and search flows drive dependent queries through transformLatest, so each new
 * value cancels the running query and starts a fresh one. A loop started at construction rebuilds
 * the clock state every second. Backup export takes one snapshot of each table into a JSON map,
 * and import decodes that map, validates it through the sync manager and rewrites all data in one
 * transaction.
 */
package com.branotro.nrsrestaurant.flow

import androidx.compose.d.ba
import androidx.paging.PagingData

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOne
import app.cash.sqldelight.coroutines.mapToOneOrNull

import com.branotro.nrsrestaurant.data.model.dto.ActivationType
import com.branotro.nrsrestaurant.data.model.dto.SyncMessage
import com.branotro.nrsrestaurant.data.model.entity.Client
import com.branotro.nrsrestaurant.data.model.entity.Component
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.data.model.entity.ExtraEntry
import com.branotro.nrsrestaurant.model.GroupWithComponents
import com.branotro.nrsrestaurant.model.IntercomView
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.model.PriceMap
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.data.model.entity.Subcategory
import com.branotro.nrsrestaurant.data.model.entity.Table
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.model.UnavailableTable
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.core.models.sealedClasses.CallAction
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.data.time.ClockProvider
import com.branotro.nrsrestaurant.data.time.ClockState
import com.branotro.nrsrestaurant.db.Database
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.util.appJson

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

/**
 * Access to the local database and the state shared by the screens,
 * including backup export and import and the network time clock.
 */
class RestaurantViewModel(
    private val stateHolderSource: Database,
    private val socket: SyncManager,
) : NetworkClient, DateRecord, Printer {
    /**
     * Handed out unchanged by getStatusFlow, so callers, not this class, write to it.
     */
    private val id = MutableStateFlow<List<String>>(emptyList())
    private val statusMessage = MutableStateFlow<String?>(null)

    /**
     * Built from a single server entry allowing one retry with a one-second timeout, a five-second
     * duration and a file name. Its b() and c() calls are made only from toggleClock.
     */
    private val clockHelper = com.b.a.d(
        arrayOf(com.b.a.a("time.google.com", maxRetries = 1, timeout = 1.seconds)),
        5.seconds,
        "sampleClockBackupFile"
    )
    private val clock = ClockProvider(clockHelper)
    /**
     * clockStarted is declared further down, so while this initializer runs it still holds its
     * default of false. The first state is therefore always built for a clock that has not
     * started.
     */
    private val clockStateMutable = MutableStateFlow(buildClockState())
    private val clockState = clockStateMutable.asStateFlow()
    private val clockStatusMutable = MutableStateFlow(false)
    private val clockStatus = clockStatusMutable.asStateFlow()
    private val clockTimeMutable = MutableStateFlow<Long?>(null)
    private val clockTime = clockTimeMutable.asStateFlow()
    /**
     * Flipped only by toggleClock and read by buildClockState, which passes it on to the provider.
     */
    private var clockStarted = false
    private val unavailableTables = MutableStateFlow<List<UnavailableTable>>(emptyList())
    /**
     * Handed out by getClockRunningMutable. Nothing in this class writes to it, so its value comes
     * only from callers.
     */
    private var clockRunningMutable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val snackbarHost = ba()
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
     * transformLatest cancels the subcategory query of the previous department as soon as a new
     * one is selected. A null selection emits a single empty list. For example, selecting
     * department 4 streams the rows of getSubcategoriesForDepartment(4) until the selection
     * changes again.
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
     * Besides checkout, importComponents uses this flow to ask for confirmation: it sets Confirm
     * and waits for another state.
     */
    private val checkoutStateFlow: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState.Idle)

    /**
     * Each query group is read from the database once and reused by every method below.
     */
    private val departmentQueries = stateHolderSource.departmentQueries
    private val pluQueries = stateHolderSource.pluQueries
    private val userQueries = stateHolderSource.userQueries
    private val settingsQueries = stateHolderSource.settingsQueries
    private val thermalPrinterQueries = stateHolderSource.thermalPrinterQueries
    private val tableCategoryQueries = stateHolderSource.tableCategoryQueries
    private val tableQueries = stateHolderSource.tableQueries
    private val componentQueries = stateHolderSource.componentQueries
    private val componentGroupQueries = stateHolderSource.componentGroupQueries
    private val clientQueries = stateHolderSource.clientQueries
    private val queueQueries = stateHolderSource.queueQueries
    private val subcategoryQueries = stateHolderSource.subcategoryQueries
    private val maintenanceQueries = stateHolderSource.maintenanceQueries
    private val tableLinkQueries = stateHolderSource.tableLinkQueries
    private val priceListQueries = stateHolderSource.priceListQueries

    /**
     * Property initializers and init blocks run in text order, so every clock field the loop
     * touches is declared above this block. toggleClock runs once, turning clockStarted from false
     * to true. After that the state is rebuilt once a second for as long as the process lives.
     */
    init {
        GlobalScope.launch {
            toggleClock()
            while (true) {
                refreshClockState()
                delay(1.seconds)
            }
        }
    }

    /**
     * A missing footer row maps to an empty string in getFooterFlow, so it emits false here.
     */
    private val footerSetFlow: Flow<Boolean> = getFooterFlow().mapLatest { it.isNotEmpty() }

    // Sample data shown while the app runs in demo mode
    private val demoGroups by lazy { groupsFactory() }
    /**
     * lazy draws the random demo prices and departments once per instance, so repeated demo
     * emissions show the same items.
     */
    private val demoItems by lazy { itemsFactory() }

    /**
     * The mapper receives the query's nullable result. A null, as on an empty table, becomes 1,
     * and any other value is narrowed to Int. distinctUntilChanged drops repeats when unrelated
     * writes make the query run again.
     */
    private val nextPluIdFlow: Flow<Int> = pluQueries.selectNextId { maxId -> (maxId ?: 1L).toInt() }
        .asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()
    private val nextDepartmentIdFlow: Flow<Int> = departmentQueries.selectNextId { maxId -> (maxId ?: 1L).toInt() }
        .asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()
    /**
     * Emits true once the row count is above zero, and emits again only when that answer flips.
     */
    private val hasPlusFlow: Flow<Boolean> = pluQueries.countAll().asFlow().mapToOne(Dispatchers.IO)
        .map { it > 0L }.distinctUntilChanged()
    /**
     * Unlike the flows around it, this one has no distinctUntilChanged, so every re-run of the
     * query emits, even when the list is unchanged.
     */
    private val priceMapsFlow: Flow<List<PriceMap>> = pluQueries.selectPriceMaps(::PriceMap)
        .asFlow().mapToList(Dispatchers.IO)
    private val usersFlow: Flow<List<User>> = userQueries.selectAll(::User)
        .asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()
    private val liveTablesFlow: Flow<List<Table>> = tableQueries.selectAllLive(::Table)
        .asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()
    private val componentGroupsFlow: Flow<List<GroupWithComponents>> = componentGroupQueries.selectAll(::GroupWithComponents)
        .asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    /**
     * These getters return the mutable flows themselves rather than read-only views, so any screen
     * can change the shared state.
     */
    fun getStatusFlow(): MutableStateFlow<List<String>> = id
    fun getMessages(): MutableStateFlow<String?> = statusMessage
    fun getClockState(): StateFlow<ClockState> = clockState
    fun getLoadingFlow(): StateFlow<Boolean> = clockStatus
    fun getClockTimeFlow(): StateFlow<Long?> = clockTime
    fun getUnavailableTables(): MutableStateFlow<List<UnavailableTable>> = unavailableTables

    /**
     * Asks the provider for a snapshot using the current clockStarted value. It is called at
     * construction and on every tick of the init loop.
     */
    private fun buildClockState(): ClockState = clock.stateFor(clockStarted)

    fun getClockRunningMutable(): MutableStateFlow<Boolean> = clockRunningMutable

    /**
     * Calls a()?.c() on the host first, skipping the call when a() returns null, and then hands
     * the host to block. block runs in the caller's coroutine, so this function returns only when
     * block does.
     */
    suspend fun showSnackbar(block: suspend (ba) -> Unit) {
        snackbarHost.a()?.c()
        block(snackbarHost)
    }

    fun getSnackbarHost(): ba = snackbarHost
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
     * Runs the footer query synchronously on the calling thread each time it is called. It is true
     * only when the footer text equals the fixed string exactly, and false when there is no footer
     * row.
     */
    fun isDemoMode(): Boolean = settingsQueries.selectFooter().executeAsOneOrNull()?.text == "Made by Example Soft"

    fun getFooterSetFlow(): Flow<Boolean> = footerSetFlow

    /**
     * Demo mode is checked once, when this function is called. The demo flow emits the ten sample
     * groups a single time and never reacts to later database changes.
     */
    fun getDepartmentsFlow(): Flow<List<DPT>> {
        if (isDemoMode()) {
            return flow { emit(demoGroups) }
        }
        return departmentQueries.selectAll(::DPT).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()
    }

    /**
     * A one-off blocking read on the caller's thread. Backup export uses it for the department
     * section.
     */
    fun getDepartments(): List<DPT> = departmentQueries.listAll(::DPT).executeAsList()

    /**
     * Each joined row pairs a department with a subcategory, or with null when the department has
     * none. A null subcategory department id falls back to the row's own department id. groupBy
     * keeps first-seen order and merges rows whose DPT values are equal. For example, rows
     * (D1,S1), (D1,S2), (D2,null) become {D1=[S1,S2], D2=[]}.
     */
    fun getDepartmentsWithSubcategories(): Flow<Map<DPT, List<Subcategory>>> =
        departmentQueries.selectWithSubcategories { id, name, taxGroup, printerId, color, visible, locked, minAmount,
                                                    maxAmount, code, sendToKitchen, subcategoryId, subcategoryDepartmentId,
                                                    subcategoryName ->
            DPT(id, name, taxGroup, printerId, color, visible, locked, minAmount, maxAmount, code, sendToKitchen) to
                subcategoryId?.let { Subcategory(it, subcategoryDepartmentId ?: id, subcategoryName.orEmpty()) }
        }.asFlow().mapToList(Dispatchers.IO).mapLatest { rows ->
            rows.groupBy({ it.first }, { it.second }).mapValues { (_, subcategories) -> subcategories.filterNotNull() }
        }

    fun getNextPluId(): Flow<Int> = nextPluIdFlow
    fun getNextDepartmentId(): Flow<Int> = nextDepartmentIdFlow

    /**
     * Upserts the department, then rewrites its subcategories. Entries with id 0 are inserted and
     * get the id the database returns; other entries are renamed. The listed PLUs are then
     * assigned to each subcategory. deleteExcept must come before the inserts: the list holds 0
     * for new entries, so a freshly inserted subcategory's real id would be missing from the list
     * and would be deleted if the order were swapped.
     */
    override suspend fun saveDepartment(department: DPT, subcategories: List<Pair<Subcategory, List<Int>>>) {
        departmentQueries.upsert(
            department.name, department.taxGroup, department.printerId, department.color, department.visible,
            department.locked, department.minAmount, department.maxAmount, department.code, department.sendToKitchen,
            department.id
        )
        subcategoryQueries.deleteExcept(department.id, subcategories.map { it.first.id })
        subcategories.forEach { (subcategory, pluIds) ->
            val subcategoryId = if (subcategory.id == 0) {
                subcategoryQueries.insert(department.id, subcategory.name).executeAsOne().id
            } else {
                subcategoryQueries.update(subcategory.name, subcategory.id).executeAsOne()
            }
            pluIds.forEach { pluQueries.setSubcategory(subcategoryId, it) }
            pluQueries.clearSubcategory(subcategoryId, pluIds)
        }
    }

    suspend fun deleteDepartment(departmentId: Int) {
        departmentQueries.deleteById(departmentId)
    }

    suspend fun findDepartment(departmentId: Int): DPT? =
        departmentQueries.selectById(departmentId, ::DPT).executeAsOneOrNull()

    suspend fun findDepartmentByNumber(number: Int): DPT? =
        departmentQueries.selectByNumber(number, ::DPT).executeAsOneOrNull()

    /**
     * The department id is kept only if a department with that id exists; otherwise null is
     * stored. Groups are cleared for the item and for every id in pluIds, and each list is then
     * written to all of them with 1-based positions. For example, components [A,B] with pluIds [7]
     * write (item,A,1), (item,B,2), (7,A,1), (7,B,2).
     */
    suspend fun saveItem(plu: PLU, pluIds: List<Int>) {
        val departmentId = departmentQueries.selectIds().executeAsList()
            .firstOrNull { it.id == plu.departmentId }?.id
        pluQueries.upsert(
            plu.name, departmentId, plu.subcategory?.id, plu.price, plu.priceLevel2, plu.priceLevel3,
            plu.priceLevel4, plu.openPrice, plu.weighed, plu.hidden, plu.active, plu.attributes, plu.id,
            plu.printers.map { it.id }
        )
        pluQueries.clearGroups(plu.id)
        pluIds.forEach { pluQueries.clearGroups(it) }
        plu.componentGroups.forEachIndexed { index, group ->
            pluQueries.insertComponentGroup(plu.id, group.group.id, index + 1)
            pluIds.forEach { pluQueries.insertComponentGroup(it, group.group.id, index + 1) }
        }
        plu.components.forEachIndexed { index, component ->
            pluQueries.insertComponent(plu.id, component.id, index + 1)
            pluIds.forEach { pluQueries.insertComponent(it, component.id, index + 1) }
        }
        plu.extraGroups.forEachIndexed { index, group ->
            pluQueries.insertExtraGroup(plu.id, group.group.id, index + 1)
            pluIds.forEach { pluQueries.insertExtraGroup(it, group.group.id, index + 1) }
        }
        plu.extras.forEachIndexed { index, component ->
            pluQueries.insertExtra(plu.id, component.id, index + 1)
            pluIds.forEach { pluQueries.insertExtra(it, component.id, index + 1) }
        }
    }

    /**
     * Each new search text cancels the previous emission. The full result list is loaded into
     * memory and wrapped by PagingData.from, so nothing is paged from the database.
     */
    fun getClientsPaged(): Flow<PagingData<Client>> = clientSearchQuery.transformLatest { query ->
        emit(PagingData.from(clientQueries.search(query, ::Client).executeAsList()))
    }

    fun getClientsFlow(): Flow<List<Client>> =
        clientQueries.selectAll(::Client).asFlow().mapToList(Dispatchers.IO)

    fun getClientFlow(clientId: Int): Flow<Client?> =
        clientQueries.selectById(clientId, ::Client).asFlow().mapToOneOrNull(Dispatchers.IO).distinctUntilChanged()

    suspend fun insertClient(client: Client) {
        clientQueries.insert(client.name, client.taxId, client.address, client.phone, client.email)
    }

    suspend fun updateClient(client: Client) {
        clientQueries.update(client.name, client.taxId, client.address, client.phone, client.email, client.id)
    }

    suspend fun deleteClient(clientId: Int) {
        clientQueries.deleteById(clientId)
    }

    suspend fun findClientByCode(code: String): Client? =
        clientQueries.selectByCode(code, ::Client).executeAsOneOrNull()

    suspend fun setPluSubcategory(subcategoryId: Int, pluIds: List<Int>) {
        pluQueries.replaceSubcategory(subcategoryId, pluIds)
    }

    /**
     * Same pattern as getClientsPaged: the whole list of matches is loaded for each search text,
     * and a newer text cancels the older query.
     */
    fun getPlusPaged(): Flow<PagingData<PLU>> = searchQuery.transformLatest { query ->
        emit(PagingData.from(pluQueries.search(query, ::PLU).executeAsList()))
    }

    fun getPlusWithDepartmentPaged(): Flow<PagingData<PluWithDepartment>> = searchQuery.transformLatest { query ->
        emit(PagingData.from(pluQueries.searchWithDepartment(query, ::PluWithDepartment).executeAsList()))
    }

    fun getHasPlusFlow(): Flow<Boolean> = hasPlusFlow

    /**
     * Follows the selected PLU. When nothing is selected, the query runs with a null id, so what
     * it returns depends on how the query treats null.
     */
    fun getPluExtras(code: String): Flow<List<ExtraEntry>> = selectedPlu.transformLatest { plu ->
        emitAll(pluQueries.selectExtras(plu?.id, code, ::ExtraEntry).asFlow().mapToList(Dispatchers.IO))
    }.distinctUntilChanged()

    /**
     * A null subcategoryId is passed straight to the query together with the current search text.
     * The whole result is reloaded whenever the search text changes.
     */
    fun getPlusByDepartmentPaged(departmentId: Int, subcategoryId: Int?): Flow<PagingData<PluWithDepartment>> =
        searchQuery.transformLatest { query ->
            emit(
                PagingData.from(
                    pluQueries.selectByDepartment(departmentId, subcategoryId, query, ::PluWithDepartment).executeAsList()
                )
            )
        }

    /**
     * Unlike the paged variant, this stays subscribed to the table, so edits re-emit without a new
     * search text.
     */
    fun getPlusByDepartment(departmentId: Int): Flow<List<PluWithDepartment>> = searchQuery.transformLatest { query ->
        emitAll(
            pluQueries.selectForDepartment(departmentId, query, ::PluWithDepartment).asFlow().mapToList(Dispatchers.IO)
        )
    }

    suspend fun deletePlu(pluId: Int) {
        pluQueries.deleteById(pluId)
    }

    fun getPriceMapsFlow(): Flow<List<PriceMap>> = priceMapsFlow

    /**
     * Price lists are upserted before deleteExcept runs, so every listed id survives the delete.
     * Prices are then rewritten for each map entry. The import passes an empty map list, which
     * leaves every PLU price as it is.
     */
    override suspend fun saveTableLayout(priceLists: List<PriceList>, priceMaps: List<PriceMap>) {
        priceLists.forEach { priceListQueries.upsert(it.name, it.id) }
        priceListQueries.deleteExcept(priceLists.map { it.id })
        priceMaps.forEach {
            pluQueries.updatePrices(it.price, it.priceLevel2, it.priceLevel3, it.priceLevel4, it.pluId)
        }
    }

    /**
     * In demo mode each sample item is paired with its group through first, which throws when no
     * group matches. Demo department ids come from Random.nextInt(1, 10), which gives 1 to 9, and
     * the groups have ids 1 to 10, so every item finds one.
     */
    fun getPlusWithDepartmentFlow(): Flow<List<PluWithDepartment>> {
        if (isDemoMode()) {
            return flow {
                emit(demoItems.map { plu -> plu.withDepartment(demoGroups.first { it.id == plu.departmentId }) })
            }
        }
        return pluQueries.selectWithDepartment(::PluWithDepartment).asFlow().mapToList(Dispatchers.IO)
    }

    suspend fun saveUser(user: User) {
        userQueries.upsert(
            user.id, user.name, user.pin, user.isAdmin, user.canDiscount, user.canRefund, user.canVoid,
            user.canViewReports, user.canEditSettings, user.canOpenDrawer, user.canTransferTables,
            user.canManageClients, user.canUseEft, user.isActive
        )
    }

    fun getUsersFlow(): Flow<List<User>> = usersFlow

    suspend fun findUser(userId: Int): User? = userQueries.selectById(userId, ::User).executeAsOneOrNull()

    suspend fun getUsers(): List<User> = userQueries.listAll(::User).executeAsList()

    fun getTitleFlow(): Flow<String> =
        settingsQueries.selectTitle().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    fun getAutoLogoutFlow(): Flow<Boolean> =
        settingsQueries.selectAutoLogout().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    suspend fun setAutoLogout(enabled: Boolean) {
        settingsQueries.setAutoLogout(enabled)
    }

    fun getKeepScreenOnFlow(): Flow<Boolean> =
        settingsQueries.selectKeepScreenOn().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    suspend fun setKeepScreenOn(enabled: Boolean) {
        settingsQueries.setKeepScreenOn(enabled)
    }

    fun getConfirmDeleteFlow(): Flow<Boolean> =
        settingsQueries.selectConfirmDelete().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    suspend fun setConfirmDelete(enabled: Boolean) {
        settingsQueries.setConfirmDelete(enabled)
    }

    fun getTableCountFlow(): Flow<String> =
        settingsQueries.selectTableCount().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    /**
     * The current user is stored in settings as an id. The query joins it back to a User, and the
     * flow emits null when there is none.
     */
    fun getCurrentUserFlow(): Flow<User?> =
        settingsQueries.selectCurrentUser(::User).asFlow().mapToOneOrNull(Dispatchers.IO)

    suspend fun updateTitle(title: String) {
        settingsQueries.updateTitle(title)
    }

    suspend fun setTableCount(count: String) {
        settingsQueries.setTableCount(count)
    }

    suspend fun setCurrentUser(user: User?) {
        settingsQueries.setCurrentUser(user?.id)
    }

    /**
     * Stores the key, an optional timestamp and the activation type together in settings, in a
     * single call.
     */
    suspend fun updateActivation(key: String, timestamp: Long?, type: ActivationType) {
        settingsQueries.updateActivation(key, timestamp, type)
    }

    /**
     * A missing footer row and a null text both become an empty string, which getFooterSetFlow
     * turns into false.
     */
    fun getFooterFlow(): Flow<String> =
        settingsQueries.selectFooter().asFlow().mapToOneOrNull(Dispatchers.IO)
            .map { it?.text.orEmpty() }.distinctUntilChanged()

    /**
     * A missing timestamp row maps to 0 ms, which is the Unix epoch, rather than to null.
     */
    fun getTimestampFlow(): Flow<Instant> =
        settingsQueries.selectTimestamp().asFlow().mapToOneOrNull(Dispatchers.IO)
            .map { Instant.ofEpochMilli(it ?: 0L) }

    /**
     * A null subtitle becomes an empty string, so collectors never see null.
     */
    fun getSubtitleFlow(): Flow<String> =
        settingsQueries.selectSubtitle().asFlow().mapToOne(Dispatchers.IO).map { it ?: "" }

    suspend fun updateSubtitle(subtitle: String) {
        settingsQueries.updateSubtitle(subtitle)
    }

    suspend fun saveThermalPrinter(printer: ThermalPrinter) {
        thermalPrinterQueries.upsert(printer.name, printer.address, printer.port, printer.paperWidth, printer.model, printer.id)
    }

    suspend fun deleteThermalPrinter(printerId: Int) {
        thermalPrinterQueries.deleteById(printerId)
    }

    fun getThermalPrintersFlow(): Flow<List<ThermalPrinter>> =
        thermalPrinterQueries.selectAll(::ThermalPrinter).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    /**
     * Categories not in the list are deleted first and the rest are upserted. For each table
     * passed in, its links are removed and rewritten from linkedIds. The import passes no tables
     * here and writes links in its own loop instead.
     */
    override suspend fun saveTableCategories(categories: List<TableCategory>, tables: List<Table>) {
        tableCategoryQueries.deleteExcept(categories.map { it.id })
        categories.forEach { tableCategoryQueries.upsert(it.name, it.color, it.id) }
        tables.forEach { table ->
            tableLinkQueries.deleteForTable(table.id)
            table.linkedIds.forEach { tableLinkQueries.insert(table.id, it) }
        }
    }

    fun getCategoriesFlow(): Flow<List<TableCategory>> =
        tableCategoryQueries.selectAll(::TableCategory).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    fun getTablesFlow(): Flow<List<Table>> =
        tableQueries.selectAll(::Table).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    fun getQueuesFlow(): Flow<List<Queues>> =
        queueQueries.selectAll(::Queues).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    /**
     * An id of 0 means a new queue: the insert returns the generated id, and 0 when that id is
     * null. For other ids the row is updated and the same id is returned. number is always stored
     * as text.
     */
    suspend fun saveQueue(queue: Queues): Int {
        val queueId = if (queue.id != 0) {
            queueQueries.update(
                queue.name, queue.address, queue.number.toString(), queue.port, queue.copies, queue.active, queue.id
            )
            queue.id
        } else {
            queueQueries.insert(
                queue.name, queue.address, queue.number.toString(), queue.port, queue.copies, queue.active
            ).executeAsOne().id ?: 0
        }
        return queueId
    }

    suspend fun deleteQueue(queueId: Int) {
        queueQueries.deleteById(queueId)
    }

    suspend fun findQueue(queueId: Int): Queues? = queueQueries.selectById(queueId, ::Queues).executeAsOneOrNull()

    fun getTablesListFlow(): Flow<List<Table>> =
        tableQueries.listAll(::Table).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    suspend fun saveTable(table: Table) {
        tableQueries.upsert(
            table.name, table.categoryId, table.positionX, table.positionY, table.seats, table.shape, table.id
        )
    }

    /**
     * mapToOne expects exactly one row, so the id is expected to exist while the flow is
     * collected.
     */
    fun getTableFlow(tableId: Int): Flow<Table> =
        tableQueries.selectById(tableId, ::Table).asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    fun getLiveTablesFlow(): Flow<List<Table>> = liveTablesFlow

    fun getPriceListsFlow(): Flow<List<PriceList>> =
        priceListQueries.selectAll(::PriceList).asFlow().mapToList(Dispatchers.IO)

    /**
     * These return the sync manager's own flows, so writes made through them change its state
     * directly.
     */
    fun getCallAction(): MutableStateFlow<CallAction> = socket.callAction
    fun getSyncMessages(): MutableStateFlow<List<SyncMessage>> = socket.syncMessages
    fun getEftTerminals(): MutableStateFlow<List<EFT>> = socket.eftTerminals
    fun getBusyFlow(): MutableStateFlow<Boolean> = socket.isBusy
    fun getProgress(): MutableStateFlow<Float> = socket.progress
    fun getConnectedFlow(): MutableStateFlow<Boolean> = socket.isConnected
    fun getSyncingFlow(): MutableStateFlow<Boolean> = socket.isSyncing
    fun getCashBalance(): MutableStateFlow<BigDecimal> = socket.cashBalance
    fun getCashOpenFlow(): MutableStateFlow<Boolean> = socket.isCashOpen

    /**
     * The only write this class makes to the sync manager's lock flag.
     */
    fun setLocked(locked: Boolean) {
        socket.isLocked.update { locked }
    }

    suspend fun insertComponent(component: Component) {
        componentQueries.insert(component.id, component.name, component.price)
    }

    suspend fun updateComponent(component: Component) {
        componentQueries.update(component.name, component.price, component.id)
    }

    /**
     * Inserts the group row, then links each component with its 1-based position in the list.
     */
    suspend fun insertComponentGroup(group: GroupWithComponents) {
        componentGroupQueries.insert(group.group.id, group.group.name)
        group.components.forEachIndexed { index, component ->
            componentGroupQueries.addComponent(group.group.id, component.id, index + 1)
        }
    }

    /**
     * Links are deleted before the rename and then re-added in list order, so removed components
     * drop out and positions are renumbered from 1.
     */
    suspend fun updateComponentGroup(group: GroupWithComponents) {
        componentGroupQueries.deleteGroupComponents(group.group.id)
        componentGroupQueries.update(group.group.name, group.group.id)
        group.components.forEachIndexed { index, component ->
            componentGroupQueries.addComponent(group.group.id, component.id, index + 1)
        }
    }

    fun getComponentsFlow(): Flow<List<Component>> =
        componentQueries.selectAll(::Component).asFlow().mapToList(Dispatchers.IO).distinctUntilChanged()

    fun getComponentGroupsFlow(): Flow<List<GroupWithComponents>> = componentGroupsFlow

    suspend fun deleteComponent(componentId: Int) {
        componentQueries.deleteById(componentId)
    }

    suspend fun deleteComponentGroup(groupId: Int) {
        componentGroupQueries.deleteById(groupId)
    }

    /**
     * Each first() takes the current snapshot of a flow and stops collecting. The keys must match
     * the ones importBackup reads. The EFT section comes from the sync manager's in-memory list,
     * not from the database. In demo mode the item section holds the generated sample items.
     */
    suspend fun exportBackup(): String {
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
                stateHolderSource.clientQueries.selectAll(::Client).asFlow().mapToList(Dispatchers.IO).first()
            ),
        )
        // If encoding throws, the branch returns an empty string, because the map is never a List,
        // instead of passing the error on.
        return runCatching { appJson.encodeToString(backup) }
            .getOrElse { if (backup is List<*>) "[]" else "" }
    }

    suspend fun getComponents(): List<Component> = getComponentsFlow().first()

    /** Restores a backup; returns an error message or null on success. */
    suspend fun importBackup(backup: HashMap<String, JsonElement>): String? {
        // Each section falls back to an empty list when its key is missing. A section that fails
        // to decode aborts the import with its error message before anything is deleted.
        val priceLists = backup["priceList"]?.let { element ->
            runCatching { appJson.decodeFromJsonElement<List<PriceList>>(element) }.getOrElse { return it.localizedMessage ?: it.toString() }
        } ?: emptyList()
        // Like every list section here except the table count, a decode failure returns that
        // section's message at once.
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
        // A table count that fails to decode is ignored rather than ending the import. The count
        // setting is then left unchanged.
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
        // A missing tables key gives an empty list, so no tables are saved. When the key is
        // present there are always exactly 250. For example, a backup holding ids 3 and 260
        // restores id 3 from the backup, drops 260 and fills the other 249 with defaults.
        val tables = backup["tables"]?.let { element ->
            val decoded = runCatching { appJson.decodeFromJsonElement<List<Table>>(element) }.getOrElse { return it.localizedMessage ?: it.toString() }
            // Tables 1 to 250 are restored; those missing from the backup get default values
            List(250) { index -> decoded?.firstOrNull { it.id == index + 1 } ?: Table(index + 1) }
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

        // Validation runs only after every section has decoded, and before the busy flag is set or
        // anything is deleted. A non-null message stops the import with no change made.
        val error = socket.validateBackup(departments, plus, users, eftTerminals)
        if (error != null) {
            return error
        }
        // All existing data is wiped and restored in one transaction. If a later step throws,
        // the transaction rolls back, the database stays as it was and the message is returned.
        socket.isBusy.update { true }
        // The transaction block is not a suspend function, so runBlocking is used to call the
        // suspend helpers inside it. The order matters: everything is deleted first, and
        // components come before the groups that link them. PLUs go last, because saveItem keeps a
        // department id only when that department already exists.
        val result = runCatching { stateHolderSource.transaction { runBlocking {
            maintenanceQueries.deleteAll()
            saveTableLayout(priceLists, emptyList())
            saveTableCategories(tableCategories, emptyList())
            components.forEach { insertComponent(it) }
            componentGroups.forEach { insertComponentGroup(it) }
            thermalPrinters.forEach { saveThermalPrinter(it) }
            departments.forEach { saveDepartment(it) }
            // Subcategories are written with their original ids after their departments, so the
            // ids stay the same across a backup and restore.
            subcategories.forEach { subcategoryQueries.insertOrReplace(it.id, it.departmentId, it.name) }
            users.forEach { saveUser(it) }
            tables.forEach { table ->
                saveTable(table)
                // saveTable stores only the table row, so the links are inserted here.
                table.linkedIds.forEach { tableLinkQueries.insert(table.id, it) }
            }
            clients.forEach { insertClient(it) }
            tableCount?.let { setTableCount(it) }
            plus.forEach { saveItem(it, emptyList()) }
            // An empty EFT list keeps the current terminals. This update is made to the in-memory
            // flow, so a rollback of the database does not undo it.
            if (eftTerminals.isNotEmpty()) {
                socket.eftTerminals.update { eftTerminals }
            }
        } } }
        // runCatching holds any failure, so the busy flag is cleared whether the transaction
        // committed or rolled back.
        socket.isBusy.update { false }
        // Returns null on success, or the message of whatever made the transaction fail.
        return result.exceptionOrNull()?.let { it.localizedMessage ?: it.toString() }
    }

    /** Imports components, asking first whether existing ones are replaced or kept. */
    suspend fun importComponents(components: List<Component>) {
        // With no existing components, the import replaces without asking. Otherwise the state is
        // set to Confirm and the call suspends until another coroutine sets a different state.
        // Replace clears the old components; any other state appends. The state is put back to
        // Idle in both cases.
        val existing = getComponentsFlow().first()
        val action = if (existing.isNotEmpty()) {
            checkoutStateFlow.update { ScreenState.Confirm }
            checkoutStateFlow.first { it != ScreenState.Confirm }
        } else {
            ScreenState.Replace
        }
        checkoutStateFlow.update { ScreenState.Idle }
        socket.isBusy.update { true }
        if (action == ScreenState.Replace) {
            stateHolderSource.maintenanceQueries.clearComponents()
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

    fun getQuickPayFlow(): Flow<Boolean> =
        settingsQueries.selectQuickPay().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    suspend fun setQuickPay(enabled: Boolean) {
        settingsQueries.setQuickPay(enabled)
    }

    fun getShowImagesFlow(): Flow<Boolean> =
        settingsQueries.selectShowImages().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    suspend fun setShowImages(enabled: Boolean) {
        settingsQueries.setShowImages(enabled)
    }

    fun getSoundOnFlow(): Flow<Boolean> =
        settingsQueries.selectSoundOn().asFlow().mapToOne(Dispatchers.IO).distinctUntilChanged()

    suspend fun setSoundOn(enabled: Boolean) {
        settingsQueries.setSoundOn(enabled)
    }

    /**
     * Produces ten groups with ids 1 to 10, named GROUP 01 to GROUP 10.
     */
    private fun groupsFactory(): List<DPT> = List(10) { i ->
        DPT(i + 1, String.format("GROUP %02d", i + 1), visible = true)
    }

    /**
     * Produces 100 items with department ids from 1 to 9 and prices drawn from [0.01, 50). Going
     * through toString keeps the short decimal form of the double, and the price is then rounded
     * to two places using HALF_EVEN. For example, 12.345 becomes 12.34.
     */
    private fun itemsFactory(): List<PLU> = List(100) { i ->
        PLU(
            i + 1,
            String.format("ITEM %03d", i + 1),
            Random.nextInt(1, 10),
            null,
            BigDecimal(Random.nextDouble(0.01, 50.0).toString()).setScale(2, RoundingMode.HALF_EVEN),
            active = true,
        )
    }

    /**
     * When clockStarted is false this calls b(), and when it is true it calls c(); the flag is
     * then inverted. The init loop calls it once, so the clock ends up started.
     */
    private fun toggleClock() {
        when (clockStarted) {
            true -> clockHelper.c()
            false -> clockHelper.b()
        }
        clockStarted = !clockStarted
    }

    /**
     * One snapshot feeds all three flows. The sync flag and the time are written from separate IO
     * coroutines, so they can land after clockState and in either order relative to each other.
     */
    private fun refreshClockState() {
        val state = buildClockState()
        clockStateMutable.update { state }
        CoroutineScope(Dispatchers.IO).launch { clockStatusMutable.value = state.isSynced }
        CoroutineScope(Dispatchers.IO).launch { clockTimeMutable.value = state.currentTime }
    }
}
