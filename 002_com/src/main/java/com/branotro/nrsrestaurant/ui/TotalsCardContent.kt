package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.b.c.l
import androidx.compose.d.br
import androidx.compose.runtime.Composer
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

/**
 * Badge content for TotalsCard: shows how many groups are not empty.
 */
internal class TotalsCardContent(
    private val viewModel: OrderViewModel,
) : Function3<l, Composer, Int, Unit> {

    /**
     * Draws the badge text; it reads groupedItems on every call, so the count follows the view
     * model.
     */
    class TotalsCardCountLambda(
        private val viewModel: OrderViewModel,
    ) : Function3<ak, Composer, Int, Unit> {

        override fun invoke(p1: ak, p2: Composer, p3: Int) {
            // Counts only non-empty groups, so empty groups never raise the badge number; with no
            // groups the badge shows "0".
            val size = viewModel.groupedItems.count { it.isNotEmpty() }
            br.a(
                size.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null,
                p2, 0, 0, 131070,
            )
        }
    }

    /**
     * Wraps the count in a badge and builds a new count lambda on each call, so viewModel is read
     * fresh.
     */
    override fun invoke(p1: l, p2: Composer, p3: Int) {
        androidx.compose.d.f.a(
            null,
            0L,
            0L,
            TotalsCardCountLambda(viewModel),
            p2,
            3072,
            7,
        )
    }
}
