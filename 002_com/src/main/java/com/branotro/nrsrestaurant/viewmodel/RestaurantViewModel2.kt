/*
 * Turns the repository's flows into StateFlows for screens, keeps a few values as Compose state,
 * and launches the coroutines that write data back. Every screen value runs through `stateIn` in
 * `viewModelScope`, so its initial value shows until the repository's first emission. Actions fall
 * into three kinds: some update the repository's mutable flows directly, some run blocks on the
 * repository or the `SyncManager`, and some call the `BackupManager` with the repository. The
 * selection, the dialog flag and the draft text are shared state. Background coroutines and the
 * plain setters both write them, and the settings getters read them back.
 */
package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.map
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.core.models.sealedClasses.CallAction
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.platform.BackupManager
import com.branotro.nrsrestaurant.sync.SyncManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.PluWithDepartmentName
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.model.EFT

@OptIn(ExperimentalCoroutinesApi::class)
class RestaurantViewModel2(
    private val repo: RestaurantViewModel,
    private val settings: SyncManager,
    private val syncService: BackupManager
) : ViewModel() {

    // Core Data Lists
    val categories = repo.getCategoriesFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * Each list uses `WhileSubscribed(5000)`, which stops collecting upstream five seconds after
     * the last subscriber leaves, and starts with an empty list.
     */
    val orders = repo.getQueuesFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val tables = repo.getTablesFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val dishes = repo.getPlusWithDepartmentFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val ingredients = repo.getThermalPrintersFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val drinks = repo.getSubcategoriesFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val reservations = repo.getUnavailableTables().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val notifications = repo.getIntercomViews().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Starts as an empty string until the repository's flow emits.
     */
    val userName = repo.getTitleFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    val token = repo.getSubtitleFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * Starts as null, so readers must handle having no selection.
     */
    val selectedOrder = repo.getSelectedPlu().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    /**
     * Compose state, exposed to the settings screen as `currentSection`; `fetchAndApply` sets it
     * back to null when an import gives no text.
     */
    var selectedTable by mutableStateOf<com.branotro.nrsrestaurant.core.models.error.MenuRepository?>(null)

    /**
     * The property already generates a JVM setter `setSelectedTable` with this same signature, so
     * this function needs another JVM name to avoid a clash.
     */
    @JvmName("updateSelectedTable")
    fun setSelectedTable(table: com.branotro.nrsrestaurant.core.models.error.MenuRepository?) {
        selectedTable = table
    }

    /**
     * Starts at `CallAction.Idle` until the repository emits.
     */
    val currentUser = repo.getCallAction().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CallAction.Idle)
    val errorMessage = repo.getExportPathFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    val isConnected = repo.getAutoLogoutFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    val isSaving = repo.getShowImagesFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    // Computed/Derived Data
    val orderItems = repo.getSearchQuery().transformLatest { query -> emitAll(repo.getPlusWithDepartmentFlow().map { plus -> plus.filter { query.isBlank() || it.description.contains(query, ignoreCase = true) } }) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * `updateSearchQuery` writes to this flow, and `transformLatest` in `orderItems` then drops
     * the old filter and restarts. For example, "piz" keeps items whose description contains
     * "Pizza" in any case, and a blank query keeps every item.
     */
    val queryFlow = repo.getSearchQuery()

    /**
     * Written from IO coroutines by `fetchAndApply`, `fetchAndStore` and `loadPreferenceText`, and
     * by `setDraftText`; read as `pendingMessage`.
     */
    var draftText: String? by mutableStateOf(null)
    val isBusy = repo.getBusyFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    val isReady = repo.getConfirmation().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    var isDialogOpen by mutableStateOf(false)

    /**
     * Renamed on the JVM for the same reason as `updateSelectedTable`: the property setter already
     * takes the name `setDialogOpen`.
     */
    @JvmName("updateDialogOpen")
    fun setDialogOpen(open: Boolean) {
        isDialogOpen = open
    }

    val hasPermission = repo.getKeepScreenOnFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    val isEnabled = repo.getConfirmDeleteFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    val isVisible = repo.getQuickPayFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    // ---------------- Actions ----------------

    fun updateSearchQuery(q: String) { repo.getSearchQuery().update { q } }

    /**
     * `update` ignores the old value, so the given action simply replaces whatever is there.
     */
    fun updateCurrentUser(user: CallAction) { repo.getCallAction().update { user } }

    /**
     * Hands the block to `repo.showSnackbar` on the scope's main dispatcher, and returns the `Job`
     * so callers can join or cancel it.
     */
    fun runInDatabase(block: suspend SnackbarHostState.() -> Unit): Job = viewModelScope.launch {
        repo.showSnackbar(block)
    }

    fun runWithRepository(block: suspend RestaurantViewModel.() -> Unit) {
        // Runs on IO and returns nothing, so a caller cannot wait for the block or see whether it
        // failed.
        viewModelScope.launch(Dispatchers.IO) { repo.block() }
    }

    fun runWithPreferences(block: suspend SyncManager.() -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { settings.block() }
    }

    fun submitEntry(data: String?) {
        // A null argument returns at once, and no coroutine is launched.
        data ?: return
        viewModelScope.launch {
            // The settings flag stays raised while the service call runs
            settings.connectedFlow.update { true }
            // The `finally` lowers the flag even if the service call throws or the scope is
            // cancelled, so the flag cannot stay raised.
            try {
                syncService.saveBackupText(repo, data)
            } finally {
                settings.connectedFlow.update { false }
            }
        }
    }

    fun removeEntry(data: String?) {
        data ?: return
        viewModelScope.launch {
            // Same raise, call and lower pattern as `submitEntry`, but for the components export.
            settings.connectedFlow.update { true }
            try {
                syncService.exportComponentsCsv(repo, data)
            } finally {
                settings.connectedFlow.update { false }
            }
        }
    }

    fun startBusy() {
        // Only raises the flag; no member of this class sets it back to false.
        repo.getBusyFlow().update { true }
    }

    fun fetchAndApply(url: String?) {
        url ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // The import runs on IO, and its result picks which Compose value changes.
            val backupText = syncService.importJsonBackup(repo, url)
            // No result clears the selection instead of setting the text
            if (backupText == null) {
                selectedTable = null
            } else {
                draftText = backupText
            }
        }
    }

    fun fetchAndStore(url: String?) {
        url ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // The result is assigned as it comes back, without the null branch that
            // `fetchAndApply` has.
            draftText = syncService.importComponentsCsv(repo, url)
        }
    }

    /** Answers the components import's Keep/Replace question (importComponents waits on Confirm): Replace clears the stored components, any other answer appends. */
    fun answerImport(answer: ScreenState) {
        // `compareAndSet` swaps the value only while the flow holds `Confirm`, so a second answer,
        // or an answer with no question pending, changes nothing.
        repo.getCheckoutStateFlow().compareAndSet(ScreenState.Confirm, answer)
    }

    fun loadPreferenceText() {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads `eftTerminals.value` once when the coroutine runs, and passes an empty list as
            // the second argument.
            draftText = settings.validateBackup(repo.getDepartments(), emptyList(), repo.getUsers(), settings.eftTerminals.value)
        }
    }

    fun resetPreferences() {
        viewModelScope.launch(Dispatchers.IO) {
            // `reset` finishes before `start` is called, because both run in order in the same
            // coroutine.
            settings.reset()
            settings.start()
        }
    }

    // ---------------- Settings screen ----------------

    /** The cash register (ECR) address kept in the settings. */
    val ecrIp = repo.getEcrIpFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    /** Whether the link to the cash register is up, shown under its address. */
    val ipValue = settings.isConnected
    val users = repo.getUsersFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /** The card terminals (EFT): IP address and port of each. */
    val efts = settings.eftTerminals
    /**
     * Kept as a string and starts empty.
     */
    val tableCount = repo.getTableCountFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")
    val priceLists = repo.getPriceListsFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val components = repo.getComponentsFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val componentGroups = repo.getComponentGroupsFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /** The PLUs with their department's name, for the items-per-printer lists. */
    val menuItems = combine(repo.getPlusWithDepartmentFlow(), repo.getDepartmentsFlow()) { plus, departments ->
        plus.map { plu -> plu.withDepartmentName(departments.firstOrNull { it.id == plu.department }?.description ?: "") }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * Exposed without `stateIn`, like `queryFlow`, so collectors read the repository's flow
     * directly.
     */
    val searchQuery = repo.getSearchQuery()
    val currentUserFlow = repo.getCurrentUserFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    val quickPay = repo.getQuickPayFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    val showImages = repo.getShowImagesFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    /**
     * Unlike the other flags here, this one starts as true before the first emission.
     */
    val soundOn = repo.getSoundOnFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    /** The settings entry whose dialog is open (null: only the grid). */
    val currentSection get() = selectedTable
    /**
     * These getters read the Compose state each time they are called, so Compose tracks the
     * underlying value.
     */
    val isAlertShown get() = isDialogOpen
    val pendingMessage get() = draftText

    /**
     * Renamed on the JVM because `draftText`'s own setter already has the name `setDraftText`.
     */
    @JvmName("updateDraftText")
    fun setDraftText(text: String?) {
        draftText = text
    }

    /** Saves the cash register's IP address in the settings and reconnects to it. */
    fun setIp(ip: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The address is stored first, and `restartLink` runs only after `setEcrIp` returns,
            // in the same coroutine.
            repo.setEcrIp(ip)
            settings.restartLink()
        }
    }

    /** Replaces the card terminal at [index] (or adds it after the last). */
    fun updateEft(index: Int, eft: EFT) {
        // For a list of two terminals, index 1 replaces the second one, while index 5 or -1
        // appends, giving three. The new list is built from a copy and set atomically by `update`.
        settings.eftTerminals.update { list ->
            list.toMutableList().also { if (index in it.indices) it[index] = eft else it.add(eft) }
        }
    }

    /** Saves the users (name, code and rights of each). */
    fun updateUsers(users: List<User>) {
        // Users are saved one at a time on IO; if one save throws, the users after it are not
        // saved.
        runWithRepository { users.forEach { saveUser(it) } }
    }
}

/** The search lists a PLU together with the name of its department. */
private fun PluWithDepartment.withDepartmentName(departmentName: String) = PluWithDepartmentName(
    id, description, department, departmentName, subcategory, price, maxPrice, priceTakeAway,
    priceDelivery, favorite, sameVatDelivery, openPrice, available, printers, requiredRecipe, recipe,
    singleChoiceExtras, extras, otherPriceList
)
