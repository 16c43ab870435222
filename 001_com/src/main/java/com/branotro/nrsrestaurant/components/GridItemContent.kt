/*
 * Renders one menu item as a clickable card inside a lazy grid. The item is looked up by its
 * position in the held list, and the card is styled by whether its id is in a shared observable
 * selection list. That same selectedIds list is read here to choose colours and is also handed to
 * the click action, so a change to it recomposes the cells that read it.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.ui.AppColors
import com.branotro.nrsrestaurant.core.models.dataClasses.MenuItem

/**
 * The index passed to invoke must lie within items, because items[index] throws otherwise.
 */
class GridItemContent(private val items: List<MenuItem>, private val selectedIds: SnapshotStateList<Int>) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {

        val item = items[index]
        // Reading the snapshot list during composition subscribes this cell to selection changes;
        // contains scans linearly.
        val isSelected = selectedIds.contains(item.id)
        // Clicking toggles this item's id in the selection
        val onClick = remember(selectedIds, item) { ToggleIdAction(selectedIds, item) }

        // A selected card gets the app selection colour with white text, while an unselected one
        // uses the theme container and the inherited content colour.
        val containerColor = if (isSelected) AppColors.selectedColor else MaterialTheme.colorScheme.surfaceContainerHigh
        val contentColor = if (isSelected) Color.White else LocalContentColor.current

        val buttonColors = CardDefaults.cardColors(
            containerColor,
            contentColor
        )

        // animateItem exists only on LazyGridItemScope, so the modifier is built inside
        // with(scope).
        val gridItemModifier = with(scope) {
            Modifier.fillMaxWidth().height(60.dp).padding(2.dp).animateItem()
        }

        Card(onClick, gridItemModifier, colors = buttonColors) {
            Box(
                modifier = Modifier.fillMaxSize().padding(2.dp),
                contentAlignment = Alignment.Center
            ) {
                // Text beyond two lines is cut off.
                Text(
                    text = item.name,
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
