/*
 * Draws the action area of the totals card as composable function objects. invoke shows either a
 * save button for the current order or a row of numbered group buttons. Each group button passes
 * its zero-based index to viewModel._History, while RowNumberLabel displays that index one-based.
 * Every shown value is read from the view model when the code recomposes.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.RowScope as ak
import androidx.compose.foundation.layout.BoxScope as l
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults as ac
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.branotro.nrsrestaurant.components.Alignment
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.save
import org.jetbrains.compose.resources.stringResource
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import kotlin.ranges.coerceIn

/**
 * Renders up to three numbered group buttons for TotalsCard; the third one carries a badge
 * with the number of groups beyond three. Otherwise shows a single button that calls saveCurrent().
 */
internal class TotalsCardRows(
    private val viewModel: OrderViewModel,
) : @Composable (ak, AnchoredDraggableState<Alignment>) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {

    /**
     * Label text is index + 1, so group 0 is shown as 1.
     */
    class RowNumberLabel(
        private val index: Int,
    ) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {

        @Composable
        override fun invoke() {
            Text(
                (index + 1).toString(),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }

    class OverflowItem(
        private val viewModel: OrderViewModel,
    ) : @Composable (l) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {

        @Composable
        override fun invoke(p1: l) {
            // Number of groups that do not get their own button
            val sub = viewModel.groupedItems.size - 3

            // Only composed in the third slot, which needs at least three groups, so sub is never
            // negative there; three groups give 0 and no badge, five give 2.
            if (sub != 0) {
                Badge(
                    content = { OverflowCountLabel(sub)(this) },
                )
            }
        }
    }

    /**
     * Shows the count as given, without the one-based shift that RowNumberLabel applies.
     */
    class OverflowCountLabel(
        private val index: Int,
    ) : @Composable (ak) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {

        @Composable
        override fun invoke(p1: ak) {
            Text(
                index.toString(),
            )
        }
    }

    class RowButton(
        private val viewModel: OrderViewModel,
        private val index: Int,
    ) : @Composable (l) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {

        @Composable
        override fun invoke(p1: l) {
            // The click always targets group 2, which matches index because RowButton is only
            // built for the third slot.
            IconButton(
                { viewModel._History(2) },
                colors = ac.iconButtonColors(AppColors.buttonBackground),
                content = { RowNumberLabel(index)() },
            )
        }
    }

    @Composable
    override fun invoke(p1: ak, p2: AnchoredDraggableState<Alignment>) {

        // The save button appears only outside history mode and with a non-empty current order;
        // history mode or an empty order falls through to the group buttons.
        if (!viewModel.showHistory && !viewModel.currentItems.isEmpty()) {
            transparentButton(
                { viewModel.saveCurrent() },
                content = { Text(stringResource(Res.string.save)) },
            )
        } else {
            // Clamped to 1..3: no groups still gives one button for group 0, and ten groups give
            // three buttons, with the remaining seven counted on the badge.
            val length = viewModel.groupedItems.size.coerceIn(1, 3)

            for (i in 0 until length) {
                // Indices 0 and 1 get plain buttons, and only index 2 can reach the badged branch.
                if (i < 2) {
                    IconButton(
                        { viewModel._History(i) },
                        colors = ac.iconButtonColors(AppColors.buttonBackground),
                        content = { RowNumberLabel(i)() },
                    )
                } else {
                    // Third slot: button with a badge for the remaining groups
                    BadgedBox(
                        { OverflowItem(viewModel)(this) },
                        content = { RowButton(viewModel, i)(this) },
                    )
                }
            }
        }
    }
}
