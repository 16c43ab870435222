/*
 * Draws one option group of a menu item as a lazy list entry: the group's name in bold, then one
 * radio-style row per option. The shared selectionMap holds the chosen option for each group name.
 * Reading it decides which row shows as checked. Tapping a row or its icon writes that option
 * back, which makes the entry redraw. Each row shows the option's description and the price of
 * total plus that option.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.filled.RadioButtonChecked
import androidx.compose.material.icons.filled.RadioButtonUnchecked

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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupWithComponents
import java.math.BigDecimal
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.option_total_price
import org.jetbrains.compose.resources.stringResource

/**
 * groups is indexed by the position the lazy list passes in. total is a fixed base amount added to
 * each option's price for display only.
 */
class MenuGroupContent(
    private val groups: List<GroupWithComponents>,
    private val selectionMap: SnapshotStateMap<String, Components?>,
    private val total: BigDecimal,
) : @Composable (LazyItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index outside groups throws here before anything is drawn.
        val component = groups[index]
        val list = component.list
        Column(Modifier.selectableGroup()) {
            Text(component.group.name,
                Modifier.padding(vertical = 8.dp),
                fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                fontWeight = FontWeight.Bold)
            // An option counts as selected when it equals the map's entry for this group name.
            // With no entry yet the lookup gives null, so no row is checked until the user picks
            // one. Groups with the same name would share a single choice.
            list.forEach { i -> val selected = i == selectionMap[component.group.name]
                Row(Modifier.padding(horizontal = 16.dp, vertical = 2.dp)
                    // Selecting an option replaces the group's current choice
                    .selectable(selected = selected, onClick = { selectionMap[component.group.name] = i }),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon has its own click handler that does the same write as the row, so
                    // tapping the icon also selects this option.
                    Icon(
                        imageVector = if (selected) Icons.Filled.RadioButtonChecked
                        else Icons.Filled.RadioButtonUnchecked,
                        contentDescription = null,
                        modifier = Modifier.clickable { selectionMap[component.group.name] = i },
                        tint = if (selected) AppColors.selectedColor
                        else MaterialTheme.colorScheme.onSurface,
                    )
                    Text(i.description)
                    Spacer(Modifier.weight(1f))
                    // Shows total plus the option's price; for example, a total of 10.00 and an
                    // option price of 2.50 displays 12.50. total itself is left unchanged.
                    Text(stringResource(Res.string.option_total_price, total.add(i.price)))
                }
            }
        }
    }
}
