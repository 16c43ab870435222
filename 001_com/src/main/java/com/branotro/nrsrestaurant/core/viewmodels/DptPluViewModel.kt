package com.branotro.nrsrestaurant.core.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.search.OrderRepository
import com.branotro.nrsrestaurant.core.search.PluListPagingSourceFactory
import com.branotro.nrsrestaurant.widgets.SwipeAnchor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of the Groups (DPT) and PLU screens: the groups, the PLUs paged and filtered by the search
 * text, the next free codes, a busy flag while a write runs, the swiped PLU card and the overlay
 * editor's visibility.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DptPluViewModel(private val repository: OrderRepository) : ViewModel() {

    val groups: StateFlow<List<DPT>> = repository.getDepartments()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** The next group code: one past the highest code in use. */
    val nextGroupCode: StateFlow<Int> = groups
        .map { list -> (list.maxOfOrNull { it.id } ?: 0) + 1 }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 1)

    private val _isBusy = MutableStateFlow(false)
    val isBusy: StateFlow<Boolean> = _isBusy.asStateFlow()

    /** Search text of the PLU grid; blank shows every PLU. */
    val searchQuery = MutableStateFlow("")

    val pluList: StateFlow<List<PLU>> = repository.getPluList()
        .map { list -> list.map { it.toPLU() } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val groupsList: StateFlow<List<DPT>> get() = groups

    /** Set while a write runs (the overlay editor cannot save meanwhile). */
    val flag: StateFlow<Boolean> get() = isBusy

    val nextPluCode: StateFlow<Int> = pluList
        .map { list -> (list.maxOfOrNull { it.id } ?: 0) + 1 }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 1)

    /** The PLUs whose description holds the search text, 100 a page. */
    val pagedPlus: Flow<PagingData<PLU>> = combine(pluList, searchQuery) { list, query ->
        if (query.isBlank()) list else list.filter { it.description.contains(query, ignoreCase = true) }
    }.flatMapLatest { list ->
        Pager(
            config = PagingConfig(pageSize = 100, enablePlaceholders = false, maxSize = 300),
            pagingSourceFactory = PluListPagingSourceFactory(list),
        ).flow
    }.cachedIn(viewModelScope)

    /** The PLU card left swiped open (its anchor and code), or null. */
    var swipedPlu: Pair<SwipeAnchor, Int>? by mutableStateOf(null)

    private val selectedPlus = MutableStateFlow<Set<Int>>(emptySet())
    private var dialogShown by mutableStateOf(false)

    fun isRunning(): Boolean = dialogShown

    fun setDialogVisible(visible: Boolean) {
        dialogShown = visible
    }

    fun onSwipe(anchor: SwipeAnchor, code: Int) {
        if (anchor != SwipeAnchor.Center) {
            swipedPlu = anchor to code
        } else if (swipedPlu?.second == code) {
            swipedPlu = null
        }
    }

    /** The end action of a swiped PLU card: marks (or unmarks) the PLU and closes the card. */
    fun selectPlu(code: Int) {
        selectedPlus.value = if (code in selectedPlus.value) selectedPlus.value - code else selectedPlus.value + code
        swipedPlu = null
    }

    /** Shows a message in the program's snackbar. */
    fun showMessage(message: suspend () -> String) {
        viewModelScope.launch { repository.snackbarHostState.showSnackbar(message()) }
    }

    fun addGroup(group: DPT) = write { repository.saveDepartment(group) }

    fun addPlu(plu: PLU) = write { repository.submitPlu(plu, emptyList(), emptyList()) }

    /** Saves the lists edited in the overlay editor and closes it. */
    fun updateLists(groupItems: List<DPT>, pluItems: List<PLU>) {
        write {
            groupItems.forEach { repository.saveDepartment(it) }
            pluItems.forEach { repository.submitPlu(it, emptyList(), emptyList()) }
        }
        dialogShown = false
    }

    private fun write(block: () -> Unit) {
        viewModelScope.launch {
            _isBusy.value = true
            try {
                withContext(Dispatchers.IO) { block() }
            } finally {
                _isBusy.value = false
            }
        }
    }
}
