/*
 * Binds an index and an item to a content lambda so that it fits a (ColumnScope, Boolean)
 * composable slot.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class ItemContentWrapper(
    private val content: @Composable (Boolean, Int, Any?) -> Unit,
    private val index: Int,
    private val item: Any?
) : @Composable (ColumnScope, Boolean) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    /**
     * The scope is unused, and isDragged is passed in first.
     */
    @Composable
    override fun invoke(scope: ColumnScope, isDragged: Boolean) = content(isDragged, index, item)
}
