package com.branotro.nrsrestaurant.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents

/**
 * Shown content of one component of an expanded list (ComponentItemContent): a check row that
 * adds the component to selectedComponents or takes it out again. A component that already comes
 * with a selected group cannot be picked a second time on its own.
 */
internal class ComponentGroupContent(
    private val selectedComponents: SnapshotStateList<Components>,
    private val item: Components,
    private val selectedGroups: SnapshotStateList<GroupWithComponents>,
) : @Composable (AnimatedVisibilityScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        val inSelectedGroup = selectedGroups.any { it.list.contains(item) }
        val checked = inSelectedGroup || selectedComponents.contains(item)
        val toggle = {
            if (selectedComponents.contains(item)) selectedComponents.remove(item) else selectedComponents.add(item)
            Unit
        }
        Row(
            modifier = Modifier.fillMaxWidth().clickable(enabled = !inSelectedGroup, onClick = toggle)
                .padding(start = 40.dp, end = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked = checked, onCheckedChange = null, enabled = !inSelectedGroup)
            Text(item.description, modifier = Modifier.weight(1f))
            Text(item.price.toPlainString())
        }
    }
}
