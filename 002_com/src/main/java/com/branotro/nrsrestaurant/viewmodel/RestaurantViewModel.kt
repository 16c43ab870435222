package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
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
import kotlinx.coroutines.launch

class RestaurantViewModel(
    private val repository: com.branotro.nrsrestaurant.flow.RestaurantViewModel,
) : ViewModel() {

    /**
     * Upstream collection stops 5 seconds after the last subscriber leaves, so a brief screen
     * rotation keeps the same subscription.
     */
    val categories: StateFlow<List<DPT>> = repository.departmentsFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Caching in viewModelScope lets the paged orders survive recollection without reloading
     * pages.
     */
    val pagedOrders: Flow<PagingData<PLU>> = repository.selectedOrdersFlow
        .cachedIn(viewModelScope)

    val bills: StateFlow<List<PriceMap>> = repository.tableCategoriesFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val tables: StateFlow<List<PriceList>> = repository.tablesFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Compose state, so reading isLoading inside a composable triggers recomposition when it
     * changes.
     */
    private val loading = mutableStateOf(false)

    val canSubmit: StateFlow<Boolean> = repository.canSubmitFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    val connected: StateFlow<Boolean> = repository.connectedFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * The initial value is 0 rather than null, so collectors see 0 until the repository flow
     * emits.
     */
    val selectedTableId: StateFlow<Int?> = repository.pendingCountFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    val selectedCategoryId: StateFlow<Int?> = repository.orderCountFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    val searchQuery: MutableStateFlow<String> = repository.searchQueryFlow

    val isLoading: Boolean get() = loading.value

    fun setLoading(value: Boolean) { loading.value = value }

    /**
     * The returned Job lets the caller cancel or join the action; it is cancelled with the
     * ViewModel.
     */
    fun launchAction(action: suspend (SnackbarHostState) -> Unit): Job =
        viewModelScope.launch { repository.runAction(action) }

    fun setCurrentOrder(order: PLU?) {
        repository.currentOrderFlow.update { order }
    }

    fun setCurrentCategory(category: DPT?) {
        repository.currentCategoryFlow.update { category }
    }

    /**
     * Despite its name, this passes the id to the repository's deleteDepartment.
     */
    fun selectTable(tableId: Int) {
        viewModelScope.launch { repository.deleteDepartment(tableId) }
    }

    fun deleteItem(itemId: Int) {
        viewModelScope.launch { repository.deleteTable(itemId) }
    }

    fun reloadData(tables: List<PriceList>, bills: List<PriceMap>) {
        // Runs on the IO dispatcher so the layout save does not block the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveTableLayout(tables, bills)
        }
    }
}
