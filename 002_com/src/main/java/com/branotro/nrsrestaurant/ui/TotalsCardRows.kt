package com.branotro.nrsrestaurant.ui

import androidx.compose.b.a.f
import androidx.compose.b.c.ak
import androidx.compose.b.c.l
import androidx.compose.d.ac
import androidx.compose.d.ad
import androidx.compose.d.br
import androidx.compose.runtime.Composer
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import kotlin.ranges.coerceIn

/**
 * Renders up to three numbered group buttons for TotalsCard; the third one carries a badge
 * with the number of groups beyond three. Otherwise shows a single button that calls saveCurrent().
 */
internal class TotalsCardRows(
    private val viewModel: OrderViewModel,
) : Function4<ak, f, Composer, Int, Unit> {

    class RowNumberLabel(
        private val index: Int,
    ) : Function2<Composer, Int, Unit> {

        /**
         * Labels are 1-based: index 0 shows "1".
         */
        override fun invoke(p1: Composer, p2: Int) {
            br.a(
                (index + 1).toString(),
                null,
                androidx.compose.e.g.l.a.f(),
                androidx.compose.e.t.t.a(16),
                null,
                androidx.compose.e.s.b.t.a.h(),
                null,
                0L,
                null,
                androidx.compose.e.s.f.h.c(androidx.compose.e.s.f.h.a.d()),
                0L,
                0, false, 0, 0, null, null,
                p1, 200064, 0, 130514,
            )
        }
    }

    class OverflowItem(
        private val viewModel: OrderViewModel,
    ) : Function3<l, Composer, Int, Unit> {

        /**
         * With five groups, sub is 2: the badge reads "2".
         */
        override fun invoke(p1: l, p2: Composer, p3: Int) {
            // Number of groups that do not get their own button
            val sub = viewModel.groupedItems.size - 3

            // Reached only when there are at least three groups, so sub is never negative. Exactly
            // three groups give 0, and then no badge is drawn.
            if (sub != 0) {
                androidx.compose.d.f.a(
                    null,
                    0L,
                    0L,
                    OverflowCountLabel(sub),
                    p2,
                    3072,
                    7,
                )
            }
        }
    }

    class OverflowCountLabel(
        private val index: Int,
    ) : Function3<ak, Composer, Int, Unit> {

        override fun invoke(p1: ak, p2: Composer, p3: Int) {
            br.a(
                index.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null,
                p2, 0, 0, 131070,
            )
        }
    }

    class RowButton(
        private val viewModel: OrderViewModel,
        private val index: Int,
    ) : Function3<l, Composer, Int, Unit> {

        override fun invoke(p1: l, p2: Composer, p3: Int) {
            // Always opens group 2, because this button is only built for the third slot.
            ad.a(
                { viewModel._History(2) },
                null,
                false,
                ac.a.a(Colors.buttonContainer, 0L, 0L, 0L, p2, 6, 14),
                null,
                RowNumberLabel(index),
                p2,
                196608,
                22,
            )
        }
    }

    override fun invoke(p1: ak, p2: f, p3: Composer, p4: Int) {

        // Unsaved items take priority: while history is hidden and currentItems is non-empty, only
        // the save button shows and no group buttons are drawn.
        if (!viewModel.showHistory && !viewModel.currentItems.isEmpty()) {
            transparentButton(
                { viewModel.saveCurrent() },
                null,
                false,
                null,
                0L,
                0L,
                RetailScreenComposables.retailLambdaPLower,
                p3,
                1572864,
                62,
            )
        } else {
            // Button count is clamped to 1..3. With no groups one button "1" still shows, which
            // opens _History(0); five groups give three buttons.
            val length = viewModel.groupedItems.size.coerceIn(1, 3)

            for (i in 0 until length) {
                // Slots 0 and 1 are plain buttons; only slot 2 can carry the overflow badge.
                if (i < 2) {
                    ad.a(
                        { viewModel._History(i) },
                        null,
                        false,
                        ac.a.a(Colors.buttonContainer, 0L, 0L, 0L, p3, 6, 14),
                        null,
                        RowNumberLabel(i),
                        p3,
                        196608,
                        22,
                    )
                } else {
                    // Third slot: button with a badge for the remaining groups
                    androidx.compose.d.f.a(
                        OverflowItem(viewModel),
                        null,
                        RowButton(viewModel, i),
                        p3,
                        390,
                        2,
                    )
                }
            }
        }
    }
}
