package com.branotro.nrsrestaurant.core.viewmodel

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.widgets.SwipeAnchor
import kotlinx.coroutines.launch

/**
 * State of the departments (groups) grid: which group card is swiped open, and the group chosen
 * through a card's action button.
 */
class GroupsViewModel(private val repository: RestaurantRepository) : ViewModel() {
    /** The swiped card: its anchor and the group's id; only one card stays open. */
    private var swiped: Pair<SwipeAnchor, Int>? by mutableStateOf(null)

    fun positionedItem(): Pair<SwipeAnchor, Int>? = swiped

    fun onCardPositionChanged(position: SwipeAnchor, item: DPT) {
        if (position != SwipeAnchor.Center) {
            swiped = position to item.id
        } else if (swiped?.second == item.id) {
            swiped = null
        }
    }

    /** Chooses the group (its subcategories become the repository's selection) and closes the card. */
    fun select(item: DPT) {
        repository.selectDepartment(item)
        swiped = null
    }

    /** Runs the block on the program's snackbar. */
    fun withSnackbarHost(block: suspend (SnackbarHostState) -> Unit) {
        viewModelScope.launch { block(repository.snackbarHostState) }
    }
}
