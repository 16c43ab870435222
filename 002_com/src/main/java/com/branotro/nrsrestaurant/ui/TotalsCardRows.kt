package com.branotro.nrsrestaurant.ui


import androidx.compose.foundation.layout.RowScope

import androidx.compose.foundation.layout.BoxScope

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import androidx.compose.b.a.f
import androidx.compose.foundation.layout.RowScope
import androidx.compose.d.ac
import androidx.compose.d.ad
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
) : Function4<RowScope, f, Composer, Int, Unit> {

    class RowNumberLabel(
        private val index: Int,
    ) : @Composable () -> Unit {

        /**
         * Labels are 1-based: index 0 shows "1".
         */
        @Composable
    override fun invoke() {
            Text((index + 1).toString(), color = androidx.compose.e.g.l.a.f(), fontSize = 16.sp, fontWeight = FontWeight.Bold, textAlign = androidx.compose.e.s.f.h.c(androidx.compose.e.s.f.h.a.d()))
        }
    }

    class OverflowItem(
        private val viewModel: OrderViewModel,
    ) : @Composable (BoxScope) -> Unit {

        /**
         * With five groups, sub is 2: the badge reads "2".
         */
        @Composable
    override fun invoke(p1: BoxScope) {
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
    ) : @Composable (RowScope) -> Unit {

        @Composable
    override fun invoke(p1: BoxScope) {
            Text(index.toString())
        }
    }

    class RowButton(
        private val viewModel: OrderViewModel,
        private val index: Int,
    ) : @Composable (BoxScope) -> Unit {

        @Composable
    override fun invoke(p1: BoxScope) {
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

    override fun invoke(p1: RowScope, p2: f, p3: Composer, p4: Int) {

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
