package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.b.d.a.n
import androidx.compose.b.q
import androidx.compose.d.r
import androidx.compose.d.s
import androidx.compose.e.c_2
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components

/**
 * index must be within items. The row click and the checkbox each flip the same entry in
 * selectedItems, so either one toggles selection once.
 */
fun LazyGridItemLambda(
    items: List<Components>,
    selectedItems: SnapshotStateList<Components>,
): @Composable n.(Int) -> Unit = { index ->
    val item = items[index]
    Row(
        modifier = q.a(
            Modifier.fillMaxWidth().padding(1.dp),
            onClick = remember(selectedItems, item) { ToggleSelectionAction(selectedItems, item) },
        ),
        verticalAlignment = c_2.a.k(),
    ) {
        // The checked value is read from selectedItems on each recomposition, so it follows
        // toggles made by the row click too.
        s.a(
            checked = selectedItems.contains(item),
            onCheckedChange = remember(selectedItems, item) { ToggleSelectionCallback(selectedItems, item) },
            colors = r.a.a(
                checkedColor = AppColors.selectionColor,
                checkmarkColor = Color.White,
            ),
        )
        Text(item.name)
    }
}
