package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.licence_invalid
import nrsrestaurant.composeapp.generated.resources.alreadyLoggedIn
import com.branotro.nrsrestaurant.common.buildFrame
import com.branotro.nrsrestaurant.common.exchange
import com.branotro.nrsrestaurant.common.parseError
import com.branotro.nrsrestaurant.common.statusFlow
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.PluWithDepartmentName
import com.branotro.nrsrestaurant.model.IntercomView
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.model.Subcategory
import com.branotro.nrsrestaurant.shared.domain.model.ReportType
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.platform.OrderRepository
import com.branotro.nrsrestaurant.sync.SyncManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import org.jetbrains.compose.resources.getString

/** The search lists a PLU together with the name of its department. */
private fun PluWithDepartment.withDepartmentName(departmentName: String) = PluWithDepartmentName(
    id, description, department, departmentName, subcategory, price, maxPrice, priceTakeAway,
    priceDelivery, favorite, sameVatDelivery, openPrice, available, printers, requiredRecipe, recipe,
    singleChoiceExtras, extras, otherPriceList
)

@OptIn(ExperimentalCoroutinesApi::class)
class MainViewModel(
    private val repository: RestaurantViewModel,
    private val context: SyncManager,
    private val preferences: OrderRepository
) : ViewModel() {
    // The caller ids (first commit: repository.searchHistory): the list the window's caller-id
    // watcher (008 CallIdWatcher, started by the window content) adds to and the handhelds get.
    val searchHistory: MutableStateFlow<List<String>> =
        org.koin.mp.KoinPlatform.getKoin().get<com.branotro.nrsrestaurant.core.repository.RestaurantRepository>().errors

    @JvmName("searchHistoryOf")
    fun getSearchHistory(): MutableStateFlow<List<String>> = searchHistory

    /** The last query removed from the search history (null: none; the delivery screen's QueueIdCollector reads it). */
    val lastSearch = MutableStateFlow<String?>(null)

    /**
     * Shared flows stay active for 5 seconds after the last collector leaves, so a quick screen
     * rotation does not restart the upstream; until the first value arrives, the default given
     * here is shown.
     */
    val config: StateFlow<User> = repository.getCurrentUserFlow().map { it ?: User(id = 1) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), User(id = 1))

    val menuItems = repository.getThermalPrintersFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val dialogState = repository.getDialogVisible()

    val orders = repository.getQueuesFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val categories = repository.getCategoriesFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * "Demo" is shown until the repository provides a title.
     */
    private val _title = repository.getTitleFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "Demo")

    val title: StateFlow<String>
        get() = _title

    val loading = repository.getLoadingFlow()

    val timestamp: StateFlow<Long?> = repository.getClockTimeFlow()

    var inputText by mutableStateOf<String?>(null)

    /** The message of the licence-key / change-code dialog; null hides it. */
    var changeKeyMessage by mutableStateOf<String?>(null)

    /** Closes the licence-key dialog without changing the key. */
    fun cancelChangeKey() {
        changeKeyMessage = null
    }

    /**
     * Stores a typed licence key only when the licence server accepts it (validateKey) and its
     * signature verifies; otherwise the dialog shows the server's refusal or the invalid-licence
     * message and nothing is stored.
     */
    fun changeKey(key: String) {
        viewModelScope.launch {
            val refusal = org.koin.mp.KoinPlatform.getKoin()
                .get<com.branotro.nrsrestaurant.core.repository.RestaurantRepository>().validateKey(key)
            val licence = runCatching { com.branotro.nrsrestaurant.data.decodeLicenceData(key) }.getOrNull()
            if (refusal != null) {
                changeKeyMessage = refusal
            } else if (licence == null ||
                !com.branotro.nrsrestaurant.common.verifySignature(licence.encodedData, licence.signature)) {
                changeKeyMessage = getString(Res.string.licence_invalid)
            } else {
                repository.updateActivation(key, null, com.branotro.nrsrestaurant.core.models.enums.EventType.Full)
                changeKeyMessage = null
            }
        }
    }

    /** The error of the key dialog: the change-key message until the user types again. */
    fun errorUi(): String? = inputText ?: changeKeyMessage

    @JvmName("updateInputText")
    fun setInputText(text: String?) {
        inputText = text
    }

    val connected = repository.getConnectedFlow().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        false
    )

    val refreshing = repository.getSyncingFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * flatMapLatest drops the previous category's dish flow whenever the category changes, so only
     * the latest category feeds tables.
     */
    val tables = repository.getSelectedDepartment()
        .flatMapLatest { query ->
            repository.getTablesFlow()
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    fun loadDish(tableId: Int): Flow<Tables> {
        return repository.getTableFlow(tableId)
    }

    val reservations = repository.getUnavailableTables()

    /**
     * The action runs on the IO dispatcher with the SyncManager and is cancelled together with the
     * view model.
     */
    /** The sync manager the actions of this view model run with. */
    fun managerOf(): SyncManager = context

    fun runAction(function: suspend (SyncManager) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            LaunchTaskLambda(function)
        }
    }

    /** A report of the report menu: blank commands open the sales dialog, the others go to the register. */
    fun runReport(item: ReportType) {
        if (item.command.isBlank()) {
            dialogVisible = true
        } else {
            runAction { it.handleEvent(item) }
        }
    }

    var selectedTableId by mutableStateOf<Int?>(null)

    /** The tables screen is shown again: no table is selected any more. */
    fun onScreenShown() {
        selectedTableId = null
    }

    /**
     * The selection is stored by the repository on the IO dispatcher; selectedTableId here is
     * separate Compose state and is not updated by this call.
     */
    fun selectTable(tableId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSelectedIndex().update { tableId ?: 0 }
        }
    }

    val autoLogin = repository.getKeyboardVisible()
    val showHints = repository.getSearchVisible()
    val showPrices = repository.getMenuVisible()
    val showImages = repository.getClockRunningMutable()

    /**
     * Turns off hints, images and prices together; autoLogin is not changed.
     */
    fun clearFlags() {
        showHints.update { false }
        showImages.update { false }
        showPrices.update { false }
    }

    var selectedQuantity by mutableStateOf<Int?>(null)

    /**
     * The removed query also becomes the last search.
     */
    fun removeSearchHistory(query: String) {
        searchHistory.update { it - query }
        lastSearch.update { query }
    }

    val searchQuery: MutableStateFlow<String> = repository.getSearchQuery()

    /**
     * Each new query cancels the search flow of the previous one; a blank query is still passed on
     * as is.
     */
    val searchResults: StateFlow<List<PluWithDepartmentName>> = searchQuery
        .flatMapLatest { query ->
            combine(repository.getPlusWithDepartmentFlow(), repository.getDepartmentsFlow()) { plus, departments ->
                plus.filter { query.isBlank() || it.description.contains(query, ignoreCase = true) }
                    .map { plu -> plu.withDepartmentName(departments.firstOrNull { it.id == plu.department }?.description ?: "") }
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    fun searchDishes(query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSearchQuery().update { query }
        }
    }

    val currentOrder: MutableStateFlow<ScreenState> = repository.getCheckoutStateFlow()

    val editMode: MutableStateFlow<Boolean> = repository.getBusyFlow()

    val zoomLevel: MutableStateFlow<Float?> = repository.getProgress()

    val syncing = repository.getSyncingFlow()

    /** Messages of the intercom with the handhelds. */
    val intercom: MutableStateFlow<List<IntercomView>> = repository.getIntercomViews()

    /** The snackbar host of the window; launchTask shows its messages there. */
    val snackbarHostState: SnackbarHostState get() = repository.getSnackbarHost()

    /** The EFT card terminals, offered by the prepayment dialog. */
    val terminals: StateFlow<List<EFT>> = repository.getEftTerminals()

    var dialogVisible by mutableStateOf(false)
    var menuExpanded by mutableStateOf(false)

    /** The sales dialog of the reports without a register command. */
    @set:JvmName("updateIsDialogVisible")
    var isDialogVisible: Boolean
        get() = dialogVisible
        set(value) { dialogVisible = value }

    @JvmName("updateDialogVisible")
    fun setDialogVisible(visible: Boolean) {
        dialogVisible = visible
    }

    /** The prepayment dialog. */
    @set:JvmName("updateIsMenuExpanded")
    var isMenuExpanded: Boolean
        get() = menuExpanded
        set(value) { menuExpanded = value }

    val ready = repository.getConfirmation()

    fun clearReady(clear: Boolean) {
        ready.update { false }
    }

    val dishes = repository.getPlusWithDepartmentFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val selectedItems = repository.getStatusFlow()

    val ingredients = repository.getComponentsFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val extras = repository.getComponentGroupsFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Each map emitted by the repository is copied into a new mutable map before it is exposed.
     */
    val groupedItems: StateFlow<Map<Pair<String, Int>, List<Subcategory>>> =
        repository.getDepartmentsWithSubcategories().map { departments ->
            departments.mapKeys { (department, _) -> department.description to department.id }.toMutableMap()
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            emptyMap()
        )

    val paymentPending = repository.getBusyFlow()

    val confirmed = repository.getConfirmation()

    var favorite by mutableStateOf(false)

    @JvmName("updateFavorite")
    fun setFavorite(value: Boolean) {
        favorite = value
    }

    /** Set when a sale screen is left with items still on it. */
    val hasItemsInRetail = MutableStateFlow(false)

    /** Set when the register reports the order completed. */
    val orderCompleted = MutableStateFlow(false)

    /** Stores a department with its subcategories, each with the ids of the PLUs filed under it. */
    fun saveDepartment(department: DPT, subcategories: List<Pair<Subcategory, List<Int>>>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveDepartment(department, subcategories)
        }
    }

    /** Deletes a department. */
    fun deleteDepartment(department: DPT) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteDepartment(department.id)
        }
    }

    /** Stores a PLU; pluIds are the PLUs the edit applies to. */
    fun saveItem(plu: PLU, pluIds: List<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveItem(plu, pluIds)
        }
    }

    /** Sends a message of the intercom to the handhelds. */
    fun sendIntercomMessage(message: String) {
        runAction { it.intercomOutbox.value = com.branotro.nrsrestaurant.model.Intercom(config.value, message = message) }
    }

    /** A prepayment of [amount] on the card terminal at position [terminal] (1-based). */
    fun applyPrepayment(amount: java.math.BigDecimal, terminal: Int) {
        // The register's refusal is shown on the window's snackbar, as refreshQueue shows its own.
        runAction { runCatching { it.prepayment(amount, terminal) }.onFailure { e -> launchTask { RetryErrorSnackbarLambda(e) } } }
    }

    fun printReceipt(visible: Boolean) {
        repository.getMenuVisible().update { true }
    }

    val printerOn = repository.getMenuVisible()

    val statusMessage: MutableStateFlow<String?> = repository.getMessages()

    fun setStatusMessage(newStatus: String) {
        repository.getMessages().update { newStatus }
    }

    val catalogFlow: MutableStateFlow<DPT?> get() = repository.getSelectedDepartment()

    fun setCatalog(newValue: DPT?) {
        repository.getSelectedDepartment().update { newValue }
    }

    fun setSelectedDpt(newValue: DPT?) = setCatalog(newValue)

    /**
     * The getter builds a new shared flow on every read, so callers should read it once and keep
     * it.
     */
    val orderHistory: StateFlow<List<Subcategory>>
        get() = repository.getSubcategoriesFlow().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            emptyList()
        )
    val settingsFlow: MutableStateFlow<PLU?> get() = repository.getSelectedPlu()
    fun setSettings(newValue: PLU?) {
        repository.getSelectedPlu().update { newValue }
    }

    fun setLoading(overlap: Boolean) {
        autoLogin.update { overlap }
    }

    /**
     * Saving a null user clears the stored user.
     */
    fun fetchInitialData() {
        viewModelScope.launch { repository.setCurrentUser(null) }
    }

    /**
     * The returned Job lets callers cancel the state update.
     */
    /** The repository, for the view model's print jobs. */
    fun repositoryOf(): RestaurantViewModel = repository

    @JvmName("updateSelectedQuantity")
    fun setSelectedQuantity(id: Int?) {
        selectedQuantity = id
    }

    fun launchTask(block: suspend SnackbarHostState.() -> Unit): Job {
        return viewModelScope.launch {
            repository.showSnackbar(block)
        }
    }

    fun launchAction(block: suspend SnackbarHostState.() -> Unit): Job = launchTask(block)

    /**
     * Returns a message when the user is already logged in, or null after saving the user so the
     * login can go on.
     */
    suspend fun checkOrderStatus(order: User): String? {
        // A session user with the same password means this user is already logged in
        val userExists = context.activeSessions.keys.any { it.password == order.password }

        if (userExists) {
            return getString(Res.string.alreadyLoggedIn)
        } else {
            repository.setCurrentUser(order)
            return null
        }
    }

    /**
     * The queued task first checks status, then sends the "q/" frame; any failure, including a
     * server error turned into an exception, ends up as text in statusMessage instead of escaping
     * the task.
     */
    fun retryPendingUploads() {
        context.enqueueItem { _, sync ->
            try {
                sync.statusFlow().first { it }
                val response = buildFrame("q/")
                val serverResponse = sync.exchange(response) {
                    it
                }
                // An error reported by the server is thrown and shown to the user below
                val deferred = parseError(serverResponse)?.messageRes
                if (deferred != null) throw Exception(getString(deferred))
                // As in the 005 copy (PosViewModel.sendQueuedRequest): the turn ends on success.
                sync.pendingIds.remove()
            } catch (e: Throwable) {
                // The failure is shown through launchTask, on the window's snackbar, rather than
                // straight from the sync task: its message, else the transaction-failed text.
                launchTask {
                    RetryErrorSnackbarLambda(e)
                }
            }
        }
    }

    fun reconnect() {
        viewModelScope.launch {
            preferences.syncOrders()
        }
    }

    /**
     * Prints run only when a table is selected and its item list is non-empty; a missing table or
     * empty order does nothing.
     */
    fun refreshPendingOrders() {
        viewModelScope.launch(Dispatchers.IO) {
            // The table is read once from the current value of selectedTableId; a later change to
            // the selection does not affect this run.
            val table = selectedTableId?.let { loadDish(it).first() }
            val allPrinters = repository.getThermalPrintersFlow().first()
            if (table != null) {
                // The selected table (repository's selected index, 0: none), whose holder the
                // ticket names (SyncOrdersLambda looks it up among the unavailable tables).
                val userId = repository.getSelectedIndex().first()
                // A table with no cashier is printed with 0 in that position.
                val tableId = table.cashier ?: 0
                val orderId = table.id
                if (table.plus.isNotEmpty()) {
                    val selectedPrinter = allPrinters.find { it.selected }
                    if (selectedPrinter != null) {
                        // Each print job is a child of this coroutine, so clearing the view model
                        // cancels prints still in progress.
                        launch(Dispatchers.IO) {
                            SyncOrdersLambda(selectedPrinter, tableId, table, orderId, userId)
                        }
                    }
                    // Each printer also gets its own job with just the items whose printers list
                    // contains it, so an item can be printed both by the selected printer and by
                    // its assigned printers; printers with no matching items are skipped.
                    allPrinters.forEach { printer ->
                        val validPrints = table.plus.filter { printer in it.printers }
                        if (validPrints.isNotEmpty()) {
                            launch(Dispatchers.IO) {
                                SyncOrdersLambda(printer, tableId, table.copy(plus = validPrints), orderId, userId)
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The repository behind [store]. */
internal fun repositoryOf(store: MainViewModel): RestaurantViewModel = store.repositoryOf()
