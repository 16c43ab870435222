/*
 * When a long-press drag starts, selects the item at this index and ignores the start offset.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.geometry.Offset

internal class OnDragCallback(
    private val dragController: DragSelectState,
    private val index: Int
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        dragController.selectItem(index)
    }
}
