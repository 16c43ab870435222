package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope as s
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope as n
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier as m_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.price_format
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.components.SwipeDirection
import com.branotro.nrsrestaurant.components.SwipeableItem
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.stringResource

// The key hash is pushed to the node only on insertion or when it differs from the
/**
 * Row content for one priced item in a lazy list; it runs as the item lambda and receives the item
 * index.
 */
class PriceItemRow(
    private val itemProvider: LazyPagingItems<PLU>,
    private val isLoading: State<Boolean>,
    private val viewModel: RestaurantViewModel,
    private val onSelect: (PLU) -> Unit,
    private val scope: CoroutineScope,
    private val selection: MutableState<Pair<AnchoredDraggableState<Alignment>?, Int?>>,
) : @Composable (n, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(@Suppress("UNUSED_PARAMETER") lazyItemScope: n, index: Int) {
        // Bits 0x30 of the changed mask carry the index state; when the caller left them unknown,
        // the composer is asked and 32 (changed) or 16 (same) is recorded.
        // Nothing to redraw when the index is unchanged and the composer allows skipping.
        // The item may be null while still loading; every later use checks for null.
        val item = itemProvider[index]
        val rowModifier =
            m_2.fillMaxWidth().height(
                    110.0f.dp).padding(
                    2.0f.dp)
        // The click handler is remembered until one of its inputs changes.
        // Any change among these inputs rebuilds the handler, so a stale item or callback is never
        // captured.
        val clickHandler = remember(isLoading, viewModel, item, onSelect) {
            val handler: () -> Unit = { onItemClick(viewModel, item, isLoading, onSelect) }
            handler
        }
        val finalRowModifier = rowModifier.clickable(onClick = clickHandler)
        // Only items with available set to true get raised elevation; unavailable or null items
        // lie flat.
        val elevation = if (item?.available == true) {
            4.0f.dp
        } else {
            0.0f.dp
        }
        val cardBackgroundColor = if (item?.available == true) {
            AppColors.activeCard
        } else {
            // Unavailable and null items pick a dark or light colour from this check on the
            // composer.
            if (isSystemInDarkTheme()) {
                AppColors.inactiveCardDark
            } else {
                AppColors.inactiveCardLight
            }
        }
        // The first commit's card (build B, components.LayoutDirection.RightToLeft, actions get the
        // card's own swipe state): the one the groups twin GridItemContent calls as SwipeableItem.
        SwipeableItem(
            finalRowModifier,
            elevation,
            SwipeDirection.RightToLeft,
            !isBusy(isLoading),
            null,
            { state -> SelectionHandler(item, viewModel, scope, selection, index)(this, state) },
            null,
            CardDefaults.cardColors(
                cardBackgroundColor,
                Color.White),
            { PriceItemDetails(item)(this) })
    }

    private fun isBusy(state: State<Boolean>): Boolean = state.value

    /**
     * While busy, a click shows a busy notice instead of selecting; a null item is ignored.
     */
    private fun onItemClick(viewModel: RestaurantViewModel, item: PLU?, isLoading: State<Boolean>, onSelect: (PLU) -> Unit) {
        if (isBusy(isLoading)) {
            viewModel.launchAction(WarningNoticeCoroutine())
        } else {
            item?.let {
                onSelect(it)
            }
        }
    }

    /**
     * Card body: description and formatted price, or a progress indicator while the item is null.
     */
    class PriceItemDetails(private val item: PLU?) : @Composable (s) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
        @Composable
        override fun invoke(@Suppress("UNUSED_PARAMETER") columnScope: s) {
            // Skips only when the changed bits mark the inputs as unchanged and the composer
            // permits skipping.
            val columnModifier = m_2.fillMaxSize()
            // Node emission needs the expected applier type; any other applier is reported as
            // invalid.
            // A new node is created on first insertion; later recompositions reuse the existing
            // one.
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered one, which avoids redundant updates.
            Column(columnModifier, Arrangement.SpaceEvenly, androidx.compose.ui.Alignment.CenterHorizontally) {
            // Distinct group keys keep the two branches in separate slots, so switching between
            // them replaces the content.
            if (item != null) {
                Text(
                    item.description,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 2)
                // The price is inserted as the single argument of the price_format string
                // resource.
                Text(
                    stringResource(Res.string.price_format, item.price))
            } else {
                CircularProgressIndicator(
                    m_2.size(48.0f.dp),
                    strokeWidth = 5.0f.dp)
            }
            }
        }
    }
}
