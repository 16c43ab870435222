package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.components.SwipeDirection
import com.branotro.nrsrestaurant.components.SwipeableItem
import com.branotro.nrsrestaurant.model.OrderItem as SavedAddress
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel as RetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Row content for one saved address in a lazy list; index must be within addresses, or
 * addresses[index] throws.
 */
class AddressListItem(private val addresses: List<SavedAddress>, private val viewModel: RetailViewModel, private val scope: CoroutineScope, private val selectedIndex: MutableState<Pair<AnchoredDraggableState<Alignment>?, Int?>>, private val elevation: Float) : @Composable (LazyItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(c: LazyItemScope, index: Int) {
        // Bits 1-2 track whether the item scope changed; when the caller left them unset, ask the
        // composer and record 4 (changed) or 2 (same).
        // Bits 4-5 do the same for index, recording 32 or 16.
        // 0x93 masks both "same" flags plus the force bit; 146 means both are unchanged, so the
        // body is skipped when the composer allows it.
        val item = addresses[index]
        val modifier = with(c) { Modifier.animateItem() }.padding(4F.dp, 2F.dp)

        // Enabled only when there is no disabled reason and the address is not blocked; either one
        // turns off click handling.
        val selected = item.errors == null && !item.itemClosed
        // The cached click action is rebuilt only when the view model or the item instance
        // changes, so recomposition reuses one lambda.
        val onClick: Function0<Unit> = remember(viewModel, item) {
            SelectItemAction(viewModel, item)
        }
        val rowModifier = modifier.clickable(selected, onClick = onClick)
        val padding = 2F.dp
        // Swiping both ways is only offered for modes 0 and -1.
        val directions = arrayOf(0, -1)
        // Any mode other than 0 or -1 limits swiping to right-to-left.
        // The mode of a sale line is 1 once it is closed (sent), else 0.
        val mode = if (item.itemClosed) 1 else 0
        val directionsList = if (!directions.toList().contains(mode)) SwipeDirection.RightToLeft else SwipeDirection.Both
        val enabled = !viewModel.isConfirmLoading.value
        val colorDefaults = CardDefaults
        // A disabled reason alone switches to the disabled container colour, even when the item is
        // not blocked.
        val colors = if (item.errors != null) {
            val disabledColors = colorDefaults.cardColors(AppColors.disabledContainer, Color.White)
            disabledColors
        } else {
            val defaultColors = colorDefaults.cardColors(MaterialTheme.colorScheme.surface)
            defaultColors
        }
        SwipeableItem(rowModifier, padding, directionsList, enabled, null, { state -> SaleItemsLambda(item, viewModel, index, scope, selectedIndex)(this, state) }, null, colors) { SaleItemContent(item, elevation) }
    }
}
