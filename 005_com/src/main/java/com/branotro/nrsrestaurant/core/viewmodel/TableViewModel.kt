/*
 * Exposes repository table data to a Compose UI. Categories, tables, users and unavailable tables
 * become StateFlows in viewModelScope that start as empty lists and stop collecting upstream five
 * seconds after the last subscriber leaves. The selected table id lives in the repository's
 * MutableStateFlow, while the selected Tables object is kept in Compose state so reads trigger
 * recomposition. Launched repository work is cancelled when the ViewModel is cleared.
 */
package com.branotro.nrsrestaurant.core.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.UnavailableTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.plu.PosRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TableViewModel(private val repository: PosRepository) : ViewModel() {

    // 1. Observar el ID de la mesa seleccionada
    val selectedTableId: MutableStateFlow<Int?> =
        repository.tableIdFlow()

    // 2. De categorías, usuarios y mesas NO olvidar pasar el viewModelScope
    val categories: StateFlow<List<TableCategory>> = repository.categoriesFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val tables: StateFlow<List<Tables>> = repository.tablesListFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val users: StateFlow<List<Users>> = repository.getUsers()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val unavailableTables: StateFlow<List<UnavailableTable>> = repository.unavailableTables
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    // Propiedad para el estado reactivo de Compose
    // Esto hará que la mesa seleccionada se actualice al instante visualmente
    private val selectedTableState = mutableStateOf<Tables?>(null)
    /**
     * Writing this updates only the Compose state and leaves selectedTableId untouched, so the id
     * and the object must be set separately.
     */
    var selectedTable: Tables?
        get() = selectedTableState.value
        set(value) { selectedTableState.value = value }

    // 3. Delegar operaciones al repositorio
    fun launchInRepository(block: suspend (PosRepository) -> Unit) {
        viewModelScope.launch { block(repository) }
    }

    fun selectTable(id: Int) {
        // The new id replaces whatever value the flow held, even when it is the same id, on the
        // flow that tableIdFlow() returns for this call.
        repository.tableIdFlow().update { id }
    }
}
