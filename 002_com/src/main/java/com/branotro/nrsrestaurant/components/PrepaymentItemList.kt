/*
 * Adds a segmented button to a single-choice row for each cash item with a non-blank description;
 * one shared integer state holds the chosen button's 1-based position, so a value matching no
 * button selects none.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.branotro.nrsrestaurant.model.EFT

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SingleChoiceSegmentedButtonRowScope.PrepaymentItems(
    itensDeCash: List<EFT>,
    cashQuantidade: MutableState<Int>
) {
    // Blank items are dropped before indexing: for descriptions A, blank, B, button B gets index 1
    // and is selected when the state is 2.
    itensDeCash.filter { it.description.isNotBlank() }.forEachIndexed { index, item ->
        val selected = cashQuantidade.value == index + 1
        val onSelect: () -> Unit = remember(cashQuantidade, index) {
            { addCashItens(cashQuantidade, index) }
        }
        SegmentedButton(
            selected = selected,
            onClick = onSelect,
            shape = SegmentedButtonDefaults.itemShape(index, itensDeCash.filter { it.description.isNotBlank() }.size),
            label = { PrepaymentItemLabel(item) }
        )
    }
}

private fun addCashItens(cashQuantidade: MutableState<Int>, it: Int) {
    cashQuantidade.value = it + 1
}
