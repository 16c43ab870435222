/*
 * Draws one segmented button per EFT item inside a single-choice row, with the selection held in a
 * shared MutableIntState as a one-based index. Because every button compares against index + 1, a
 * stored value of 0 matches no button.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope as aT
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.model.EFT
import kotlin.jvm.functions.Function3

internal class CardPaymentItemsContent(
    private val items: List<EFT>,
    private val selectedIndex: MutableIntState
) : @Composable (aT) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {

    private fun selectIndex(i: Int, selected: MutableIntState) {
        // For example, clicking the third button (index 2) stores 3.
        selected.intValue = i + 1
    }

    @Composable
    override fun invoke(scope: aT) {
        items.forEachIndexed { index, item ->
            // Selection is stored one-based
            val selected = selectedIndex.intValue == index + 1
            // Keyed on the state and index, so each button keeps the same click lambda across
            // recompositions.
            val onClick: () -> Unit = remember(selectedIndex, index) { { selectIndex(index, selectedIndex) } }
            with(scope) {
                // itemShape takes the index and item count so only the end buttons get the row's
                // outer corners.
                SegmentedButton(
                    selected, onClick,
                    SegmentedButtonDefaults.itemShape(index, items.size),
                    label = CardPaymentTextContent(item)
                )
            }
        }
    }
}
