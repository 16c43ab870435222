/*
 * Draws one lazy-grid cell as a button for the menu item at the given index. Its colour shows
 * whether the item's id is in the shared selection list, and a click runs a ToggleSelectionAction
 * built on that same list. The selection is a snapshot list, so reading it here makes the cell
 * recompose whenever ids are added or removed.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.MenuItem
import theme.lightSecondaryContainer

// Grid cell: a button that toggles whether the item is in the selection.
class GridItemContent(
    private val items: List<MenuItem>,
    private val selected: SnapshotStateList<Int>
) : @Composable (LazyGridItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(p1: LazyGridItemScope, p2: Int) {
        // p2 is the cell index and must lie within items. The grid scope p1 is not used.
        val item = items[p2]
        // Keyed on the list and the item, so the same action is reused across recompositions and
        // rebuilt only when a different item lands in this cell.
        val onClick = remember(selected, item) {
            ToggleSelectionAction(selected, item)
        }
        // The selection stores item ids, not grid positions.
        val isSelected = selected.contains(item.id)
        // Selected cells use lightSecondaryContainer with an unspecified content colour.
        // Unselected cells use the theme's primary colour and the current content colour.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(2.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (isSelected) lightSecondaryContainer else MaterialTheme.colorScheme.primary,
                contentColor = if (isSelected) Color.Unspecified else LocalContentColor.current
            )
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(2.dp),
                contentAlignment = Alignment.Center
            ) {
                // With softWrap off, the name stays on one line, so a long name is cut short with
                // an ellipsis.
                Text(
                    text = item.name,
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}
