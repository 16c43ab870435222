package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.model.TableCategory

class SelectItemAction(
    private val item: TableCategory,
    private val state: MutableState<TableCategory>
) : Function0<Unit> {
    /**
     * Marks this row's captured item as the selected entry.
     */
    override fun invoke() = state.setSelectedEntry(item)
}
