/*
 * Renders the edit action of a swipeable DPT row. It shares one selection state across rows,
 * holding the drag state and index of the row last seen at End, so opening a row closes the one
 * opened before. Pressing edit selects the DPT in the view model and closes this row.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.snapTo
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.viewmodel.ProductViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun RowScope.DptRowContent(
    repository: ProductViewModel,
    dpt: DPT,
    scope: CoroutineScope,
    selectionState: MutableState<Pair<AnchoredDraggableState<Alignment>?, Int?>>,
    index: Int,
    group: AnchoredDraggableState<Alignment>,
) {

    if (group.currentValue == Alignment.End) {
        val (lastGroup, lastIndex) = selectionState.value
        // This runs on every recomposition, so a row already recorded (lastIndex equal to index)
        // launches nothing. For example, if row 3 opens while row 1 is recorded, row 1 animates
        // back to Center and the pair becomes (group, 3).
        if (lastIndex == null || lastIndex != index) {
            scope.launch {
                // If something selected
                if (lastGroup != null) {
                    // Move the previously selected‐End item back to center
                    lastGroup.animateTo(Alignment.Center)
                }
                // Update state so that the current item is now the last selected
                selectionState.value = group to index
            }
        }
    } else if (selectionState.value.second == index) {              // Item is NOT End
        // Clear the remembered selection when it points at this row
        selectionState.value = null to null
    }
    IconButton(
        onClick = {
            repository.selectDpt(dpt)
            scope.launch {
                // snapTo closes the row at once rather than animating. The selection is then
                // cleared so that no row stays recorded as open.
                group.snapTo(Alignment.Center)
                selectionState.value = null to null
            }
        },
        colors = IconButtonDefaults.iconButtonColors(contentColor = AppColors.iconTint)
    ) {
        Icon(Icons.Default.Edit, contentDescription = null)
    }
}
