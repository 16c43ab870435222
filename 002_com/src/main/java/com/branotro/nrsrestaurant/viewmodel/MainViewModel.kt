package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.d.ba
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources.ComposeResources
import app.resources.alreadyLoggedIn
import com.branotro.nrsrestaurant.common.buildFrame
import com.branotro.nrsrestaurant.common.exchange
import com.branotro.nrsrestaurant.common.parseError
import com.branotro.nrsrestaurant.common.statusFlow
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.PluWithDepartmentName
import com.branotro.nrsrestaurant.model.Subcategory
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
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import org.jetbrains.compose.resources.getString

class MainViewModel(
    private val repository: RestaurantViewModel,
    private val context: SyncManager,
    private val preferences: OrderRepository
) : ViewModel() {
    val searchHistory = repository.searchHistory

    /**
     * Shared flows stay active for 5 seconds after the last collector leaves, so a quick screen
     * rotation does not restart the upstream; until the first value arrives, the default given
     * here is shown.
     */
    val config = repository.configFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), User(userId = 1))

    val menuItems = repository.printersFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val dialogState = repository.dialogState

    val orders = repository.itemsFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val categories = repository.paymentMethodsFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * "Demo" is shown until the repository provides a title.
     */
    private val _title = repository.titleFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "Demo")

    val title: StateFlow<String>
        get() = _title

    val loading = repository.loading

    val timestamp: StateFlow<Long> = repository.timestamp

    var inputText by mutableStateOf<String?>(null)

    val connected = repository.connectedFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        false
    )

    val refreshing = repository.refreshingFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * flatMapLatest drops the previous category's dish flow whenever the category changes, so only
     * the latest category feeds tables.
     */
    val tables = repository.categories
        .flatMapLatest { query ->
            DishesByCategoryFlow(query, this)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    fun loadDish(tableId: Int): Flow<Tables> {
        return repository.tableFlow(tableId)
    }

    val reservations = repository.reservations

    /**
     * The action runs on the IO dispatcher with the SyncManager and is cancelled together with the
     * view model.
     */
    fun runAction(function: suspend (SyncManager) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            function(context)
        }
    }

    var selectedTableId by mutableStateOf<Int?>(null)

    /**
     * The selection is stored by the repository on the IO dispatcher; selectedTableId here is
     * separate Compose state and is not updated by this call.
     */
    fun selectTable(tableId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.selectTable(tableId)
        }
    }

    val autoLogin = repository.autoLogin
    val showHints = repository.showHints
    val showPrices = repository.showPrices
    val showImages = repository.showImages

    /**
     * Turns off hints, images and prices together; autoLogin is not changed.
     */
    fun clearFlags() {
        repository.showHints.update { false }
        repository.showImages.update { false }
        repository.showPrices.update { false }
    }

    var selectedQuantity by mutableStateOf<Int?>(null)

    /**
     * The removed query also becomes the last search.
     */
    fun removeSearchHistory(query: String) {
        repository.searchHistory.update { it - query }
        repository.lastSearch.update { query }
    }

    val searchQuery = MutableStateFlow("")

    /**
     * Each new query cancels the search flow of the previous one; a blank query is still passed on
     * as is.
     */
    val searchResults: StateFlow<List<PluWithDepartmentName>> = searchQuery
        .flatMapLatest { query ->
            IngredientsByQueryFlow(query, this)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    fun searchDishes(query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.searchDishes(query)
        }
    }

    val currentOrder: MutableStateFlow<ScreenState> = repository.sessionFlow

    val editMode: MutableStateFlow<Boolean> = repository.editModeFlow

    val zoomLevel: MutableStateFlow<Float> = repository.zoomFlow

    val syncing = repository.syncingFlow

    var dialogVisible by mutableStateOf(false)
    var menuExpanded by mutableStateOf(false)
    val ready = repository.readyFlow

    fun clearReady(clear: Boolean) {
        repository.readyFlow.update { false }
    }

    val dishes = repository.dishesFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val selectedItems = repository.selectedItemsFlow

    val ingredients = repository.printerItemsFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val extras = repository.subcategoriesFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Each map emitted by the repository is copied into a new mutable map before it is exposed.
     */
    val groupedItems: StateFlow<Map<Pair<String, Int>, List<Subcategory>>> =
        repository.itemsByDepartmentFlow.map { it.toMutableMap() }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            emptyMap()
        )

    val paymentPending = repository.paymentPendingFlow

    val confirmed = repository.confirmedFlow

    var favorite by mutableStateOf(false)

    fun printReceipt(visible: Boolean) {
        repository.printReceipt(true)
    }

    val printerOn = repository.printerOnFlow

    val statusMessage: MutableStateFlow<String> = repository.statusMessageFlow

    fun setStatusMessage(newStatus: String) {
        repository.statusMessageFlow.update { newStatus }
    }

    val catalogFlow: MutableStateFlow<DPT?> get() = repository.categories

    fun setCatalog(newValue: DPT?) {
        repository.categories.update { newValue }
    }

    /**
     * The getter builds a new shared flow on every read, so callers should read it once and keep
     * it.
     */
    val orderHistory: StateFlow<List<Subcategory>>
        get() = repository.subcategoryFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            emptyList()
        )
    val settingsFlow: MutableStateFlow<PLU?> get() = repository.settings
    fun setSettings(newValue: PLU?) {
        repository.settings.update { newValue }
    }

    fun setLoading(overlap: Boolean) {
        repository.autoLogin.update { overlap }
    }

    /**
     * Saving a null user clears the stored user.
     */
    fun fetchInitialData() {
        viewModelScope.launch { repository.saveUser(null) }
    }

    /**
     * The returned Job lets callers cancel the state update.
     */
    fun launchTask(block: suspend ba.() -> Unit): Job {
        return viewModelScope.launch {
            repository.updateState(block)
        }
    }

    /**
     * Returns a message when the user is already logged in, or null after saving the user so the
     * login can go on.
     */
    suspend fun checkOrderStatus(order: User): String? {
        // A session user with the same password means this user is already logged in
        val userExists = context.labelsByKey.keys.any { it.password == order.password }

        if (userExists) {
            return getString(ComposeResources.string.alreadyLoggedIn)
        } else {
            repository.saveUser(order)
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
                sync.statusFlow()
                val response = buildFrame("q/")
                val serverResponse = sync.exchange(response) {
                    it
                }
                // An error reported by the server is thrown and shown to the user below
                val deferred = parseError(serverResponse)?.deferred()
                if (deferred != null) throw Exception(getString(deferred))
            } catch (e: Throwable) {
                // The status is set through launchTask so the update goes through
                // repository.updateState rather than straight from the sync task.
                launchTask {
                    setStatusMessage(e.toString())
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
            val allPrinters = repository.printersFlow.first()
            if (table != null) {
                val userId = repository.currentTableId.first()
                // A table with no cashier is printed with 0 in that position.
                val tableId = table.cashier ?: 0
                val orderId = table.id
                if (table.plus.isNotEmpty()) {
                    val selectedPrinter = allPrinters.find { it.isSelected }
                    if (selectedPrinter != null) {
                        // Each print job is a child of this coroutine, so clearing the view model
                        // cancels prints still in progress.
                        launch(Dispatchers.IO) {
                            PrintItems(
                                selectedPrinter,
                                tableId,
                                orderId,
                                userId,
                                table,
                                table.plus
                            )
                        }
                    }
                    // Each printer also gets its own job with just the items whose printers list
                    // contains it, so an item can be printed both by the selected printer and by
                    // its assigned printers; printers with no matching items are skipped.
                    allPrinters.forEach { printer ->
                        val validPrints = table.plus.filter { printer in it.printers }
                        if (validPrints.isNotEmpty()) {
                            launch(Dispatchers.IO) {
                                PrintItems(
                                    printer,
                                    tableId,
                                    orderId,
                                    userId,
                                    table,
                                    validPrints
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
