package com.branotro.nrsrestaurant.components

import androidx.compose.d.g.d_2

/**
 * Runs when a drag starts on one item and selects that item.
 */
internal class OnDragCallback(
    private val dragController: DragSelectState,
    private val index: Int
) : (d_2) -> Unit {
    override fun invoke(offset: d_2) {
        offset.a()
        // Selects only this callback's own index, so a drag always starts from the pressed item.
        dragController.selectItem(index)
    }
}
