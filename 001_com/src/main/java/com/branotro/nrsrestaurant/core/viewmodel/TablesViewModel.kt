package com.branotro.nrsrestaurant.core.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.search.OrderRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * State of the Tables screen (TablesLayout): the table categories as tabs, the tables, the open
 * orders and the waiters, all read from the repository; the selected category tab and the table
 * being edited in the table dialog.
 */
class TablesViewModel(private val repository: OrderRepository) : ViewModel() {

    val categories: StateFlow<List<TableCategory>> = repository.categoriesFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val tables: StateFlow<List<Tables>> = repository.tablesListFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val orders: StateFlow<List<Queues>> = repository.queuesFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    // Only enabled users wait tables.
    val waiters: StateFlow<List<Users>> = repository.getUsers()
        .map { users -> users.filter { it.enabled } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    private val _selectedCategoryId = MutableStateFlow(0)

    /**
     * Id of the selected category tab: the first category until another is picked (as the 002 copy's
     * selected index 0); 0, with no categories, shows every table.
     */
    val selectedCategoryId: StateFlow<Int> = combine(_selectedCategoryId, categories) { id, list ->
        if (list.any { it.id == id }) id else list.firstOrNull()?.id ?: 0
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    /** The table open in the edit dialog, or null when the dialog is closed. */
    var editingTable: Tables? by mutableStateOf(null)

    fun selectCategory(id: Int) {
        _selectedCategoryId.value = id
    }

    /** Runs a repository write off the main thread. */
    fun runAsync(block: suspend OrderRepository.() -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { repository.block() }
    }
}
