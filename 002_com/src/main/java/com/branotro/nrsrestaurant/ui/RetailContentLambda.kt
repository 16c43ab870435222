package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.branotro.nrsrestaurant.core.model.entity.TotalEntry
import com.branotro.nrsrestaurant.model.OrderItem as Client
import com.branotro.nrsrestaurant.model.OrderItem as Department
import com.branotro.nrsrestaurant.model.PluWithDepartment as RetailItem
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel as RetailViewModel
import com.branotro.nrsrestaurant.platform.KeyPresser as KeyInputHandler
import java.math.BigDecimal

/**
 * Lays out the retail screen either as one lazy list or as a row of two weighted columns,
 * depending on the available size.
 */
internal class RetailContentLambda(
    private val scaffold: PagerState,
    private val viewModel: RetailViewModel,
    private val activeClient: State<Client?>,
    private val onConfirmClient: LazyPagingItems<RetailItem>,
    private val onCancelClient: LazyPagingItems<RetailItem>,
    private val focusRequesterForKeys: KeyInputHandler,
    private val focusManager: androidx.navigation.NavController,
    private val selectedCategory: State<List<TotalEntry>>,
    private val currentUser: State<Map<Int, BigDecimal>>,
    private val showDptSearchResults: State<List<Client>>,
    private val dptList: State<List<Department>>,
) : @Composable (BoxWithConstraintsScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {

    @Composable
    override fun invoke(
        Text: BoxWithConstraintsScope,
    ) {
        // Bits 0b0110 hold the caller's stability for the scope argument; when neither is set, ask
        // the composer whether it changed and record 0b0100 (changed) or 0b0010 (same).
        // Skip only when the scope is known unchanged and the composer allows skipping; otherwise
        // recompose the whole body.
        val boxWithConstraintsScopeImpl = Text

        // The width read here is the remember key, so the column width is recomputed only when
        // it changes.
        val columnWidthKey = boxWithConstraintsScopeImpl.maxWidth
        // Reuse the stored state unless the key changed or nothing has been stored yet in this
        // slot.
        val columnWidth = remember(columnWidthKey) {
            mutableStateOf(
                if (boxWithConstraintsScopeImpl.maxWidth < 400.dp) {
                    boxWithConstraintsScopeImpl.maxWidth - 108.dp
                } else {
                    300.dp
                }
            )
        }

        // Keyed on the same width as the column state, so both recompute together.
        val dptTileWidthKey = boxWithConstraintsScopeImpl.maxWidth
        val dptTileWidth = remember(dptTileWidthKey) {
            var tileWidth = 90.0f.dp
            // Capped at 410, so wider layouts size tiles as if 410 were available.
            val availableWidth = boxWithConstraintsScopeImpl.maxWidth.coerceAtMost(410.0f.dp)
            // Grow the tile until 235 plus one tile covers the available width, then widen it
            // to a quarter of the remaining space when that is larger.
            while (availableWidth > 235.0f.dp + tileWidth) {
                // Stops at the first width where 235 plus the tile reaches the available
                // width; with 410 available the tile ends at 175, and it stays at 90 when 325
                // or less is available.
                tileWidth = tileWidth + 1.0f.dp
            }
            // For 410 available and a 175 tile this gives 410 - 175 - 45 = 190, and a quarter
            // of that is 47.5.
            val spareWidth = availableWidth - tileWidth - 45.0f.dp
            val perColumnTempPx = spareWidth / 4.0f
            // The quarter only replaces the tile width when larger, so the tile never shrinks
            // below the grown value.
            if (perColumnTempPx > tileWidth) {
                tileWidth = perColumnTempPx
            }
            mutableStateOf(tileWidth)
        }

        // When 55% of the width is under 400 the single lazy list is used; otherwise the two
        // weighted columns side by side.
        if (Text.maxWidth * 0.55f < 400.dp) {
            // The inner lambda receives both remembered width states, so the list layout sizes
            // its parts from the same values as the two-column layout.
            HorizontalPager(state = scaffold) { page ->
                RetailContentLambdaInner(viewModel, activeClient, dptTileWidth, onConfirmClient, onCancelClient, focusRequesterForKeys, focusManager, selectedCategory, currentUser, showDptSearchResults, columnWidth, dptList)(page)
            }

        } else {
            Row(modifier = Modifier.fillMaxSize()) {

                // The client column takes weight 0.45, the items column 0.55, matching the 55%
                // used in the layout choice above.
                Column(modifier = Modifier.weight(0.45f).fillMaxHeight()) {
                    RetailClientPanel(
                        this,
                        activeClientOf(activeClient),
                        tileWidthOf(dptTileWidth),
                        viewModel,
                        selectedCategory.value,
                        showDptSearchResults.value,
                        dptList.value
                    )
                    // Closes the client column; it must precede the items column so both are children
                    // of the row.
                }

                Column(modifier = Modifier.weight(0.55f).fillMaxHeight()) {
                    RetailItemsPanel(
                        this,
                        columnWidthOf(columnWidth),
                        onConfirmClient,
                        onCancelClient,
                        viewModel,
                        focusRequesterForKeys,
                        focusManager,
                    )
                    // The first endNode closes the items column, the second closes the row; removing
                    // either unbalances the node tree.
                }
            }
        }

        // Both branches return without ending a trace section, so the trace started above is
        // left open.
        // Reached only when the skip condition held, leaving the previously composed content in
        // place.
    }

    companion object {

        private fun columnWidthOf(state: MutableState<Dp>): Float {
            return state.value.value
        }

        private fun tileWidthOf(perColumnTempPx: MutableState<Dp>): Float {
            return perColumnTempPx.value.value
        }

        private fun activeClientOf(state: State<Client?>): Client? = state.value

        /**
         * Public entry point to the private reader, so the tile width can be read outside this
         * class.
         */
        @JvmStatic
        fun readTileWidth(state: MutableState<Dp>): Float {
            return tileWidthOf(state)
        }

        @JvmStatic
        fun readColumnWidth(state: MutableState<Dp>): Float {
            return columnWidthOf(state)
        }

    }

}
