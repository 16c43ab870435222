/*
 * Adapts repository and server state into StateFlows for a Compose point-of-sale screen, and turns
 * user actions into writes on shared flows or into coroutines. Cold upstream flows go through
 * stateIn with WhileSubscribed, so they run only while collected and keep running five seconds
 * after the last collector leaves; until then each shows its fallback value. Several
 * MutableStateFlows are exposed as the repository's or server's own instances, so a write here
 * reaches every other holder of those flows. Setters replace values with compareAndSet retry
 * loops, and table availability updates are serialized by a mutex.
 */
package com.branotro.nrsrestaurant.core.viewmodel

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branotro.nrsrestaurant.data.encodeCommand
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay as ProductInfo
import com.branotro.nrsrestaurant.server.parseError as parseServerError
import com.branotro.nrsrestaurant.server.UserSessionSync
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.IntercomView as TableState
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.UnavailableTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartmentName
import com.branotro.nrsrestaurant.core.models.sealedClasses.ConnectionState
import com.branotro.nrsrestaurant.core.plu.PosRepository
import com.branotro.nrsrestaurant.database.SyncHelper
import com.branotro.nrsrestaurant.server.ServerInit
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.user_already_logged_in
import org.jetbrains.compose.resources.getString

/**
 * The opt-in covers the transformLatest chains below; the repository, server and sync helper are
 * the only collaborators, and every coroutine launched here lives in viewModelScope.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PosViewModel(
    private val repository: PosRepository,
    private val server: ServerInit,
    private val helper: SyncHelper,
): ViewModel() {

    /**
     * This is the repository's own flow rather than a copy, so selectItem and any other writer
     * change the same list.
     */
    val selectedItems: MutableStateFlow<List<String>> = repository.selectedItems()
    /**
     * Users(1) is shown until the repository emits. Because first() on a StateFlow returns the
     * current value at once, updateUnavailableTables may read this placeholder if nothing has
     * arrived yet.
     */
    val currentUser: StateFlow<Users?> = repository.currentUserFlow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = Users(1)
        )
    val printers: StateFlow<List<ThermalPrinter>> = repository.observePrinters()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val appTheme: SnackbarHostState = repository.snackbarHostState

    val users = repository.getUsers()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val eftTransactions = server.eftFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * This fallback licence stays in place until observeLicence emits.
     */
    val licence = repository.observeLicence()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            LicenceData("", "", ByteArray(0), ByteArray(0), ByteArray(0), "", 0L, "Demo")
        )
    val connected = repository.active
    val latency = repository.offlineDays
    var selectedUserName by mutableStateOf<String?>(null)
    val busy: StateFlow<Boolean> = repository.busy().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    val printing: StateFlow<Boolean> = repository.printing().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    /**
     * Each new department set through setDpt cancels the pluTransform still running for the
     * previous one, so only the latest department's items are emitted.
     */
    val pluItems: StateFlow<List<PluWithDepartment>> =
        repository.repositoryDpt().transformLatest { value ->
            pluTransform(value,this)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList(),)
    var selectedTableId by mutableStateOf<Int?>(null)
    val tableCategories: Flow<List<TableCategory>> = repository.categoriesFlow()
    val dialogVisible: MutableStateFlow<Boolean> = repository.dialogVisibleFlow()
    val errorVisible: MutableStateFlow<Boolean> = repository.errorVisibleFlow()
    val updateAvailable: MutableStateFlow<Boolean> = repository.updateAvailableFlow
    private val unavailableTableId = mutableStateOf<Int?>(null)
    val queues: StateFlow<List<Queues>> = repository.observeQueues()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    @OptIn(ExperimentalCoroutinesApi::class)
    val searchText: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Every keystroke written to searchText cancels the pending pluNameTransform, so stale search
     * results are never published after newer input.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val filteredItems: StateFlow<List<PluWithDepartmentName>> =
            searchText.transformLatest { value ->
                pluNameTransform(value,this)
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList(),)

    /**
     * Idle appears only before the first status emission. After that, true maps to Connected and
     * false maps to Disconnected.
     */
    val connectionState: StateFlow<ConnectionState> =
        server.statusFlow().map { if (it) ConnectionState.Connected else ConnectionState.Disconnected }.stateIn(viewModelScope, WhileSubscribed(5_000), ConnectionState.Idle)

    val productList: StateFlow<List<ProductInfo>> = server.productList()
            .stateIn(viewModelScope, WhileSubscribed(5_000), emptyList<ProductInfo>())

    val initialized = server.initialized()
            .stateIn(viewModelScope, WhileSubscribed(5_000), false)

    val progress = server.progress()
            .stateIn(viewModelScope, WhileSubscribed(5_000), null)

    val hasConnection = server.hasConnection()
            .stateIn(viewModelScope, WhileSubscribed(5_000), false)

    var drawerOpen by mutableStateOf(false)
    var dialogOpen by mutableStateOf(false)

    val printerConnected: MutableStateFlow<Boolean> = repository.printerConnectedFlow()
    val tables: StateFlow<List<Tables>> = repository.tablesListFlow()
        .stateIn(viewModelScope, WhileSubscribed(5_000), emptyList<Tables>())
    val tableStates: MutableStateFlow<List<TableState>> = server.intercomMessages
    val components: StateFlow<List<Components>> = repository.componentsListFlow()
        .stateIn(viewModelScope, WhileSubscribed(5_000), emptyList())
    val groups = repository.componentGroupsFlow()
        .stateIn(viewModelScope, WhileSubscribed(5_000), emptyList())
    /**
     * mapKeys with the identity function keeps each key unchanged and only builds a new map object
     * for each emission.
     */
    val subcategoriesByGroup: StateFlow<Map<Pair<String, Int>, List<Subcategory>>> =
        repository.subcategoriesByGroupFlow()
            .map { raw -> raw.mapKeys { (key, _) -> key } }
            .stateIn(viewModelScope, WhileSubscribed(5_000), emptyMap())
    val syncing: MutableStateFlow<Boolean> = server.syncing()
    val refreshing: MutableStateFlow<Boolean> = server.refreshing()
    var pluMode by mutableStateOf(false)

    val saving: MutableStateFlow<Boolean> = repository.saving()
    /**
     * The error text shares the repository's searchText flow, which setLastError also writes.
     */
    val lastError: MutableStateFlow<String?> = repository.searchText()

    // Serializes updates of the unavailable-tables list
    private val mutex = Mutex()

    fun getRepositoryDpt(): MutableStateFlow<DPT?> {
        return repository.repositoryDpt()
    }

    /**
     * Each call creates a separate StateFlow with its own upstream collection, so the caller
     * should keep the returned instance.
     */
    fun readyState(): StateFlow<Boolean> {
        return repository.isReady.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    }

    fun getOnline(): Boolean{ return repository.isOnline()}
    fun setOnline(value: Boolean) {
        repository.setOnline(value)
    }

    /**
     * Each loop rereads the value and retries if another writer changed it between the read and
     * the compareAndSet. Both flags end up false whatever their previous state was.
     */
    fun resetFlags() {
        val errorFlow = repository.errorVisibleFlow()
        do {
            val current = errorFlow.value
        } while (!errorFlow.compareAndSet(current, false))
        val updateFlow = repository.updateAvailableFlow
        do {
            val current = updateFlow.value
        } while (!updateFlow.compareAndSet(current, false))
    }

    fun getTableFlow(id: Int): Flow<Tables?> {
        return repository.tableFlow(id)
    }

    /**
     * This uses the same retry pattern, so the dialog flag ends up equal to value even when the
     * flag is written concurrently.
     */
    fun setDialogVisible(value: Boolean) {
        val flow = repository.dialogVisibleFlow()
        do {
            val current = flow.value
        } while (!flow.compareAndSet(current, value))
    }

    // Sends the queue command to the server; on success the oldest pending entry is dropped
    fun sendQueuedRequest() {
        // The command is sent only after printerReady emits true. parseServerError returning null
        // means success. Otherwise the error's string resource is resolved and thrown, so
        // onFailure shows it in a snackbar, with an empty message when none is present.
        server.runWithUser(block = { _, init ->
            runCatching {
                init.printerReady().first { it }
                val response = init.sendCommand(encodeCommand("q/")) { it }
                val error = parseServerError(response)
                if (error == null) {
                    init.pendingUsers().remove()
                } else {
                    throw Exception(getString(error.message))
                }
            }.onFailure { error ->
                launchInRepository { snackbar -> snackbar.showSnackbar(error.message ?: "") }
            }
        })
    }

    /**
     * The connected flag is forced to false before the repository's printer connection is cleared.
     */
    fun disconnectPrinter(value: Boolean) {
        val flow = repository.printerConnectedFlow()
        do {
            val current = flow.value
        } while (!flow.compareAndSet(current, false))
        repository.setPrinterConnection(null)
    }

    /**
     * Like readyState, every call builds a new StateFlow, so the caller should hold onto the
     * result.
     */
    fun subcategories(): StateFlow<List<Subcategory>> {
        return repository.allSubcategoriesFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    }

    fun getSelectedPlu(): MutableStateFlow<PLU?> {
        return repository.selectedPlu()
    }

    /**
     * The server's update-request flag is set to true.
     */
    fun requestUpdate(value: Boolean) {
        val flow = server.requestUpdateFlow()
        do {
            val current = flow.value
        } while (!flow.compareAndSet(current, true))
    }

    fun setDpt(value: DPT?) {
        val flow = repository.repositoryDpt()
        do {
            val current = flow.value
        } while (!flow.compareAndSet(current, value))
    }

    fun setPlu(value: PLU?) {
        val flow = repository.selectedPlu()
        do {
            val current = flow.value
        } while (!flow.compareAndSet(current, value))
    }

    fun setLastError(error: String) {
        val flow = repository.searchText()
        do {
            val current = flow.value
        } while (!flow.compareAndSet(current, error))
    }

    /**
     * List minus element drops only the first matching entry, so ["A","B","A"] - "A" gives
     * ["B","A"]. The repository's single selectedItem is then set to the same name.
     */
    fun selectItem(itemName: String) {
        val flow = repository.selectedItems()
        do {
            val current = flow.value
            val currentList = current - itemName
        } while (!flow.compareAndSet(current, currentList))
        val selected = repository.selectedItem()
        do {
            val current = selected.value
        } while (!selected.compareAndSet(current, itemName))
    }

    /**
     * The user is rejected when any active session key has the same password. A null result means
     * the user was stored as current, and a string is the localized refusal message.
     */
    suspend fun authenticateUser(user: Users): String? {
        val currentPassword = server.activeSessions().keys.any { it.password == user.password }
        return if (currentPassword) {
            getString(Res.string.user_already_logged_in)
        } else {
            repository.setCurrentUser(user)
            null
        }
    }

    /**
     * The selected name is cleared at once on the calling thread, while the server-side selection
     * runs later on the IO dispatcher.
     */
    fun selectUser(userName: String) {
        selectedUserName = null
        viewModelScope.launch(Dispatchers.IO) { server.launchSelectUser(userName) }
    }

    /**
     * A non-null id appends an entry tagged with the logged user's name, or an empty name if there
     * is none. A null id removes every entry whose id matches the previously stored id. For
     * example, 7 adds (7, name) and stores 7, and a later null removes all id-7 entries and stores
     * null. The mutex keeps the stored id matching the list when calls overlap.
     */
    suspend fun updateUnavailableTables(id: Int?) {
        mutex.withLock {
            val flow = repository.unavailableTables
            do {
                val current = flow.value
                val updated = current.toMutableList()
                if (id != null) {
                    val loggedUser = currentUser.first()
                    updated.add(UnavailableTable(id, loggedUser?.name ?: ""))
                } else {
                    updated.removeIf { it.id == unavailableTableId.value }
                }
            } while (!flow.compareAndSet(current, updated))
            unavailableTableId.value = id
        }
    }
    /**
     * Clearing the current user runs in a coroutine because setCurrentUser suspends.
     */
    fun reloadSession(){ viewModelScope.launch { repository.setCurrentUser(null) }}
    fun refreshSync(){ viewModelScope.launch { helper.openKeysSite() } }

    /** Sets the repository's busy flag (cleared by tasks/OpenDownloadPageAction once the update's download page is open). */
    fun setLoading(value: Boolean) {
        repository.isOpen = value
    }

    /**
     * selectedTableId is read once at the start, so later selection changes do not affect this
     * print. printOnPrinter receives the whole table on the first printer marked selected. Then
     * each printer gets only the table lines whose printers list contains it; for example, with
     * a→[P1] and b→[P2], P1 gets [a] and P2 gets [b]. Each print runs in its own child coroutine,
     * so the prints proceed concurrently. The cashier defaults to 0, and every print shares one
     * printCounter value.
     */
    fun printSelectedTable() { viewModelScope.launch(Dispatchers.IO) {
        val tableId = selectedTableId
        val table = if (tableId != null) getTableFlow(tableId).first() else null
        val allPrinters: List<ThermalPrinter> = repository.observePrinters().first()
        if (table != null) {
            val printCounter = repository.printCounter().first()
            val cashierd = table.cashier
            val orderNumber = table.id
            if (table.plus.isNotEmpty()) {
                val tablePrinter: ThermalPrinter? = allPrinters.firstOrNull { it.selected }
                if (tablePrinter != null) {
                    launch(Dispatchers.IO) {
                        printOnPrinter(tablePrinter, this@PosViewModel, cashierd ?: 0, table, orderNumber,printCounter)
                    }
                }
                for (printer in allPrinters) {
                    val printedList: List<PLUTable> = table.plus.filter { printer in it.printers }
                    if (printedList.isNotEmpty()) {
                        launch(Dispatchers.IO) {
                            printPluItems(printer, this@PosViewModel, cashierd ?: 0, printedList, table, orderNumber,printCounter)
                        }
                    }
                }
            }
        }
    } }

    /**
     * The returned Job lets callers cancel or join the snackbar work.
     */
    fun launchInRepository(function: suspend (SnackbarHostState) -> Unit): Job {
        return viewModelScope.launch { repository.runInScope { function(this) } }
    }

    /**
     * The block runs on the IO dispatcher and is cancelled together with the ViewModel.
     */
    fun launchWithServer(function: suspend (ServerInit) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { function(server) }
    }

}
