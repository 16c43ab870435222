/*
 * Renders one sale line of a lazy list through AppScaffold. Its settings come from the display's
 * parent and lock state and from the view model's order id, read-only flag and item alignment.
 * Top-level lines (no parent) and child lines differ in layout direction, slots and card colours.
 * Quantity buttons and the item body are handed to QuantityButtonsContent and RetailItemContent,
 * which both receive the view model and the display.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.components.AppScaffold
import com.branotro.nrsrestaurant.components.LayoutDirection
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.viewmodels.PaymentViewModel
import com.branotro.nrsrestaurant.ui.AppColors

class RetailDisplayItemContent(
    private val displays: List<RetailDisplay>,
    private val viewModel: PaymentViewModel,
    private val user: Users?
) {
    @Composable operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val display = displays[index]
        // Both directions only when orderId is exactly 0 or -1, the line is top-level, and the
        // user is null or has full access. So orderId 5 or any child line gives RightToLeft.
        val direction = if (listOf(0, -1).contains(viewModel.orderId) && display.parent == null && (user == null || user.hasFullAccess)) LayoutDirection.Both else LayoutDirection.RightToLeft
        // A read-only view model turns off quantity editing.
        val enableQuantity = !viewModel.isReadOnly
        val secondarySlot = when{
            // Locked top-level lines and all child lines get no secondary slot; only unlocked
            // top-level lines get a RetailDisplayAction, remembered per view model and display.
            display.parent == null && display.isLocked -> null
            display.parent == null -> remember(viewModel, display) { RetailDisplayAction(viewModel, display) }
            else -> null
        }
        val primarySlot: (@Composable RowScope.() -> Unit)? = when{
            // This tests orderId <= 0, unlike the direction check above. So orderId -2 still shows
            // discounts but gets RightToLeft.
            viewModel.orderId <= 0 && display.parent == null -> {
                {
                DiscountListContent(
                    discounts = display,
                    controller = viewModel,
                    index = index
                )
                }
            }

            else -> {
                null
            }
        }
        // Child lines get a card with the lightTertiary container and white content; top-level
        // lines use the default card colours.
        AppScaffold(
            modifier = with(itemScope) {
                // animateItem is only available inside LazyItemScope, hence the with(itemScope)
                // block.
                Modifier.padding(horizontal = 4.dp)
                    .animateItem()
            }
            ,
            layout = direction,
            enableQuantity = enableQuantity,
            primarySlot = primarySlot,
            iconSlot = { QuantityButtonsContent(display = display, saleState = viewModel, index = index)(this) },
            cardColors = when{
                (display.parent != null) -> CardDefaults.cardColors(AppColors.lightTertiary, Color.White)
                else -> CardDefaults.cardColors()
            },
            textAlignment = viewModel.itemAlignment?.let {
                // The pair holds an alignment and a line id. Only the line whose lineId matches
                // gets that alignment; every other line, and every line when itemAlignment is
                // null, falls back to Alignment.Center.
                when {
                    it.second == display.lineId -> it.first
                    else -> null
                }
            } ?: Alignment.Center,
            secondarySlot = secondarySlot,
            content = { column, anchor -> RetailItemContent(viewModel = viewModel, display = display)(column, anchor) }
        )
    }

}

// A user with full access (accessToGlobalAccess) may swipe a line both ways.
private val Users.hasFullAccess: Boolean get() = accessToGlobalAccess
