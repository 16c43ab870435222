/*
 * Callback object that, when invoked with any Offset, selects its stored index in the
 * FloorPlanState.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.geometry.Offset

internal class DragItemAction(
    private val dragState: FloorPlanState,
    private val index: Int
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        dragState.selectById(index)
    }
}
