/*
 * Draws two segmented buttons whose labels come from string resources, inside a single-choice
 * segmented row. Each button reads and writes the shared selectedIndex, so the highlighted button
 * is whichever position the state holds. Whether the second button is enabled follows the cashier
 * field of the receipt items.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

import com.branotro.nrsrestaurant.model.Tables

import org.jetbrains.compose.resources.stringResource

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel_type_mikro
import nrsrestaurant.composeapp.generated.resources.cancel_type_todo

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SingleChoiceSegmentedButtonRowScope.ChoiceButtonRow(
    receiptItems: State<List<Tables>>,
    selectedIndex: MutableIntState
) {
    // The order of this list sets the index each button writes: 0 for the first label and 1 for
    // the second. The hard-coded count of 2 in itemShape has to match the list size.
    val cancelTypeLabels = listOf(
        stringResource(Res.string.cancel_type_todo),
        stringResource(Res.string.cancel_type_mikro),
    )
    // A click stores the button's position, so this row only ever writes 0 or 1. Index 0 is always
    // enabled, and index 1 is enabled only while receiptItems holds an item with a non-null
    // cashier.
    cancelTypeLabels.forEachIndexed { index, label ->
        SegmentedButton(
            selected = selectedIndex.intValue == index,
            onClick = { selectedIndex.intValue = index },
            shape = SegmentedButtonDefaults.itemShape(index = index, count = 2),
            // The second option is only available when at least one item has a reference.
            enabled = index != 1 || receiptItems.value.any { it.cashier != null },
            colors = SegmentedButtonDefaults.colors(
                activeContainerColor = AppColors.accent,
                activeContentColor = Color.White,
                inactiveContainerColor = MaterialTheme.colorScheme.surfaceVariant
            ),
            label = {
                Text(text = label)
            }
        )
    }
}
