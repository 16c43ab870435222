/*
 * Draws one row of the sent-items list. The row reads its PLUTable by index and paints a clickable
 * surface tinted by the item's selected flag, with description, quantity, price and amount laid
 * out inside it. A click runs ItemSelectAction, which writes a copy of the item with selected
 * flipped back into the view model's orderItems at the same index, so the row redraws in the other
 * colours.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.PLUTable
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

class IndexedItemContent(
    private val items: List<PLUTable>,
    private val cart: OrderViewModel,
    private val density: Float,
) : @Composable (LazyItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Skips only when both itemScope and index are known unchanged and the composer allows
        // skipping.
            // Throws when index is outside items.
            val chosen = items[index]
            // Keyed on cart, index and chosen, so a new action is built whenever the row's item
            // changes and the flip always starts from the item currently drawn.
            val remembered = remember(cart, index, chosen) {
                ItemSelectAction(cart, index, chosen)
            }
            // animateItem is only available on LazyItemScope, hence the with block;
            // IntrinsicSize.Min sizes the row to the minimum intrinsic height of its content.
            val modifier = with(itemScope) { Modifier.animateItem() }.fillMaxWidth().height(IntrinsicSize.Min).padding(
                4.0f.dp,
                2.0f.dp
            )
            val shape = RoundedCornerShape(4.0f.dp)
            val primary = if (chosen.selected) {
                AppColors.selectedColor
            } else {
                MaterialTheme.colorScheme.surface
            }
            val onPrimary = if (chosen.selected) {
                Color.White
            } else {
                CardDefaults.cardColors().contentColor
            }
            // Positional arguments: onClick, modifier, enabled, shape, colour and content colour,
            // then tonal and shadow elevation of 2 dp each.
            Surface(
                remembered, modifier, true, shape, primary, onPrimary,
                2.0f.dp, 2.0f.dp,
            ) {
                PluItemContent(chosen, density)()
            }
    }
}

/**
 * Click on a line already sent to the table: marks it selected or clears the mark, so the selected
 * lines can be moved, cancelled or paid apart.
 */
internal class ItemSelectAction(
    private val cart: OrderViewModel,
    private val index: Int,
    private val chosen: PLUTable,
) : () -> Unit {
    override fun invoke() {
        // The list may have changed since the row was drawn; a stale index is ignored.
        if (index in cart.orderItems.indices) {
            // chosen is the value captured when the row was composed, so an item with
            // selected=false is replaced by a copy with selected=true.
            cart.orderItems[index] = chosen.copy(selected = !chosen.selected)
        }
    }
}

/** One sent line: description, quantity and amount, in the sale header's columns. */
internal class PluItemContent(
    private val chosen: PLUTable,
    private val density: Float,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 5.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // density is used directly as the description width in dp; the three numeric columns
            // share the rest of the width equally through weight(1f).
            Text(chosen.description, modifier = Modifier.width(density.dp), textAlign = TextAlign.Start)
            // Trailing zeros are dropped and toPlainString avoids exponent form: 2.000 shows as 2,
            // and 10.0, which strips to 1E+1, shows as 10.
            Text(chosen.quantity.stripTrailingZeros().toPlainString(), modifier = Modifier.weight(1f), textAlign = TextAlign.End)
            // Price and amount are rounded to two places half-up: 3.145 shows as 3.15, and 3 shows
            // as 3.00.
            Text(chosen.price.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(), modifier = Modifier.weight(1f), textAlign = TextAlign.End)
            Text(chosen.amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(), modifier = Modifier.weight(1f), textAlign = TextAlign.End)
        }
    }
}
