package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Wraps the caller's item content so it gets the drag modifier, selection flag, index and item
 * instead of the grid's content scope.
 */
internal class ItemContentWrapper(
    private val content: @Composable (Modifier, Boolean, Int, Any?) -> Unit,
    private val dragController: Modifier,
    private val index: Int,
    private val item: Any?
) : @Composable (ColumnScope, Boolean) -> Unit {
    @Composable
    override fun invoke(contentScope: ColumnScope, isSelected: Boolean) {
        content(dragController, isSelected, index, item)
    }
}
