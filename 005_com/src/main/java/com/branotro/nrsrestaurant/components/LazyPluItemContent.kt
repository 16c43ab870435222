/*
 * Renders one grid cell per PLU item as a card that adds or removes that item's id in a shared
 * selection list when clicked. The grid calls invoke with the cell index. The card reads
 * selectedIds during composition, so adding or removing an id recomposes the card with the
 * selection colour.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment

class LazyPluItemContent(
    private val items: List<PluWithDepartment>,
    private val selectedIds: SnapshotStateList<Int>
) : @Composable (LazyGridItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(state: LazyGridItemScope, idx: Int) {
        // idx must be within the bounds of items, otherwise the list lookup throws.
        val item = items[idx]
        // Keyed on selectedIds and item, so the same click lambda is reused across recompositions
        // until either of them changes.
        val onClick: () -> Unit = remember(selectedIds, item) {
            {
                // Toggle: a present id is removed and an absent one is added, so two clicks return
                // the list to its previous state.
                if (selectedIds.contains(item.id)) {
                    selectedIds.remove(item.id)
                } else {
                    selectedIds.add(item.id)
                }
            }
        }
        Card(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth()
                .height(60.dp)
                .padding(2.dp),
            colors = CardDefaults.cardColors(containerColor = when {
                // Unselected cards use the ambient content colour as their background.
                selectedIds.contains(item.id) -> AppColors.selection
                else -> LocalContentColor.current
            }, contentColor = Color.White)
        ) {
            Box(
                modifier = Modifier.fillMaxSize()
                    .padding(2.dp),
                contentAlignment = Alignment.Center
            ) {
                // Long descriptions are cut off after two lines.
                Text(
                    text = item.description,
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )
            }
        }
    }
}
