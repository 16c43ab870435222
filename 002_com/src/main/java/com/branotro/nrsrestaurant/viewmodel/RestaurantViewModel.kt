/*
 * Turns the repository's flows into StateFlows for the UI and passes UI actions to the repository
 * on viewModelScope. Each StateFlow stays active while it has collectors and for 5 seconds after
 * the last one leaves. PLU pages are combined with the group filter selection, so a new selection
 * filters the cached pages again without reloading them. Filter dialog visibility is kept in
 * Compose state, and the busy state is shared through the repository's busy flow.
 */
package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.model.PriceMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.combine
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import kotlinx.coroutines.launch

class RestaurantViewModel(
    private val repository: com.branotro.nrsrestaurant.flow.RestaurantViewModel,
) : ViewModel() {

    /**
     * Holds an empty list until the repository emits for the first time.
     */
    val categories: StateFlow<List<DPT>> = repository.getDepartmentsFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    private val filterSelectionMutable = MutableStateFlow<List<Int>>(emptyList())

    /**
     * cachedIn lets collectors share one paging stream for the ViewModel's lifetime. For example,
     * ids [2, 5] keep only the PLUs whose department is 2 or 5.
     */
    val pagedOrders: Flow<PagingData<PLU>> = combine(repository.getPlusPaged(), filterSelectionMutable) { page, ids ->
        // The filter dialog's ticked groups; none ticked shows every PLU.
        page.filter { ids.isEmpty() || it.department in ids }
    }.cachedIn(viewModelScope)

    val bills: StateFlow<List<PriceMap>> = repository.getPriceMapsFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val tables: StateFlow<List<PriceList>> = repository.getPriceListsFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Written only by setLoading; the UI reads isLoading instead.
     */
    private val loading = mutableStateOf(false)

    val canSubmit: StateFlow<Boolean> = repository.getHasPlusFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    val connected: StateFlow<Boolean> = repository.getConnectedFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    val selectedTableId: StateFlow<Int> = repository.getNextPluId()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    /** The id a new group gets. */
    val nextCategoryId: StateFlow<Int> = repository.getNextDepartmentId()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    /**
     * Holds null when no group is selected, and also before the first emission.
     */
    val selectedCategoryId: StateFlow<Int?> = repository.getSelectedDepartment().map { it?.id }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * The repository's own flow is exposed directly, so writes here change the repository's state.
     */
    val searchQuery: MutableStateFlow<String> = repository.getSearchQuery()

    /** True while the program is busy (import, restore, register job): taps then only ask to wait. */
    val isLoading: StateFlow<Boolean> = repository.getBusyFlow()

    /**
     * Sets both the local state and the repository's busy flow, which isLoading reads.
     */
    fun setLoading(value: Boolean) { loading.value = value; repository.getBusyFlow().update { value } }

    /** The groups the PLU list may be filtered by, the groups chosen, and whether the filter is on. */
    val filterCategories: StateFlow<List<DPT>> get() = categories
    val filterSelection: StateFlow<List<Int>> = filterSelectionMutable.asStateFlow()
    /**
     * True exactly when at least one group is ticked, which matches the rule pagedOrders uses.
     */
    val filterEnabled: StateFlow<Boolean> = filterSelectionMutable.map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /** The filter dialog of the PLU list. */
    var isFilterDialogVisible by mutableStateOf(false)
        private set

    @JvmName("updateFilterDialogVisible")
    fun setFilterDialogVisible(visible: Boolean) {
        isFilterDialogVisible = visible
    }

    /** Keeps the chosen groups ([selection], ids of [categories]) and closes the dialog. */
    fun applyFilter(categories: List<DPT>, selection: List<Int>) {
        // Keeps only the ids found among the given groups. With groups 1 and 2 and selection [2,
        // 9], the stored selection is [2]. An empty selection turns the filter off.
        filterSelectionMutable.value = selection.filter { id -> categories.any { it.id == id } }
        isFilterDialogVisible = false
    }

    /** Shows the message [block] builds on the window's snackbar. */
    fun showMessage(block: suspend () -> String): Job = viewModelScope.launch {
        // block() runs inside the repository's snackbar call, so the message text is built in that
        // coroutine.
        repository.showSnackbar { it.showSnackbar(block()) }
    }

    fun launchAction(action: suspend (SnackbarHostState) -> Unit): Job =
        viewModelScope.launch { repository.showSnackbar(action) }

    fun setCurrentOrder(order: PLU?) {
        repository.getSelectedPlu().update { order }
    }

    fun setCurrentCategory(category: DPT?) {
        repository.getSelectedDepartment().update { category }
    }

    fun selectTable(tableId: Int) {
        viewModelScope.launch { repository.deleteDepartment(tableId) }
    }

    fun deleteItem(itemId: Int) {
        viewModelScope.launch { repository.deletePlu(itemId) }
    }

    fun reloadData(tables: List<PriceList>, bills: List<PriceMap>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs the save on the IO dispatcher. The launched job is not returned, so callers
            // cannot wait for the save to finish.
            repository.saveTableLayout(tables, bills)
        }
    }
}
