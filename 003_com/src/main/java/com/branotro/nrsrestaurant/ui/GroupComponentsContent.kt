/*
 * Draws one group of a lazy list as a single-choice list: a bold group title, then one full-width
 * row per component with a radio button, the component's description and its formatted price. The
 * chosen component of each group lives in selectedMap under the group's name. A row counts as
 * selected when its component equals that stored value. Taps anywhere on a row go through the
 * row's selectable modifier, and the radio button only shows the state.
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

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.componentPrice

import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupWithComponents

import org.jetbrains.compose.resources.stringResource

class GroupComponentsContent(
    private val groups: List<GroupWithComponents>,
    private val selectedMap: SnapshotStateMap<String, Components?>,
) : @Composable (LazyItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index outside groups throws IndexOutOfBoundsException, so the lazy list must be sized
        // from this same list.
        val item = groups.get(index)
        val components = item.list
        // Marks the column as one selection group, so accessibility services present the rows as
        // mutually exclusive choices.
        val columnModifier = Modifier.selectableGroup()

        // Column holding the group title and one selectable row per component
        Column(columnModifier, Arrangement.Top, Alignment.Start) {
            val groupName = item.group.name
            Text(
                groupName,
                Modifier.padding(vertical = 8.dp),
                fontSize = MaterialTheme.typography.titleSmall.fontSize,
                fontWeight = FontWeight.Bold,
            )
            val size = components.size
            // An empty component list leaves just the title.
            for (i in 0 until size) {
                val component = components[i]
                val fillModifier = Modifier.fillMaxWidth()
                // A missing key gives null, so no row is selected until one is picked. The ==
                // check uses equals, so an equal but distinct instance still matches. Keys are
                // group names, so groups with the same name share one selection.
                val isSelected = component == selectedMap.get(item.group.name)
                // Reuses the cached click handler unless the component or group changed, so the
                // selectable modifier keeps the same lambda.
                // The handler writes this component into selectedMap for the group, which
                // recomposes every row of that group.
                val onClick: () -> Unit = remember(component, item) { SelectComponentClick(selectedMap, component, item) }
                // Padding comes after selectable, so the padded margin is part of the tappable
                // area and of the selection indication.
                val rowModifier = fillModifier
                    .selectable(selected = isSelected, onClick = onClick)
                    .padding(horizontal = 16.dp, vertical = 8.dp)

                // Row: radio button followed by the component's texts
                Row(rowModifier, Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
                    val isChecked = component == selectedMap.get(item.group.name)
                    // With a null onClick the radio button takes no clicks of its own, which
                    // leaves the row to handle them.
                    RadioButton(
                        selected = isChecked,
                        onClick = null,
                        colors = RadioButtonDefaults.colors(selectedColor = AppColors.selection),
                    )
                    // The weight makes the text column take whatever width is left after the radio
                    // button and the 8 dp gap.
                    val textColumnModifier = Modifier.weight(1f)

                    // Column with the component's name row and its price
                    Column(textColumnModifier, Arrangement.Top, Alignment.Start) {
                        val nameRowModifier = Modifier.fillMaxWidth()

                        // Row with the component's name
                        Row(nameRowModifier, Arrangement.Start, Alignment.CenterVertically) {
                            val componentName = component.description
                            // The name gets the space beside the price, so a long description is
                            // cut to one line with an ellipsis while the price keeps its full
                            // width.
                            val nameModifier = Modifier.weight(1f)
                            val overflow = TextOverflow.Ellipsis
                            Text(
                                componentName,
                                nameModifier,
                                fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                                overflow = overflow,
                                maxLines = 1,
                            )
                            // Passes component.price as the format argument of the componentPrice
                            // string resource.
                            val priceText = stringResource(Res.string.componentPrice, component.price)
                            val priceWeight = FontWeight.Bold
                            val priceModifier = Modifier.padding(start = 8.dp)
                            Text(
                                priceText,
                                priceModifier,
                                fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                                fontWeight = priceWeight,
                            )
                        }
                    }
                }
            }
        }
    }
}
