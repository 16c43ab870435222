/*
 * Supplies the badge for the totals card: invoke wraps a Material3 Badge whose content is the
 * nested lambda class, which counts the non-empty lists in viewModel.groupedItems and prints that
 * number.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope as ak
import androidx.compose.foundation.layout.BoxScope as l
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

/**
 * Badge content for TotalsCard: shows how many groups are not empty.
 */
internal class TotalsCardContent(
    private val viewModel: OrderViewModel,
) : @Composable (l) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {

    class TotalsCardCountLambda(
        private val viewModel: OrderViewModel,
    ) : @Composable (ak) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {

        @Composable
        override fun invoke(p1: ak) {
            // Empty groups are skipped, so groups of sizes 2, 0 and 4 give a badge reading 2;
            // TotalsCardRows sizes its buttons from groupedItems.size, which does count empty
            // groups.
            val size = viewModel.groupedItems.count { it.isNotEmpty() }
            Text(
                size.toString(),
            )
        }
    }

    @Composable
    override fun invoke(p1: l) {
        Badge(
            content = { TotalsCardCountLambda(viewModel)(this) },
        )
    }
}
