package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.model.GroupWithComponents

/**
 * Click handler that marks the option at the captured index as selected.
 */
internal class `SelectItemAction`(
    private val options: List<GroupWithComponents>,
    private val index: Int,
    private val selectedItem: MutableState<GroupWithComponents>,
) : () -> Unit {


    override fun invoke() {
        // Throws if index is outside options.
        setSelectedItemState(selectedItem, options[index])
    }
}
