/*
 * Draws one component row with a drag handle and a numbered description that scrolls as a marquee
 * when it does not fit. The description is looked up by id in the list on each composition, so
 * edits to the list show up in the row.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.branotro.nrsrestaurant.core.models.dataClasses.Components

internal class ComponentRowContent(
    private val modifier: Modifier,
    private val index: Int,
    private val list: SnapshotStateList<Components>,
    private val componentId: Int,
) : @Composable (ColumnScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override operator fun invoke(columnScope: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The passed-in modifier is applied only to the icon. The Row uses a fresh Modifier,
            // and the icon has no content description.
            Icon(Icons.Default.DragHandle, null, modifier.padding(horizontal = 8.dp))
            // The number is one-based: index 0 with description "Soup" shows "1. Soup". If no
            // element has componentId, the row shows "1. " with an empty description.
            Text(
                "%d. %s".format(index.plus(1), list.find { it.id == componentId }?.description.orEmpty()),
                modifier = Modifier.fillMaxWidth().weight(1f).padding(16.dp).basicMarquee(),
                textAlign = TextAlign.Start,
            )
        }
    }
}
