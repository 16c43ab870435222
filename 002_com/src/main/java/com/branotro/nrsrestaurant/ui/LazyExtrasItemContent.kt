package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonChecked
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.extra_price
import org.jetbrains.compose.resources.stringResource
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupWithComponents

// remembered one, avoiding redundant updates.
// Elemento de la lista de extras: nombre del grupo y una fila por cada extra (icono de selección, nombre y precio).
class LazyExtrasContent(
    private val groupsWithComponents: List<GroupWithComponents>,
    private val selectedExtras: SnapshotStateMap<String, Components>
) : @Composable (LazyItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {

    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        val index = p2
        // Only when the caller gave no information about the scope is it checked here: 4 marks it
        // changed, 2 unchanged.
        // Same for the index, using the bits 32 for changed and 16 for unchanged.
        // Skips only when both parameters are known unchanged and the composer allows skipping.
            // The index comes from the lazy list and must be within the groups list.
            val group = groupsWithComponents[index]
            val components = group.list
            val columnModifier = Modifier.selectableGroup()
            // The key hash is written to the node on insertion or when it differs from the
            // remembered one, avoiding redundant updates.
            Column(columnModifier, Arrangement.Top, Alignment.Start) {

            val titleModifier = Modifier.padding(vertical = 8.0f.dp)
            val titleColor = MaterialTheme.typography.bodyLarge.fontSize
            Text(
                group.group.name, titleModifier, fontSize = titleColor, fontWeight = FontWeight.Bold
            )
            val size = components.size
            for (i in 0 until size) {
                val c = components[i]
                val rowModifier = Modifier.padding(16.0f.dp, 2.0f.dp)
                // A row counts as selected when its extra equals the one stored under the group
                // name, so each group holds at most one selected extra.
                val isSelected = c == selectedExtras[group.group.name]
                // The click handler is recreated only when the extra or group instance changes, so
                // rows keep a stable lambda otherwise.
                val onSelect: () -> Unit = remember(c, group) {
                    { selectedExtras[group.group.name] = c }
                }
                // The selected flag feeds the selectable modifier so the row reflects the current
                // choice.
                val selectableModifier = rowModifier.selectable(isSelected, onClick = onSelect)
                Row(
                    selectableModifier,
                    Arrangement.spacedBy(8.0f.dp),
                    Alignment.CenterVertically,
                ) {

                // The icon and its tint repeat the same lookup in the map, so both follow the
                // selection held for this group.
                val imageVector = if (c == selectedExtras[group.group.name]) Icons.Filled.RadioButtonChecked else Icons.Filled.RadioButtonUnchecked
                val iconTint = if (c == selectedExtras[group.group.name]) {
                    AppColors.selectedColor
                } else {
                    MaterialTheme.colorScheme.onSurface
                }
                // The icon handler is remembered separately, keyed on the same group and extra
                // instances.
                val onIconClick: () -> Unit = remember(group, c) {
                    {
                        if (selectedExtras[group.group.name] == c) selectedExtras.remove(group.group.name)
                        else selectedExtras[group.group.name] = c
                    }
                }
                Icon(
                    imageVector, null,
                    Modifier.clickable(onClick = onIconClick),
                    iconTint
                )
                Text(
                    c.description
                )
                // The weighted spacer takes the remaining width, pushing the price to the end of
                // the row.
                Spacer(Modifier.weight(1.0f))
                // The price is formatted through the shared string resource with the extra's price
                // as its only argument.
                Text(
                    stringResource(Res.string.extra_price, c.price)
                )
                // Each row node is closed inside the loop, before the next extra starts; the
                // column node is closed after the loop.
                }
            }
            }
    }
}
