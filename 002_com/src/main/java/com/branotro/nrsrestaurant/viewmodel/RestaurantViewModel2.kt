package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.d.ba
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.d.y
import androidx.d.z
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.core.models.error.MenuRepository
import com.branotro.nrsrestaurant.core.models.sealedClasses.CallAction
import com.branotro.nrsrestaurant.platform.BackupManager
import com.branotro.nrsrestaurant.sync.SyncManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RestaurantViewModel2(
    private val repo: RestaurantViewModel,
    private val settings: SyncManager,
    private val syncService: BackupManager
) : y() {

    // Core Data Lists
    val categories = repo.categoriesFlow.stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * Every stateIn here uses WhileSubscribed(5000): collection starts with the first subscriber
     * and stops 5000 ms after the last one leaves. A screen rebuilt within that window keeps the
     * running upstream, and the last value survives.
     */
    val orders = repo.itemsFlow.stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), emptyList())
    val tables = repo.tablesFlow.stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), emptyList())
    val dishes = repo.dishesFlow.stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), emptyList())
    val ingredients = repo.printerItemsFlow.stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), emptyList())
    val drinks = repo.subcategoriesFlow.stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), emptyList())
    val reservations = repo.reservationsFlow.stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), emptyList())
    val notifications = repo.notificationsFlow.stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Reads as an empty string until the repository emits, so callers cannot tell "not loaded"
     * from a blank name.
     */
    val userName = repo.userNameFlow.stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), "")
    val token = repo.tokenFlow.stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), "")

    /**
     * Holds null until the first emission, the same state as nothing selected.
     */
    val selectedOrder = repo.selectedOrderFlow.stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), null)
    /**
     * This is Compose state rather than a StateFlow, so only composables read it and it is lost
     * with this object.
     */
    var selectedTable by mutableStateOf<MenuRepository?>(null)

    /**
     * Starts as CallAction.Idle. updateCurrentUser writes straight into the upstream flow, so the
     * change arrives here through the same path.
     */
    val currentUser = repo.currentUserFlow.stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), CallAction.Idle)
    val errorMessage = repo.errorMessageFlow.stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), null)
    val isConnected = repo.autoLogoutFlow.stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), false)
    val isSaving = repo.savingFlow.stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), false)

    // Computed/Derived Data
    val orderItems = repo.searchQueryFlow.transformLatest { pluTransform(it) }
        .stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * This is the same flow that updateSearchQuery writes to. orderItems uses transformLatest, so
     * each new query cancels a pluTransform still running for the previous one.
     */
    val queryFlow = repo.searchQueryFlow

    var draftText: String? by mutableStateOf(null)
    val isBusy = repo.busyFlow.stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), false)
    val isReady = repo.readyFlow.stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), false)
    var isDialogOpen by mutableStateOf(false)

    val hasPermission = repo.permissionFlow.stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), false)
    val isEnabled = repo.enabledFlow.stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), false)
    val isVisible = repo.visibleFlow.stateIn(z.a(this), SharingStarted.WhileSubscribed(5000), false)

    // ---------------- Actions ----------------

    fun updateSearchQuery(q: String) { repo.searchQueryFlow.update { q } }

    fun updateCurrentUser(user: CallAction) { repo.currentUserFlow.update { user } }

    /**
     * Returns the Job so the caller can join or cancel it. Unlike the helpers below, it does not
     * switch to Dispatchers.IO.
     */
    fun runInDatabase(block: suspend (ba) -> Unit): Job = z.a(this).launch {
        repo.execute(block)
    }

    fun runWithRepository(block: suspend RestaurantViewModel.() -> Unit) {
        z.a(this).launch(Dispatchers.IO) { repo.block() }
    }

    fun runWithPreferences(block: suspend SyncManager.() -> Unit) {
        z.a(this).launch(Dispatchers.IO) { settings.block() }
    }

    fun submitEntry(data: String?) {
        // A null argument returns before launching, so connectedFlow is never raised.
        data ?: return
        z.a(this).launch {
            // The settings flag stays raised while the service call runs
            settings.connectedFlow.update { true }
            syncService.saveBackupText(repo, data)
            settings.connectedFlow.update { false }
        }
    }

    fun removeEntry(data: String?) {
        data ?: return
        z.a(this).launch {
            settings.connectedFlow.update { true }
            // The flag is raised and lowered around this call, just as in submitEntry.
            syncService.exportComponentsCsv(repo, data)
            settings.connectedFlow.update { false }
        }
    }

    fun startBusy() {
        repo.startBusyFlow.update { true }
    }

    fun fetchAndApply(url: String?) {
        // A null url does nothing, so draftText and selectedTable keep their values.
        url ?: return
        z.a(this).launch(Dispatchers.IO) {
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
        z.a(this).launch(Dispatchers.IO) {
            // The result is assigned as returned and replaces any earlier draftText.
            draftText = syncService.importComponentsCsv(repo, url)
        }
    }

    fun loadPreferenceText() {
        z.a(this).launch(Dispatchers.IO) {
            draftText = settings.sync()
        }
    }

    fun resetPreferences() {
        z.a(this).launch(Dispatchers.IO) {
            settings.startLoop()
        }
    }
}
