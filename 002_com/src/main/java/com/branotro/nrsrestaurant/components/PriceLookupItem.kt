/*
 * Renders one cell of a lazy grid of price-lookup entries, looking up the entry for the grid index
 * through the supplied function. The cell is a non-focusable box that routes a tap, a double tap
 * and a long press to the caller's callbacks, and each callback does nothing when no entry exists
 * for the index. Inside, a card shows the entry, and a badge shows the whole units already
 * ordered. The class keeps only its constructor values, and `invoke` must run inside a grid item's
 * scope because `animateItem` needs that receiver.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.platform.multiClickable
import com.branotro.nrsrestaurant.ui.AppColors
import java.math.BigDecimal

internal class PriceLookupItem(
    private val itemSupplier: (Int) -> PluWithDepartment?,
    private val onSelectPage: (PluWithDepartment) -> Unit,
    private val onDeselect: ((PluWithDepartment) -> Unit)?,
    private val onQuantityChanged: (PluWithDepartment) -> Unit,
    private val orders: List<OrderItem>,
    private val pageIndex: Int,
    private val quantity: Int?,
) {

    @Composable
    operator fun invoke(itemScope: LazyGridItemScope, index: Int) {
        // A null entry still draws a card, in the unselected colours, and every gesture handler
        // ignores it.
        val item = itemSupplier(index)

        with(itemScope) {
            val boxModifier = Modifier.animateItem().fillMaxWidth().height(85.dp).padding(2.dp)

            // Price cells never take focus
            val noFocusBoxModifier =
                boxModifier.focusProperties(remember<FocusProperties.() -> Unit> { { canFocus = false } })

            // Keying `remember` on the callback and the item keeps the same lambda across
            // recompositions until either one changes.
            val onSelect = remember(onSelectPage, item) {
                { if (item != null) onSelectPage(item) }
            }

            // When `onDeselect` is null, double tap is switched off by passing null rather than an
            // empty handler.
            val clickableModifier = noFocusBoxModifier.multiClickable(
                onClick = onSelect,
                onDoubleClick = if (onDeselect == null) null else remember(onDeselect, item) {
                    { if (item != null) onDeselect(item) }
                },
                onLongClick = remember(onQuantityChanged, item) {
                    { if (item != null) onQuantityChanged(item) }
                },
            )

            Box(modifier = clickableModifier) {
                // A null item counts as unselected. A selected cell gets the selected colour and 4
                // dp elevation, and other cells lie flat.
                val selected = item?.dptAvailable == true && item.available
                val pad = if (selected) 4.dp else 0.dp

                // The card also refuses focus, so neither the box nor the card can take focus.
                Card(
                    modifier = Modifier.fillMaxSize()
                        .focusProperties(remember<FocusProperties.() -> Unit> { { canFocus = false } }),
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = if (selected) {
                            AppColors.cardSelected
                        } else if (isSystemInDarkTheme()) {
                            AppColors.cardDark
                        } else {
                            AppColors.cardLight
                        },
                        contentColor = Color.White,
                    ),
                    elevation = CardDefaults.cardElevation(defaultElevation = pad),
                ) {
                    PriceLookupCellContent(item, pageIndex, quantity)(this)
                }

                // Sums the quantities of the orders for this item, then truncates the total. For
                // example, 1.5 and 2 make 3.5, which shows as 3. A total below 1, such as 0.5,
                // truncates to 0, becomes null and shows no badge.
                val totalQuantity =
                    orders.filter { it.unit.id == item?.id }
                        .fold(BigDecimal.valueOf(0)) { acc, orderItem -> acc.add(orderItem.quantity) }
                        .toInt()
                        .takeIf { it > 0 }

                if (totalQuantity != null) {
                    Badge(
                        modifier = Modifier.align(Alignment.TopEnd).offset((-4).dp, 4.dp),
                        containerColor = AppColors.badge,
                        contentColor = Color.White,
                    ) {
                        PriceLookupIndexLabel(totalQuantity)(this)
                    }
                }
            }
        }
    }
}
