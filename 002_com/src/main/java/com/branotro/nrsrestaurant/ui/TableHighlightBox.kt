/*
 * Draws the rounded highlight behind the tab whose category id equals selectedId. It places the
 * highlight from the tab row's measured TabPosition list, which is indexed in the same order as
 * tables.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.branotro.nrsrestaurant.model.TableCategory

@Composable
fun TableHighlightBox(
    tables: State<List<TableCategory>>,
    selectedId: State<Int>,
    itemBounds: List<TabPosition>
) {
    val index = tables.value.indexOfFirst { it.id == selectedId.value }
    // indexOfFirst gives -1 when no category has the selected id, so the highlight falls back to
    // the first tab; itemBounds must then still hold at least one entry.
    val safeIndex = index.coerceAtLeast(0)
    // Rounded highlight drawn behind the selected tab
    TabRowDefaults.SecondaryIndicator(
        modifier = Modifier
            .tabIndicatorOffset(itemBounds[safeIndex])
            .padding(bottom = 2.dp)
            .clip(RoundedCornerShape(8.dp))
            .fillMaxHeight()
            .zIndex(-1f),
        color = AppColors.highlight,
    )
}
