package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.state.RetailState
import com.branotro.nrsrestaurant.settings.DiscountListContent
import com.branotro.nrsrestaurant.settings.QuantityButtonsContent
import kotlinx.coroutines.CoroutineScope

/*
 * The parts of a sale line card (ui/RetailDisplayItemContent), the same as the 001 sale line's
 * (settings/RetailDisplayItemContent) over the same view model. The coroutine scope and the
 * expanded flag the card hands them are not needed: the view model keeps the note dialog state.
 */

/** A tap on a sale line: it becomes the selected line. */
class RetailDisplayToggleAction(private val state: RetailState, private val item: RetailDisplay) : () -> Unit {
    override fun invoke() {
        state.selectDisplay(item)
    }
}

/** The line's start actions: the discount keys (or the clear key once it has a discount). */
class RetailDisplayDetailContent(
    private val item: RetailDisplay,
    private val state: RetailState,
    private val index: Int,
    scope: CoroutineScope,
    expandedState: MutableState<Boolean>,
) : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(row: RowScope) {
        DiscountListContent(item, state, index)
    }
}

/** The line's end actions: decrease, increase, remove and note. */
class RetailDisplayActionContent(
    private val item: RetailDisplay,
    private val state: RetailState,
    private val index: Int,
    scope: CoroutineScope,
    expandedState: MutableState<Boolean>,
) : @Composable (RowScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(row: RowScope) {
        QuantityButtonsContent(item, state, index)(row)
    }
}

/** The line itself: name (spacing dp wide), quantity, price and total, its discount, extras and note. */
class RetailDisplayBadgeContent(
    private val item: RetailDisplay,
    private val spacing: Float,
) : @Composable (ColumnScope, Alignment) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(column: ColumnScope, anchor: Alignment) {
        RetailDisplayItemContent(item, spacing.dp)
    }
}
