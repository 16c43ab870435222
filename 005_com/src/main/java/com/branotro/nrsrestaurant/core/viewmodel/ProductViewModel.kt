/*
 * Exposes the repository's department, product, category, price list and paging streams to the UI
 * and sends user actions back to it. Read streams become state flows that hold a default until the
 * repository first emits. Selections write directly into the repository's own mutable flows. Page
 * changes, category loads, saves and launched blocks run as coroutines in viewModelScope, so they
 * end when the view model is cleared.
 */
package com.branotro.nrsrestaurant.core.viewmodel

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory as Category
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList
import com.branotro.nrsrestaurant.core.plu.PosRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProductViewModel(
    private val repository: PosRepository
    ): ViewModel() {

    /**
     * The upstream is kept for 5 seconds after the last collector leaves, so a brief UI restart
     * reuses it rather than resubscribing.
     */
    val dpts: StateFlow<List<DPT>> = repository.observeDpts()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Cached pages are shared among collectors and survive until viewModelScope is cancelled.
     */
    val plus = repository.observePlus()
        .cachedIn(viewModelScope)

    val categories: StateFlow<List<Category>> = repository.observeCategories()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val priceLists: StateFlow<List<PriceList>> = repository.observePriceLists()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Compose state held only here and not fed by the repository.
     */
    var loading by mutableStateOf(false)

    val isBusy: StateFlow<Boolean> = repository.observeIsBusy()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    val isEmpty: StateFlow<Boolean> = repository.observeIsEmpty()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    val pageIndex: StateFlow<Int> = repository.observePageIndex()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    val pageSize: StateFlow<Int> = repository.observePageSize()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    val searchQuery = repository.searchQueryFlow()



    /**
     * Replaces the selected value outright, whatever it held before.
     */
    fun selectDpt(dpt: DPT) = repository.selectedDptFlow().update { dpt }

    fun selectPlu(plu: PLU) = repository.selectedPluFlow().update { plu }

    fun selectPage(index: Int) {
        viewModelScope.launch {
            repository.selectPage(index)
        }
    }

    fun loadCategory(dptId: Int) {
        viewModelScope.launch {
            repository.loadCategory(dptId)
        }
    }

    fun savePriceLists(priceListItems: List<PriceList>, categoryItems: List<Category>) {
        // Runs on the IO dispatcher, unlike the other launches, which use viewModelScope's
        // default.
        viewModelScope.launch(Dispatchers.IO) {
            repository.savePriceLists(priceListItems, categoryItems)
        }
    }

    /**
     * The returned Job lets callers cancel or join the work; the block's SnackbarHostState comes
     * from repository.withRepository, not from this class.
     */
    fun launch(block: suspend (SnackbarHostState) -> Unit): Job =
        viewModelScope.launch {
            repository.withRepository(block)
        }
}
