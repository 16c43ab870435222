/*
 * Draws one checkbox row of an extras list inside a lazy list, showing the component at the given
 * index as checked when it is in the shared selection list. A tap passes the selection list and
 * the component to ToggleExtraInList, and that object serves as the click handler. The selection
 * is a snapshot list, so a change to it recomposes the rows that read membership.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.extra_prefix
import com.branotro.nrsrestaurant.model.Components
import org.jetbrains.compose.resources.stringResource

class ExtrasItemContent(private val items: List<Components>, private val selectedIds: SnapshotStateList<Components>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, j: Int) {
        // The index must lie within items, or the list access throws IndexOutOfBoundsException.
        val item = items[j]
        // Membership uses the equality of Components, and reading it here makes the row recompose
        // when the selection changes.
        val checked = item in selectedIds
        Row(
            modifier = Modifier.height(IntrinsicSize.Min).fillMaxWidth().padding(horizontal = 16.dp, vertical = 2.dp)
                .clickable(onClick = ToggleExtraInList(selectedIds, item)),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = if (checked) Icons.Filled.CheckBox else Icons.Filled.CheckBoxOutlineBlank,
                contentDescription = null,
                tint = if (checked) AppColors.checkedColor else MaterialTheme.colorScheme.onSurface
            )
            // The label is the localized prefix, then a space, then the component description.
            Text(text = "${stringResource(Res.string.extra_prefix)} ${item.description}")
        }
    }
}
