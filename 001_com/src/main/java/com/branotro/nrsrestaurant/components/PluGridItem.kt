/*
 * Draws one lazy-grid cell per PLU as a clickable card. The cell reads the PLU at its index, and a
 * click runs PluSelectionToggle to add or remove that PLU's id in the shared selectedIds list.
 * Because the card's colors read that same snapshot list, each click recomposes the cell as
 * selected or unselected. The card's body comes from PluNameContent.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.ui.AppColors

class PluGridItem(
    private val items: List<PluWithDepartment>,
    private val selectedIds: SnapshotStateList<Int>
) :
    @Composable (LazyGridItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(
        it: LazyGridItemScope,
        index: Int,
    ) {
        val plu = items[index]

        // Reuse the remembered click handler unless the selection list or item changed
        val onClick: () -> Unit = remember(selectedIds, plu) { PluSelectionToggle(selectedIds, plu) }

        // animateItem is defined on LazyGridItemScope, so the grid item scope is taken as the
        // receiver for this modifier chain.
        val modifier = with(it) {
            Modifier.fillMaxWidth().height(60.0.dp).padding(2.0.dp).animateItem()
        }

        // Selected cells use the app's selected container color with white content, while others
        // use the theme's surfaceContainerHigh and the inherited content color.
        val containerColor: Color = if (selectedIds.contains(plu.id)) {
            AppColors.selectedContainerColor
        } else {
            MaterialTheme.colorScheme.surfaceContainerHigh
        }

        val contentColor: Color = if (selectedIds.contains(plu.id)) {
            Color.White
        } else {
            LocalContentColor.current
        }

        // The body lambda is rebuilt only when the PLU at this index changes.
        val content = remember(plu) { PluNameContent(plu) }
        Card(
            onClick,
            modifier,
            colors = CardDefaults.cardColors(containerColor, contentColor),
            content = { content(this) },
        )
    }
}
