package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Adapts the three-argument content lambda to a box-scoped slot by fixing the index and item at
 * construction.
 */
internal class ItemContentWrapper(
    private val content: @Composable (Boolean, Int, Any?) -> Unit,
    private val index: Int,
    private val item: Any?
) : @Composable BoxScope.(Boolean) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope, isDragged: Boolean) = content(isDragged, index, item)
}
