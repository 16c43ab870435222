/*
 * Renders one group of a lazy list as a titled radio-button list of its components, using the row
 * index that the lazy list passes in. The selection lives in the shared selectionMap, keyed by
 * group name. Clicking a row writes that row's component into the map. Each row then compares its
 * own component with the stored one to decide whether its radio is on. Each row shows the
 * component's description and a price equal to runningTotal plus that component's price.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupWithComponents

import java.math.BigDecimal

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.euro

import org.jetbrains.compose.resources.stringResource

/**
 * groups is indexed by the lazy-list position, selectionMap belongs to the caller and is changed
 * here on click, and runningTotal is a fixed base added to every shown price.
 */
class GroupComponentsItem(
    private val groups: List<GroupWithComponents>,
    private val selectionMap: SnapshotStateMap<String, Components?>,
    private val runningTotal: BigDecimal
) : @Composable (LazyItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
    ) {
        // index must lie within groups, otherwise the list lookup throws.
        val group = groups[index]
        val cGroup = group.list

        // Outer column: group title followed by one row per component
        val columnModifier = Modifier.selectableGroup()
        // selectableGroup marks the column so accessibility services treat its selectable rows as
        // one group.
        Column(columnModifier, Arrangement.Top, Alignment.Start) {
            val titleText = group.group.name
            val titleModifier = Modifier.padding(vertical = 8.dp)
            val titleFontSize = MaterialTheme.typography.titleSmall.fontSize
            Text(titleText, titleModifier, fontSize = titleFontSize, fontWeight = FontWeight.Bold)
            val cSubGroup = cGroup
            val size = cSubGroup.size
            // Each component gets its own row, in list order.
            for (i in 0 until size) {
                val subGroup = cSubGroup[i]
                val rowModifier = Modifier.fillMaxWidth()
                // A group with no map entry yields null, which equals no component, so no row
                // starts out selected.
                val rowSelected = subGroup == selectionMap[group.group.name]

                // Click handler is cached until the group or the component changes
                // Selecting a row replaces any earlier choice for this group, because the map
                // holds one component per group name.
                val onClick: Function0<Unit> = remember(group, subGroup) {
                    {
                        selectionMap[group.group.name] = subGroup
                    }
                }
                val rowContentModifier = rowModifier
                    .selectable(selected = rowSelected, onClick = onClick)
                    .padding(horizontal = 16.dp, vertical = 8.dp)

                // Selectable row: radio button and component details
                val rowArrangement = Arrangement.spacedBy(8.dp)
                Row(rowContentModifier, rowArrangement, Alignment.CenterVertically) {
                    val radioSelected = subGroup == selectionMap[group.group.name]
                    val radioColors = RadioButtonDefaults.colors(selectedColor = AppColors.selectionColor)
                    // The radio gets no click handler of its own, so taps reach the row's
                    // selectable modifier and the radio only mirrors the state.
                    RadioButton(radioSelected, null, colors = radioColors)

                    // Details column taking the remaining row width
                    val detailsModifier = Modifier.weight(1.0f)
                    Column(detailsModifier, Arrangement.Top, Alignment.Start) {
                        // Line with the component name and its price
                        val lineModifier = Modifier.fillMaxWidth()
                        Row(lineModifier, Arrangement.Start, Alignment.CenterVertically) {
                            val nameText = subGroup.description
                            val nameModifier = Modifier.weight(1.0f)
                            val nameOverflow = TextOverflow.Ellipsis
                            // A single line with an ellipsis keeps a long name from pushing the
                            // price off the row, and the weighted name gives up space to the
                            // price.
                            Text(
                                nameText, nameModifier, fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                                overflow = nameOverflow, maxLines = 1,
                            )
                            val priceFormat = Res.string.euro
                            // The shown price is cumulative: with runningTotal 12.00 and a
                            // component at 1.50, the row shows 13.50 through the euro format
                            // string.
                            val price = runningTotal.add(subGroup.price)
                            val priceText = stringResource(priceFormat, price)
                            val priceWeight = FontWeight.Bold
                            val priceModifier = Modifier.padding(start = 8.dp)
                            Text(
                                priceText, priceModifier, fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                                fontWeight = priceWeight,
                            )
                        }
                    }
                }
            }
        }
    }
}
